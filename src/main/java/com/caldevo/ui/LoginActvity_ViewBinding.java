/*
 * Connects LoginActvity's annotated fields to the views in its layout and sends clicks on the eye
 * icon and the login, register and forgot buttons to its onViewClicked. The constructor looks up
 * each view by id and keeps the four clickable views so that unbind can later remove their
 * listeners. unbind clears the target's fields and listeners once; a second call throws.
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

public class LoginActvity_ViewBinding implements Unbinder {
  /**
   * Set until unbind and null afterwards; that null is what marks the bindings as already cleared.
   */
  private LoginActvity target;

  /**
   * The clickable views are kept here because unbind nulls the target's fields before it detaches
   * the listeners.
   */
  private View tvForgetClickView;

  private View ivEyeClickView;

  private View tvLoginClickView;

  private View tvRegisterClickView;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content view must
   * already be set.
   */
  public LoginActvity_ViewBinding(LoginActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActvity_ViewBinding(final LoginActvity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvHello = Utils.findRequiredViewAsType(source, R.id.tv_hello, "field 'tvHello'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvTipNum = Utils.findRequiredViewAsType(source, R.id.tv_tip_num, "field 'tvTipNum'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // Each clickable view is found once, cast into the target's field, remembered for unbind, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    ivEyeClickView = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread has
    // moved on, then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewDividerTwo = Utils.findRequiredView(source, R.id.view_divider_two, "field 'viewDividerTwo'");
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    tvForgetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActvity target = this.target;
    // A second unbind fails here. The target is nulled before its fields are cleared, so this
    // binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvHello = null;
    target.tvTip = null;
    target.tvTipNum = null;
    target.etNumber = null;
    target.viewDivider = null;
    target.textView4 = null;
    target.etPwd = null;
    target.ivEye = null;
    target.viewDividerTwo = null;
    target.tvLogin = null;
    target.tvRegister = null;
    target.tvForget = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the click callbacks.
    ivEyeClickView.setOnClickListener(null);
    ivEyeClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    tvRegisterClickView.setOnClickListener(null);
    tvRegisterClickView = null;
    tvForgetClickView.setOnClickListener(null);
    tvForgetClickView = null;
  }
}
