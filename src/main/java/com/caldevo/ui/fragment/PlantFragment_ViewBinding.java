/*
 * Links PlantFragment's balance label, plant list and refresh layout to views found by id in the
 * given root, and sets those fields back to null on unbind.
 */
package com.caldevo.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PlantFragment_ViewBinding implements Unbinder {
  private PlantFragment target;

  public PlantFragment_ViewBinding(PlantFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.tvKeyong = Utils.findRequiredViewAsType(source, R.id.tv_keyong, "field 'tvKeyong'", TextView.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvContainer'", RecyclerView.class);
    target.swipeLoad = Utils.findRequiredViewAsType(source, R.id.swipe_load, "field 'swipeLoad'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PlantFragment target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyong = null;
    target.rvContainer = null;
    target.swipeLoad = null;
  }
}
