/*
 * Binds the view fields of ZhuangBeiActivity from a root view and wires iv_back to onViewClicked.
 * unbind undoes this once, clearing the fields and the click listener. Any lookup fails at once if
 * the layout lacks one of the IDs.
 */
package com.caldevo.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ZhuangBeiActivity_ViewBinding implements Unbinder {
  private ZhuangBeiActivity target;

  private View ivBackClickView;

  @UiThread
  public ZhuangBeiActivity_ViewBinding(ZhuangBeiActivity target) {
    // The decor view is used as the root, so lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuangBeiActivity_ViewBinding(final ZhuangBeiActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is absent, and the quoted description goes into the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvKeyong = Utils.findRequiredViewAsType(source, R.id.tv_keyong, "field 'tvKeyong'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLoad = Utils.findRequiredViewAsType(source, R.id.swipe_load, "field 'swipeLoad'", SmartRefreshLayout.class);
    target.tvZhiwu = Utils.findRequiredViewAsType(source, R.id.tv_zhiwu, "field 'tvZhiwu'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhuangBeiActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvKeyong = null;
    target.rvList = null;
    target.swipeLoad = null;
    target.tvZhiwu = null;

    // Removes the anonymous listener, which holds the activity, so the view no longer refers to
    // it.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
