/*
 * ButterKnife binder for PrivageDialog: it looks up four required views, in the dialog's decor
 * view or in a given root, and assigns them to the dialog's fields; unbind can run only once.
 */
package com.caldevo.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevo.R;

/**
 * Fills PrivageDialog's web view, button and link fields. Unbinding nulls them again.
 */
public class PrivageDialog_ViewBinding implements Unbinder {
  private PrivageDialog target;

  public PrivageDialog_ViewBinding(PrivageDialog target) {
    // Without a root view, the search runs in the dialog window's decor view, so the content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PrivageDialog_ViewBinding(PrivageDialog target, View source) {
    this.target = target;

    target.wvCon = Utils.findRequiredViewAsType(source, R.id.wv_con, "field 'wvCon'", WebView.class);
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'btnAgree'", Button.class);
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    target.tvPri = Utils.findRequiredViewAsType(source, R.id.tv_pri, "field 'tvPri'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivageDialog target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvCon = null;
    target.btnAgree = null;
    target.tvYinsi = null;
    target.tvPri = null;
  }
}
