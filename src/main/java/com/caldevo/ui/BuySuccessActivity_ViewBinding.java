/*
 * Connects BuySuccessActivity's back image and go button to its fields and routes clicks on both
 * to onViewClicked through debouncing listeners. The constructor binds everything. unbind may run
 * once; it nulls the fields and detaches the listeners through views the binding kept itself.
 */
package com.caldevo.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevo.R;

public class BuySuccessActivity_ViewBinding implements Unbinder {
  private BuySuccessActivity target;

  private View ivBackClickView;
  private View btnGoClickView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set.
   */
  public BuySuccessActivity_ViewBinding(BuySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id is required; a missing view or a view of the wrong type throws during construction.
   */
  public BuySuccessActivity_ViewBinding(final BuySuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onViewClicked'");
    target.btnGo = Utils.castView(view, R.id.btn_go, "field 'btnGo'", Button.class);
    btnGoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.btnGo = null;

    // Listeners are removed through the saved views because the activity fields were nulled just
    // above.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btnGoClickView.setOnClickListener(null);
    btnGoClickView = null;
  }
}
