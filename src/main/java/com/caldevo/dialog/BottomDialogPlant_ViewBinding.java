/*
 * Sets BottomDialogPlant's rvList from a view tree, by default the dialog window's decor view, and
 * nulls it on unbind.
 */
package com.caldevo.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevo.R;

public class BottomDialogPlant_ViewBinding implements Unbinder {
  private BottomDialogPlant target;

  public BottomDialogPlant_ViewBinding(BottomDialogPlant target) {
    this(target, target.getWindow().getDecorView());
  }

  public BottomDialogPlant_ViewBinding(BottomDialogPlant target, View source) {
    this.target = target;

    // The lookup is required, so dialog_bottom_device must contain rv_list as a RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BottomDialogPlant target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
