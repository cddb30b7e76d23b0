/*
 * Finds the eight views FenJieDialog uses by id and stores them in its fields, then sets all eight
 * back to null on unbind. The source defaults to the dialog window's decor view. FenJieDialog
 * itself binds against the layout it inflates in onCreateView, so these ids must exist in
 * dialog_fenjie.
 */
package com.caldevo.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevo.R;

public class FenJieDialog_ViewBinding implements Unbinder {
  private FenJieDialog target;

  public FenJieDialog_ViewBinding(FenJieDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view of another type, fails here with the quoted
   * field name, so renaming an id in the layout breaks the dialog at bind time.
   */
  public FenJieDialog_ViewBinding(FenJieDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPlanet = Utils.findRequiredViewAsType(source, R.id.iv_planet, "field 'ivPlanet'", ImageView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.tvKeyong = Utils.findRequiredViewAsType(source, R.id.tv_keyong, "field 'tvKeyong'", TextView.class);
    target.tvDanWei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanWei'", TextView.class);
    target.ivMerge = Utils.findRequiredViewAsType(source, R.id.iv_merge, "field 'ivMerge'", ImageView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    FenJieDialog target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of writing to the
    // dialog again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.ivPlanet = null;
    target.etNumber = null;
    target.tvKeyong = null;
    target.tvDanWei = null;
    target.ivMerge = null;
    target.ivCancel = null;
  }
}
