/*
 * Looks up the back view, the reward list and the refresh layout of JiangLiActivity and stores
 * them in its fields. A debounced click on back goes to the no-argument onViewClicked(). unbind()
 * nulls the three fields, removes the back listener and throws if it is called a second time.
 */
package com.caldevo.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class JiangLiActivity_ViewBinding implements Unbinder {
  private JiangLiActivity target;

  /**
   * The back view kept apart from target.ivBack, so its listener can still be removed after the
   * field is cleared.
   */
  private View ivBackClickView;

  public JiangLiActivity_ViewBinding(JiangLiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup under source is required, so a missing id or a wrong type fails the bind. The
   * click handler passes no view, because the activity handles only back.
   */
  public JiangLiActivity_ViewBinding(final JiangLiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JiangLiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvList = null;
    target.smartRefresh = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
