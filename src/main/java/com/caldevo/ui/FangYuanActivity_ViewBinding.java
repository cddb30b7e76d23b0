/*
 * Binds views from a FangYuanActivity layout to the activity's fields and sends clicks on seven
 * image views to the activity's onViewClicked, then undoes all of it in unbind. The two-argument
 * constructor looks up every view in a source view. Each lookup throws if the id is missing or the
 * view has the wrong type. Each clickable view is also kept in a private field so its listener can
 * be removed later. unbind may run only once after construction, and a second call throws.
 * Afterwards the activity's bound fields are null, so the activity must not use them.
 */
package com.caldevo.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.caldevo.R;

public class FangYuanActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null in unbind, which is how unbind detects that it was
   * already called.
   */
  private FangYuanActivity target;

  /**
   * Each of the seven ClickView fields pairs with one setOnClickListener call in the constructor
   * and one clearing step in unbind, so adding a clickable view needs all three.
   */
  private View imageView10ClickView;

  private View ivZhongshuClickView;

  private View ivRemoveClickView;

  private View ivShouClickView;

  private View ivJiaoshuiClickView;

  private View ivHuafeiClickView;

  private View ivBackClickView;

  /**
   * Uses the window's decor view as the lookup root. This only works once the activity's content
   * view has been set; before that, the first required lookup throws.
   */
  public FangYuanActivity_ViewBinding(FangYuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it and calls it directly,
   * without reading this.target.
   */
  public FangYuanActivity_ViewBinding(final FangYuanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts the view in one step. The quoted text goes
    // into the exception message if the view is absent or has another type.
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RoundCornerProgressBar.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.imageView9 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'imageView9'", ImageView.class);
    target.tvDouNumber = Utils.findRequiredViewAsType(source, R.id.tv_dou_number, "field 'tvDouNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // This view is kept both in the activity's field and in imageView10ClickView, so unbind can still
    // remove its listener after the activity's field is nulled.
    view = Utils.findRequiredView(source, R.id.imageView10, "field 'imageView10' and method 'onViewClicked'");
    target.imageView10 = Utils.castView(view, R.id.imageView10, "field 'imageView10'", ImageView.class);
    imageView10ClickView = view;
    // DebouncingOnClickListener shares one flag across all instances, so rapid taps on any of the
    // debounced views produce a single doClick until the flag is reset on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven listeners forward to the same onViewClicked, so the activity tells the views
        // apart by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zhongshu, "field 'ivZhongshu' and method 'onViewClicked'");
    target.ivZhongshu = Utils.castView(view, R.id.iv_zhongshu, "field 'ivZhongshu'", ImageView.class);
    ivZhongshuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remove, "field 'ivRemove' and method 'onViewClicked'");
    target.ivRemove = Utils.castView(view, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
    ivRemoveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shou, "field 'ivShou' and method 'onViewClicked'");
    target.ivShou = Utils.castView(view, R.id.iv_shou, "field 'ivShou'", ImageView.class);
    ivShouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiaoshui, "field 'ivJiaoshui' and method 'onViewClicked'");
    target.ivJiaoshui = Utils.castView(view, R.id.iv_jiaoshui, "field 'ivJiaoshui'", ImageView.class);
    ivJiaoshuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_huafei, "field 'ivHuafei' and method 'onViewClicked'");
    target.ivHuafei = Utils.castView(view, R.id.iv_huafei, "field 'ivHuafei'", ImageView.class);
    ivHuafeiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The ten plant views, and the ten dou views further down, are bound as plain fields with no
    // listener, so unbind only nulls them and keeps no private reference.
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
    // The back view follows the same find, cast, remember and listen sequence as the other
    // clickable views, even though it is bound after the plant views.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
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
  }

  @Override
  public void unbind() {
    // The field is copied to a local first so the activity's fields can still be reached after
    // this.target is cleared on the next line.
    FangYuanActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before anything else makes a repeated unbind fail at the check above with a
    // clear message. Without this, the repeat would reach the click-view fields, which are already
    // null by then, and fail with a NullPointerException.
    this.target = null;

    target.imageView8 = null;
    target.progressBar = null;
    target.tvNumber = null;
    target.imageView9 = null;
    target.tvDouNumber = null;
    target.tvName = null;
    target.imageView10 = null;
    target.ivZhongshu = null;
    target.ivRemove = null;
    target.ivShou = null;
    target.ivJiaoshui = null;
    target.ivHuafei = null;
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
    target.ivBack = null;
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

    // Removing each listener drops the anonymous object that captures the activity. Until that
    // happens, a view that outlives the activity would keep the activity reachable through its
    // listener.
    imageView10ClickView.setOnClickListener(null);
    imageView10ClickView = null;
    ivZhongshuClickView.setOnClickListener(null);
    ivZhongshuClickView = null;
    ivRemoveClickView.setOnClickListener(null);
    ivRemoveClickView = null;
    ivShouClickView.setOnClickListener(null);
    ivShouClickView = null;
    ivJiaoshuiClickView.setOnClickListener(null);
    ivJiaoshuiClickView = null;
    ivHuafeiClickView.setOnClickListener(null);
    ivHuafeiClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
