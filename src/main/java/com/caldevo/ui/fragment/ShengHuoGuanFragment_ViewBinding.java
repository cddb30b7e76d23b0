/*
 * Links ShengHuoGuanFragment's goods list and refresh layout to views found by id in the given
 * root, and sets both fields back to null on unbind.
 */
package com.caldevo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShengHuoGuanFragment_ViewBinding implements Unbinder {
  private ShengHuoGuanFragment target;

  public ShengHuoGuanFragment_ViewBinding(ShengHuoGuanFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw; the quoted text names the field in
    // that error.
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.swipeLoad = Utils.findRequiredViewAsType(source, R.id.swipe_load, "field 'swipeLoad'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShengHuoGuanFragment target = this.target;
    // Bindings can be cleared only once; calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContainer = null;
    target.swipeLoad = null;
  }
}
