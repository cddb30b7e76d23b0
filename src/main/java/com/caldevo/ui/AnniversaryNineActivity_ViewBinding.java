/*
 * Looks up the activity's views by layout id and stores them in its fields, then attaches
 * debounced click listeners to seven of them. Every listener forwards to the activity's single
 * onViewClicked method. The constructor does all the binding at once, and unbind reverses it by
 * nulling the activity's fields and detaching the listeners. Each instance supports exactly one
 * unbind, because the cleared target field makes a second call throw.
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

public class AnniversaryNineActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; set to null there, which doubles as the marker that bindings are already
   * cleared.
   */
  private AnniversaryNineActivity target;

  /**
   * Each clickable view is also kept here, separately from the activity's field, so unbind can
   * still reach the view to remove its listener after the activity's fields are nulled.
   */
  private View imageView10ClickView;

  private View ivZhongshuClickView;

  private View ivRemoveClickView;

  private View ivShouClickView;

  private View ivJiaoshuiClickView;

  private View ivHuafeiClickView;

  private View ivBackClickView;

  /**
   * Uses the window's decor view as the search root, so the whole window is searched; the content
   * view must already be set, or every required lookup fails.
   */
  public AnniversaryNineActivity_ViewBinding(AnniversaryNineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id absent from the source hierarchy makes the required-view lookup throw, with the quoted
   * description naming the field in the error message, so the layout and these ids must stay in
   * step.
   */
  public AnniversaryNineActivity_ViewBinding(final AnniversaryNineActivity target, View source) {
    this.target = target;

    // Reused scratch variable for the views that need both a typed field and a listener; the plain
    // lookups below skip it.
    View view;
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RoundCornerProgressBar.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.imageView9 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'imageView9'", ImageView.class);
    target.tvDouNumber = Utils.findRequiredViewAsType(source, R.id.tv_dou_number, "field 'tvDouNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Found untyped first and cast separately, because the same raw view is needed again to store
    // in the click-view field and attach the listener.
    view = Utils.findRequiredView(source, R.id.imageView10, "field 'imageView10' and method 'onViewClicked'");
    target.imageView10 = Utils.castView(view, R.id.imageView10, "field 'imageView10'", ImageView.class);
    imageView10ClickView = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables clicks, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler receives the clicked view itself, so one method can tell the seven sources
        // apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zhongshu, "field 'ivZhongshu' and method 'onViewClicked'");
    target.ivZhongshu = Utils.castView(view, R.id.iv_zhongshu, "field 'ivZhongshu'", ImageView.class);
    ivZhongshuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remove, "field 'ivRemove' and method 'onViewClicked'");
    target.ivRemove = Utils.castView(view, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
    ivRemoveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shou, "field 'ivShou' and method 'onViewClicked'");
    target.ivShou = Utils.castView(view, R.id.iv_shou, "field 'ivShou'", ImageView.class);
    ivShouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiaoshui, "field 'ivJiaoshui' and method 'onViewClicked'");
    target.ivJiaoshui = Utils.castView(view, R.id.iv_jiaoshui, "field 'ivJiaoshui'", ImageView.class);
    ivJiaoshuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_huafei, "field 'ivHuafei' and method 'onViewClicked'");
    target.ivHuafei = Utils.castView(view, R.id.iv_huafei, "field 'ivHuafei'", ImageView.class);
    ivHuafeiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These ten plant images and the ten images below are bound as fields only; they get no
    // listener and so have no click-view field to clean up.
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
    // The back view is bound later in the sequence than the other clickable views, but it is wired
    // the same way and routes to the same handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
    // Copies the target to a local and clears the field before doing any work, so a second unbind
    // on this instance hits the null check and throws instead of running the cleanup twice.
    AnniversaryNineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer refers to its views, so any code in it that
    // touches these fields after unbind gets a NullPointerException.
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

    // The anonymous listeners capture the activity, so removing them from the views breaks that
    // reference; the saved click views are then nulled so this binding holds no views either.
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
