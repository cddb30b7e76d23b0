/*
 * Copies BottomDialogDemo's two TextView fields from a view tree, which is the dialog window's
 * decor view unless one is given, and nulls them on unbind.
 */
package com.caldevo.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevo.R;

public class BottomDialogDemo_ViewBinding implements Unbinder {
  private BottomDialogDemo target;

  public BottomDialogDemo_ViewBinding(BottomDialogDemo target) {
    this(target, target.getWindow().getDecorView());
  }

  public BottomDialogDemo_ViewBinding(BottomDialogDemo target, View source) {
    this.target = target;

    // Required lookups fail with the quoted field name if the id is missing or the view is not a
    // TextView.
    target.tvNan = Utils.findRequiredViewAsType(source, R.id.tv_nan, "field 'tvNan'", TextView.class);
    target.tvNv = Utils.findRequiredViewAsType(source, R.id.tv_nv, "field 'tvNv'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomDialogDemo target = this.target;
    // target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNan = null;
    target.tvNv = null;
  }
}
