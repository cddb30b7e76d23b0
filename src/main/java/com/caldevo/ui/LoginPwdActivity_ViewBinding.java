/*
 * Connects LoginPwdActivity's annotated fields to the views in its layout and sends clicks on the
 * confirm button, the back arrow and the tick box to its onViewClicked. The constructor finds each
 * view by id and keeps the three clickable views for unbind. unbind nulls every bound field,
 * detaches the listeners, and throws if it is called again.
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

public class LoginPwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses its null as the already-cleared
   * check.
   */
  private LoginPwdActivity target;

  /**
   * Kept separately so unbind can still reach the clickable views after the target's fields have
   * been nulled.
   */
  private View tvEnterClickView;

  private View ivBackClickView;

  private View tvDuigouClickView;

  /**
   * Searches from the activity window's decor view, so setContentView must already have run.
   */
  public LoginPwdActivity_ViewBinding(LoginPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginPwdActivity_ViewBinding(final LoginPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has another type; the quoted field name
    // appears in that error message.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHello = Utils.findRequiredViewAsType(source, R.id.tv_hello, "field 'tvHello'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvTipNum = Utils.findRequiredViewAsType(source, R.id.tv_tip_num, "field 'tvTipNum'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.viewDividerTwo = Utils.findRequiredView(source, R.id.view_divider_two, "field 'viewDividerTwo'");
    // A clickable view is cast into its field and remembered before it gets a debouncing listener
    // that forwards the view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    tvEnterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Lookups are independent by id, so etRepwd being bound between two clickable views does not
    // affect them.
    target.etRepwd = Utils.findRequiredViewAsType(source, R.id.et_repwd, "field 'etRepwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duigou, "field 'tvDuigou' and method 'onViewClicked'");
    target.tvDuigou = Utils.castView(view, R.id.tv_duigou, "field 'tvDuigou'", ImageView.class);
    tvDuigouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginPwdActivity target = this.target;
    // Calling unbind twice throws here rather than failing later on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvName = null;
    target.tvHello = null;
    target.tvTip = null;
    target.tvTipNum = null;
    target.etNumber = null;
    target.viewDivider = null;
    target.textView4 = null;
    target.viewDividerTwo = null;
    target.tvEnter = null;
    target.etRepwd = null;
    target.ivBack = null;
    target.tvDuigou = null;
    target.tvShuoming = null;

    // Clearing each listener drops the reference the click callback holds to the activity, and
    // nulling the field lets the view itself go.
    tvEnterClickView.setOnClickListener(null);
    tvEnterClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvDuigouClickView.setOnClickListener(null);
    tvDuigouClickView = null;
  }
}
