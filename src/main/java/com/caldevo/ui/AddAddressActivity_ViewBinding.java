/*
 * Binds the views of an AddAddressActivity layout to the activity's fields and routes clicks on
 * four of them to the activity's single onViewClicked handler. The constructor looks up each view
 * under a root view and casts it to the field's type. For each clickable view it also keeps the
 * view in a private field so unbind can detach its listener later. Lookups use findRequiredView,
 * so a layout missing any listed id fails while the binding is built. unbind may run only once,
 * after construction.
 */
package com.caldevo.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevo.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeat unbind is
   * detected.
   */
  private AddAddressActivity target;

  /**
   * Each of these four view fields keeps a clicked view so unbind can remove its listener without
   * looking it up again.
   */
  private View ivBackView;

  private View tvAddressPickView;

  private View tvSaveView;

  private View ivDefaultView;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole activity window;
    // the content view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener collapses clicks that come in quick succession, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three text inputs get no listener, so no view is saved for them.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_default, "field 'ivDefault' and method 'onViewClicked'");
    target.ivDefault = Utils.castView(view, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    ivDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_pick, "field 'tvAddressPick' and method 'onViewClicked'");
    target.tvAddressPick = Utils.castView(view, R.id.tv_address_pick, "field 'tvAddressPick'", TextView.class);
    tvAddressPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // Fails fast on a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding drops its own reference to the activity.
    this.target = null;

    target.ivBack = null;
    target.etName = null;
    target.etPhone = null;
    target.etInfo = null;
    target.ivDefault = null;
    target.tvSave = null;
    target.tvAddressPick = null;

    // Each anonymous listener captures target, so removing the listeners keeps the views from
    // holding the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDefaultView.setOnClickListener(null);
    ivDefaultView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvAddressPickView.setOnClickListener(null);
    tvAddressPickView = null;
  }
}
