/*
 * Binds the success screen's back icon to its ivBack field and routes taps to the argument-free
 * onViewClicked through a debouncing listener. unbind drops the field and the listener and throws
 * on a second call.
 */
package com.caldevo.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevo.R;

public class YiJiSuccessActivity_ViewBinding implements Unbinder {
  private YiJiSuccessActivity target;

  private View ivBackClickView;

  @UiThread
  public YiJiSuccessActivity_ViewBinding(YiJiSuccessActivity target) {
    // Searches from the window's decor view when no root is given, so the layout must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiJiSuccessActivity_ViewBinding(final YiJiSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YiJiSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
