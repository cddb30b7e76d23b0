/*
 * Looks up the profile screen's views in a source view, stores them in the activity's fields, and
 * connects four of them to the activity's onViewClicked. The one-argument constructor uses the
 * window's decor view as the source, so it only finds the views once the activity's layout is set.
 * unbind() reverses the constructor. It clears every field it set and removes the four listeners.
 * It may run only once for each binding; a second call throws.
 */
package com.caldevo.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevo.R;

/**
 * Binds the profile fields; back, avatar, edit and gender rows go to onViewClicked.
 */
public class ChangeProfileActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets this to null, and that null is how a repeated unbind
   * is detected.
   */
  private ChangeProfileActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields. unbind() nulls the
   * activity's fields first, and these references are still needed afterwards to remove the
   * listeners.
   */
  private View ivBackClickView;
  private View sdwOneClickView;
  private View tvEditClickView;
  private View llGenderClickView;

  public ChangeProfileActivity_ViewBinding(ChangeProfileActivity target) {
    // The decor view contains the content view, so every id looked up below must be in the layout
    // already set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeProfileActivity_ViewBinding(final ChangeProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source. The quoted text only serves to
    // name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Each listener only forwards to the activity. ButterKnife's debouncing drops a further click
    // that arrives before the current one has been handled, even when it lands on another bound
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step. A view of the wrong type
    // throws here instead of failing later in the activity.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gender, "field 'llGender' and method 'onViewClicked'");
    target.llGender = Utils.castView(view, R.id.ll_gender, "field 'llGender'", LinearLayout.class);
    llGenderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llChangePwd = Utils.findRequiredViewAsType(source, R.id.ll_change_pwd, "field 'llChangePwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // sdwOne is bound as a SimpleDraweeView, so the layout must declare a Fresco drawee under that
    // id.
    view = Utils.findRequiredView(source, R.id.sdw_one, "field 'sdwOne' and method 'onViewClicked'");
    target.sdwOne = Utils.castView(view, R.id.sdw_one, "field 'sdwOne'", SimpleDraweeView.class);
    sdwOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeProfileActivity target = this.target;
    // Reading target into a local first lets the fields be cleared through it after this.target is
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvName = null;
    target.llName = null;
    target.tvGender = null;
    target.llGender = null;
    target.tvLevel = null;
    target.llLevel = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.llChangePwd = null;
    target.tvEdit = null;
    target.etName = null;
    target.sdwOne = null;

    // Removing the listeners drops the anonymous classes that capture the activity. Without this,
    // the views would keep the activity reachable after unbind.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    sdwOneClickView.setOnClickListener(null);
    sdwOneClickView = null;
    tvEditClickView.setOnClickListener(null);
    tvEditClickView = null;
    llGenderClickView.setOnClickListener(null);
    llGenderClickView = null;
  }
}
