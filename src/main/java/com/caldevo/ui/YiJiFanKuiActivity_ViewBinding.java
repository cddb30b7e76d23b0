/*
 * Connects YiJiFanKuiActivity's six annotated view fields and its click handler to the layout.
 * Each lookup uses a required-view helper that fails when the id is missing; iv_back and tv_submit
 * both get debouncing listeners that call the same onViewClicked, which tells them apart by view
 * id. unbind clears every field and both listeners, and throws if called a second time.
 */
package com.caldevo.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevo.R;

public class YiJiFanKuiActivity_ViewBinding implements Unbinder {
  private YiJiFanKuiActivity target;

  private View ivBackClickView;

  private View tvSubmitClickView;

  @UiThread
  public YiJiFanKuiActivity_ViewBinding(YiJiFanKuiActivity target) {
    // The decor view is the search root when no source view is given, so the activity's content
    // must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiJiFanKuiActivity_ViewBinding(final YiJiFanKuiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The clicked views are kept so unbind can remove their listeners later.
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etForm = Utils.findRequiredViewAsType(source, R.id.et_form, "field 'etForm'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    tvSubmitClickView = view;
    // The debouncing listener drops a tap that comes right after another, which limits repeated
    // submits from quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiJiFanKuiActivity target = this.target;
    // The first unbind nulls target, so any later call fails here before touching fields or
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etForm = null;
    target.tvNumber = null;
    target.etPhone = null;
    target.tvSubmit = null;
    target.rvList = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
