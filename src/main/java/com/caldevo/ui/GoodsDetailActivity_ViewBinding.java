/*
 * Looks up the views of the goods detail layout and stores them in the GoodsDetailActivity fields.
 * Clicks on the back and buy views go to the activity's onViewClicked(View). The constructor does
 * all of the binding at once. unbind() clears the fields, detaches both listeners and refuses a
 * second call.
 */
package com.caldevo.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.caldevo.R;
import com.youth.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Kept separately from target.ivBack so unbind() can still remove the listener after the
   * activity's field has been nulled. The same goes for btnBuyClickView.
   */
  private View ivBackClickView;

  private View btnBuyClickView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a missing id or a wrong view type fails the bind. The quoted text
   * goes into that error.
   */
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.conscrollOne = Utils.findRequiredViewAsType(source, R.id.conscroll_one, "field 'conscrollOne'", ConsecutiveScrollerLayout.class);
    // The view is found as a plain View, cast for the field, and given a debouncing listener that
    // passes the clicked view on for the id switch.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    btnBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls target first and throws on a second call. Then it clears the seven fields and removes
   * both listeners, so a retained view cannot call back into the activity.
   */
  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conscrollOne = null;
    target.ivBack = null;
    target.banner = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.wvContent = null;
    target.btnBuy = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btnBuyClickView.setOnClickListener(null);
    btnBuyClickView = null;
  }
}
