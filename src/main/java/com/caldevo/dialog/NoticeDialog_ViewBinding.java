/*
 * Connects NoticeDialog's title, WebView and button fields to views found by id in a source tree,
 * the window's decor view unless one is given, and sets them back to null on unbind.
 */
package com.caldevo.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevo.R;

public class NoticeDialog_ViewBinding implements Unbinder {
  private NoticeDialog target;

  public NoticeDialog_ViewBinding(NoticeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeDialog_ViewBinding(NoticeDialog target, View source) {
    this.target = target;

    // All three lookups are required, so the layout must keep tv_title, wv_one and btn_enter with
    // these view types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wvOne = Utils.findRequiredViewAsType(source, R.id.wv_one, "field 'wvOne'", WebView.class);
    target.btnEnter = Utils.findRequiredViewAsType(source, R.id.btn_enter, "field 'btnEnter'", Button.class);
  }

  @Override
  public void unbind() {
    NoticeDialog target = this.target;
    // The first unbind clears target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.wvOne = null;
    target.btnEnter = null;
  }
}
