/*
 * Wires the dialog's title, two input fields and three text buttons into fields of a ZhuanYiDialog
 * by looking up fixed resource IDs, and clears them again on unbind. Unbind works only once: it
 * nulls the stored target, so a second call fails the null check and throws.
 */
package com.caldevo.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevo.R;

public class ZhuanYiDialog_ViewBinding implements Unbinder {
  private ZhuanYiDialog target;

  public ZhuanYiDialog_ViewBinding(ZhuanYiDialog target) {
    // The one-argument form searches the dialog window's decor view, so the dialog's content must
    // already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuanYiDialog_ViewBinding(ZhuanYiDialog target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSendCode = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
  }

  @Override
  public void unbind() {
    ZhuanYiDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.etNum = null;
    target.tvOk = null;
    target.tvCancel = null;
    target.tvSendCode = null;
    target.etCode = null;
  }
}
