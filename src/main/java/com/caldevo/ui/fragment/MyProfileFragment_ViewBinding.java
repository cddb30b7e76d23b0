/*
 * Binds MyProfileFragment's views from a root view and wires its click handling. The constructor
 * looks up each id, checks its type, stores it in the fragment's field, and for clickable ids sets
 * a debouncing listener that forwards to onViewClicked. Those clickable views are also kept in
 * private fields so that unbind can detach their listeners later. unbind sets every fragment view
 * field to null, removes every listener, and may run only once.
 */
package com.caldevo.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.caldevo.R;

/**
 * One instance per bind. The target field doubles as the flag that says the bindings are still
 * live.
 */
public class MyProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private MyProfileFragment target;

  /**
   * Kept only so unbind can remove the click listener from each clickable view; views without a
   * handler have no field here.
   */
  private View ivSettingView;
  private View tvSettingView;
  private View sdwOneView;
  private View tvProfileNameView;
  private View tvDingdanView;
  private View ivLijirenzhengView;
  private View tvShengquView;
  private View tvYaoqingView;
  private View tvZhuangbeiView;
  private View tvShouhuoView;
  private View tvDaixinView;
  private View tvYijianView;
  private View tvShangwuView;
  private View tvGuanyuView;
  private View llGouwuView;

  /**
   * findRequiredView throws if the id is absent from source, and castView throws if the view is
   * not the expected class. The quoted strings only name the field and method in those error
   * messages.
   */
  public MyProfileFragment_ViewBinding(final MyProfileFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    // Each listener is an anonymous class holding target, so the fragment stays reachable from the
    // view until unbind clears it. The debouncing base class drops rapid repeat clicks before they
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdw_one, "field 'sdwOne' and method 'onViewClicked'");
    target.sdwOne = Utils.castView(view, R.id.sdw_one, "field 'sdwOne'", SimpleDraweeView.class);
    sdwOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_profile_name, "field 'tvProfileName' and method 'onViewClicked'");
    target.tvProfileName = Utils.castView(view, R.id.tv_profile_name, "field 'tvProfileName'", TextView.class);
    tvProfileNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no view reference here.
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvYouhuiquan = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan, "field 'tvYouhuiquan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dingdan, "field 'tvDingdan' and method 'onViewClicked'");
    target.tvDingdan = Utils.castView(view, R.id.tv_dingdan, "field 'tvDingdan'", TextView.class);
    tvDingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound only so the field is non-null; no listener is attached.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_lijirenzheng, "field 'ivLijirenzheng' and method 'onViewClicked'");
    target.ivLijirenzheng = Utils.castView(view, R.id.iv_lijirenzheng, "field 'ivLijirenzheng'", ImageView.class);
    ivLijirenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shengqu, "field 'tvShengqu' and method 'onViewClicked'");
    target.tvShengqu = Utils.castView(view, R.id.tv_shengqu, "field 'tvShengqu'", TextView.class);
    tvShengquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yaoqing, "field 'tvYaoqing' and method 'onViewClicked'");
    target.tvYaoqing = Utils.castView(view, R.id.tv_yaoqing, "field 'tvYaoqing'", TextView.class);
    tvYaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuangbei, "field 'tvZhuangbei' and method 'onViewClicked'");
    target.tvZhuangbei = Utils.castView(view, R.id.tv_zhuangbei, "field 'tvZhuangbei'", TextView.class);
    tvZhuangbeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouhuo, "field 'tvShouhuo' and method 'onViewClicked'");
    target.tvShouhuo = Utils.castView(view, R.id.tv_shouhuo, "field 'tvShouhuo'", TextView.class);
    tvShouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daixin, "field 'tvDaixin' and method 'onViewClicked'");
    target.tvDaixin = Utils.castView(view, R.id.tv_daixin, "field 'tvDaixin'", TextView.class);
    tvDaixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yijian, "field 'tvYijian' and method 'onViewClicked'");
    target.tvYijian = Utils.castView(view, R.id.tv_yijian, "field 'tvYijian'", TextView.class);
    tvYijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shangwu, "field 'tvShangwu' and method 'onViewClicked'");
    target.tvShangwu = Utils.castView(view, R.id.tv_shangwu, "field 'tvShangwu'", TextView.class);
    tvShangwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guanyu, "field 'tvGuanyu' and method 'onViewClicked'");
    target.tvGuanyu = Utils.castView(view, R.id.tv_guanyu, "field 'tvGuanyu'", TextView.class);
    tvGuanyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same lookup for the auth text the fragment rewrites in initView, the event handlers and
    // onSuccessGetUser.
    target.tvIsAuth = Utils.findRequiredViewAsType(source, R.id.tv_is_auth, "field 'tvIsAuth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gouwu, "field 'llGouwu' and method 'onViewClicked'");
    target.llGouwu = Utils.castView(view, R.id.ll_gouwu, "field 'llGouwu'", LinearLayout.class);
    llGouwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last lookup; a missing nse_container throws here even though all the earlier views were
    // already assigned.
    target.nse_container = Utils.findRequiredViewAsType(source, R.id.nse_container, "field 'nse_container'", NestedScrollView.class);
  }

  /**
   * Clears target before anything else, so a repeated call fails at once with
   * IllegalStateException instead of clearing fields twice.
   */
  @Override
  public void unbind() {
    MyProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fragment's fields to null means any later use of them in the fragment throws a
    // NullPointerException rather than touching a stale view.
    target.ivSetting = null;
    target.tvSetting = null;
    target.sdwOne = null;
    target.tvProfileName = null;
    target.tvLevel = null;
    target.tvYouhuiquan = null;
    target.tvDingdan = null;
    target.constraintLayout = null;
    target.ivLijirenzheng = null;
    target.tvShengqu = null;
    target.tvYaoqing = null;
    target.tvZhuangbei = null;
    target.tvShouhuo = null;
    target.tvDaixin = null;
    target.tvYijian = null;
    target.tvShangwu = null;
    target.tvGuanyu = null;
    target.tvIsAuth = null;
    target.llGouwu = null;
    target.nse_container = null;

    // Removing each listener breaks the view-to-fragment reference held by the anonymous classes,
    // and nulling the field drops this binding's own reference.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    sdwOneView.setOnClickListener(null);
    sdwOneView = null;
    tvProfileNameView.setOnClickListener(null);
    tvProfileNameView = null;
    tvDingdanView.setOnClickListener(null);
    tvDingdanView = null;
    ivLijirenzhengView.setOnClickListener(null);
    ivLijirenzhengView = null;
    tvShengquView.setOnClickListener(null);
    tvShengquView = null;
    tvYaoqingView.setOnClickListener(null);
    tvYaoqingView = null;
    tvZhuangbeiView.setOnClickListener(null);
    tvZhuangbeiView = null;
    tvShouhuoView.setOnClickListener(null);
    tvShouhuoView = null;
    tvDaixinView.setOnClickListener(null);
    tvDaixinView = null;
    tvYijianView.setOnClickListener(null);
    tvYijianView = null;
    tvShangwuView.setOnClickListener(null);
    tvShangwuView = null;
    tvGuanyuView.setOnClickListener(null);
    tvGuanyuView = null;
    llGouwuView.setOnClickListener(null);
    llGouwuView = null;
  }
}
