/*
 * Looks up the views of ShenYangGGActivity's layout in a source view and stores them in the
 * activity's fields. Seven of them also get listeners that forward to the activity's
 * onViewClicked. The one-argument constructor uses the window's decor view, so the layout must
 * already be set when it runs. Every lookup is required, and the first missing id or wrong type
 * throws, stopping the binding part way through. unbind() nulls every field set here, removes the
 * seven listeners and may be called only once.
 */
package com.caldevo.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevo.R;

/**
 * Binds the spot screen's views; back, the four care actions, planting, removing and the intro go to onViewClicked.
 */
public class ShenYangGGActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind() sets it to null, and a second unbind sees that null and throws.
   */
  private ShenYangGGActivity target;

  /**
   * The seven clickable views are held here as well, so unbind can still remove their listeners
   * after the activity's fields have been cleared.
   */
  private View ivBackClickView;
  private View ivHuafeiClickView;
  private View ivJiaoshuiClickView;
  private View ivZhongshuClickView;
  private View ivRemoveClickView;
  private View ivShouClickView;
  private View imageView10ClickView;

  public ShenYangGGActivity_ViewBinding(ShenYangGGActivity target) {
    // The decor view encloses the content view, so every id below must be in the activity's
    // current layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShenYangGGActivity_ViewBinding(final ShenYangGGActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views follow four steps: find, cast, keep a reference for unbind, and set a
    // listener that only forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops a click that arrives before the previous bound click has been
    // handled. This applies across all bound views, not just this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView throws if the view under this id is not a RoundCornerProgressBar, so the layout
    // must declare that library class.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RoundCornerProgressBar.class);
    // The binding order differs from the field order above. The order is harmless because each
    // lookup is independent.
    view = Utils.findRequiredView(source, R.id.iv_jiaoshui, "field 'ivJiaoshui' and method 'onViewClicked'");
    target.ivJiaoshui = Utils.castView(view, R.id.iv_jiaoshui, "field 'ivJiaoshui'", ImageView.class);
    ivJiaoshuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivShou is bound here with a listener, and the activity tells it apart from the other
    // clickable views inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_shou, "field 'ivShou' and method 'onViewClicked'");
    target.ivShou = Utils.castView(view, R.id.iv_shou, "field 'ivShou'", ImageView.class);
    ivShouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivHuafei shares the same onViewClicked entry point, so that method must branch on the view
    // it receives.
    view = Utils.findRequiredView(source, R.id.iv_huafei, "field 'ivHuafei' and method 'onViewClicked'");
    target.ivHuafei = Utils.castView(view, R.id.iv_huafei, "field 'ivHuafei'", ImageView.class);
    ivHuafeiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivZhongshu gets the same forwarding listener as the other clickable views.
    view = Utils.findRequiredView(source, R.id.iv_zhongshu, "field 'ivZhongshu' and method 'onViewClicked'");
    target.ivZhongshu = Utils.castView(view, R.id.iv_zhongshu, "field 'ivZhongshu'", ImageView.class);
    ivZhongshuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivRemove gets the same forwarding listener as the other clickable views.
    view = Utils.findRequiredView(source, R.id.iv_remove, "field 'ivRemove' and method 'onViewClicked'");
    target.ivRemove = Utils.castView(view, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
    ivRemoveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ten plant image views are only stored; none has a listener. One of them is named ivFive
    // and bound to R.id.iv_five.
    target.ivPlantOne = Utils.findRequiredViewAsType(source, R.id.iv_plant_one, "field 'ivPlantOne'", ImageView.class);
    target.ivPlantTwo = Utils.findRequiredViewAsType(source, R.id.iv_plant_two, "field 'ivPlantTwo'", ImageView.class);
    target.ivPlantThree = Utils.findRequiredViewAsType(source, R.id.iv_plant_three, "field 'ivPlantThree'", ImageView.class);
    target.ivPlantFour = Utils.findRequiredViewAsType(source, R.id.iv_plant_four, "field 'ivPlantFour'", ImageView.class);
    target.ivFive = Utils.findRequiredViewAsType(source, R.id.iv_five, "field 'ivFive'", ImageView.class);
    target.ivPlantSix = Utils.findRequiredViewAsType(source, R.id.iv_plant_six, "field 'ivPlantSix'", ImageView.class);
    target.ivPlantSeven = Utils.findRequiredViewAsType(source, R.id.iv_plant_seven, "field 'ivPlantSeven'", ImageView.class);
    target.ivPlantEight = Utils.findRequiredViewAsType(source, R.id.iv_plant_eight, "field 'ivPlantEight'", ImageView.class);
    target.ivPlantNine = Utils.findRequiredViewAsType(source, R.id.iv_plant_nine, "field 'ivPlantNine'", ImageView.class);
    target.ivPlantTen = Utils.findRequiredViewAsType(source, R.id.iv_plant_ten, "field 'ivPlantTen'", ImageView.class);
    // These three text views are only stored, so the activity fills them itself.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDouNumber = Utils.findRequiredViewAsType(source, R.id.tv_dou_number, "field 'tvDouNumber'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // The ten ivDou image views are only stored. Each id from iv_dou_1 to iv_dou_10 must exist, or
    // binding throws at the first missing one.
    target.ivDou1 = Utils.findRequiredViewAsType(source, R.id.iv_dou_1, "field 'ivDou1'", ImageView.class);
    target.ivDou2 = Utils.findRequiredViewAsType(source, R.id.iv_dou_2, "field 'ivDou2'", ImageView.class);
    target.ivDou3 = Utils.findRequiredViewAsType(source, R.id.iv_dou_3, "field 'ivDou3'", ImageView.class);
    target.ivDou4 = Utils.findRequiredViewAsType(source, R.id.iv_dou_4, "field 'ivDou4'", ImageView.class);
    target.ivDou5 = Utils.findRequiredViewAsType(source, R.id.iv_dou_5, "field 'ivDou5'", ImageView.class);
    target.ivDou6 = Utils.findRequiredViewAsType(source, R.id.iv_dou_6, "field 'ivDou6'", ImageView.class);
    target.ivDou7 = Utils.findRequiredViewAsType(source, R.id.iv_dou_7, "field 'ivDou7'", ImageView.class);
    target.ivDou8 = Utils.findRequiredViewAsType(source, R.id.iv_dou_8, "field 'ivDou8'", ImageView.class);
    target.ivDou9 = Utils.findRequiredViewAsType(source, R.id.iv_dou_9, "field 'ivDou9'", ImageView.class);
    target.ivDou10 = Utils.findRequiredViewAsType(source, R.id.iv_dou_10, "field 'ivDou10'", ImageView.class);
    // imageView8 and imageView9 are only stored, unlike imageView10 below.
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.imageView9 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'imageView9'", ImageView.class);
    // imageView10 is the seventh clickable view, and unbind removes its listener last.
    view = Utils.findRequiredView(source, R.id.imageView10, "field 'imageView10' and method 'onViewClicked'");
    target.imageView10 = Utils.castView(view, R.id.imageView10, "field 'imageView10'", ImageView.class);
    imageView10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShenYangGGActivity target = this.target;
    // Calling unbind twice throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields marks the binding as finished, even if a
    // later step throws.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity holds no views after unbind.
    target.ivBack = null;
    target.progressBar = null;
    target.ivJiaoshui = null;
    target.ivShou = null;
    target.ivHuafei = null;
    target.ivZhongshu = null;
    target.ivRemove = null;
    target.ivPlantOne = null;
    target.ivPlantTwo = null;
    target.ivPlantThree = null;
    target.ivPlantFour = null;
    target.ivFive = null;
    target.ivPlantSix = null;
    target.ivPlantSeven = null;
    target.ivPlantEight = null;
    target.ivPlantNine = null;
    target.ivPlantTen = null;
    target.tvName = null;
    target.tvDouNumber = null;
    target.tvNumber = null;
    target.ivDou1 = null;
    target.ivDou2 = null;
    target.ivDou3 = null;
    target.ivDou4 = null;
    target.ivDou5 = null;
    target.ivDou6 = null;
    target.ivDou7 = null;
    target.ivDou8 = null;
    target.ivDou9 = null;
    target.ivDou10 = null;
    target.imageView8 = null;
    target.imageView9 = null;
    target.imageView10 = null;

    // The listeners capture the activity, and removing them keeps views that outlive the activity
    // from holding onto it.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivHuafeiClickView.setOnClickListener(null);
    ivHuafeiClickView = null;
    ivJiaoshuiClickView.setOnClickListener(null);
    ivJiaoshuiClickView = null;
    ivZhongshuClickView.setOnClickListener(null);
    ivZhongshuClickView = null;
    ivRemoveClickView.setOnClickListener(null);
    ivRemoveClickView = null;
    ivShouClickView.setOnClickListener(null);
    ivShouClickView = null;
    // The reference is nulled after the listener is removed, so the view itself is no longer held
    // by this binding.
    imageView10ClickView.setOnClickListener(null);
    imageView10ClickView = null;
  }
}
