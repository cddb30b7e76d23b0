/*
 * Connects ShenMingActivity's back image, WebView and drawee view to its layout and sends
 * back-image clicks to onViewClicked. The bindings last until unbind clears the fields and the
 * listener, after which the binding cannot be used again.
 */
package com.caldevo.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.caldevo.R;

public class ShenMingActivity_ViewBinding implements Unbinder {
  private ShenMingActivity target;

  private View imageView11ClickView;

  @UiThread
  public ShenMingActivity_ViewBinding(ShenMingActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenMingActivity_ViewBinding(final ShenMingActivity target, View source) {
    this.target = target;

    View view;
    // Throws at once if the layout lacks this id, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.imageView11, "field 'imageView11' and method 'onViewClicked'");
    target.imageView11 = Utils.castView(view, R.id.imageView11, "field 'imageView11'", ImageView.class);
    imageView11ClickView = view;
    // Drops a repeat click that arrives before the previous one is handled, so a double tap does
    // not run finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.wvLoad = Utils.findRequiredViewAsType(source, R.id.wv_load, "field 'wvLoad'", WebView.class);
    // The drawee view is bound by type; a view of another class under this id fails here.
    target.iv_load = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'iv_load'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenMingActivity target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView11 = null;
    target.wvLoad = null;
    target.iv_load = null;

    // Clearing the listener drops the click view's hold on the activity.
    imageView11ClickView.setOnClickListener(null);
    imageView11ClickView = null;
  }
}
