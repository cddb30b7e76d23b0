/*
 * Binds the activity's view fields to views found under a root view, and wires seven clickable
 * image views to the activity's single onViewClicked handler; unbind() undoes both. The
 * constructor looks up each view by resource id and stores it on the activity's field. For each
 * clickable view it also keeps the view in this object's own field, so the listener can be
 * detached later. The binding holds the activity until unbind(), which clears the fields and
 * listeners and may be called only once per instance.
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

public class DaShuaiFuActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), so it also serves as the flag that tells whether
     * the bindings have already been cleared.
     */
    private DaShuaiFuActivity target;
    /**
     * These seven fields keep the raw clickable views separately from the activity's typed fields,
     * because unbind() nulls those typed fields before it removes the listeners.
     */
    private View imageView10ClickView;
    private View ivZhongshuClickView;
    private View ivRemoveClickView;
    private View ivShouClickView;
    private View ivJiaoshuiClickView;
    private View ivHuafeiClickView;
    private View ivBackClickView;

    public DaShuaiFuActivity_ViewBinding(DaShuaiFuActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set; otherwise the first required lookup fails and the constructor throws.
        this(target, target.getWindow().getDecorView());
    }

    public DaShuaiFuActivity_ViewBinding(final DaShuaiFuActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, with the quoted description in the
        // message, if the id is missing or the view has the wrong type. A layout lacking any one
        // of these ids aborts the bind at that line, leaving the fields assigned before it filled
        // and the rest unset.
        target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RoundCornerProgressBar.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.imageView9 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'imageView9'", ImageView.class);
        target.tvDouNumber = Utils.findRequiredViewAsType(source, R.id.tv_dou_number, "field 'tvDouNumber'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        View view;
        // The untyped view is fetched first so the same instance can fill the typed field and also
        // be kept in imageView10ClickView for detaching its listener later.
        view = Utils.findRequiredView(source, R.id.imageView10, "field 'imageView10' and method 'onViewClicked'");
        target.imageView10 = Utils.castView(view, R.id.imageView10, "field 'imageView10'", ImageView.class);
        imageView10ClickView = view;
        // The debouncing listener ignores taps that arrive before the previous tap's reset has
        // run, so a quick double tap calls onViewClicked once. All seven listeners call the same
        // handler with the clicked view, so onViewClicked must tell the buttons apart by the
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_zhongshu, "field 'ivZhongshu' and method 'onViewClicked'");
        target.ivZhongshu = Utils.castView(view, R.id.iv_zhongshu, "field 'ivZhongshu'", ImageView.class);
        ivZhongshuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_remove, "field 'ivRemove' and method 'onViewClicked'");
        target.ivRemove = Utils.castView(view, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
        ivRemoveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shou, "field 'ivShou' and method 'onViewClicked'");
        target.ivShou = Utils.castView(view, R.id.iv_shou, "field 'ivShou'", ImageView.class);
        ivShouClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_jiaoshui, "field 'ivJiaoshui' and method 'onViewClicked'");
        target.ivJiaoshui = Utils.castView(view, R.id.iv_jiaoshui, "field 'ivJiaoshui'", ImageView.class);
        ivJiaoshuiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_huafei, "field 'ivHuafei' and method 'onViewClicked'");
        target.ivHuafei = Utils.castView(view, R.id.iv_huafei, "field 'ivHuafei'", ImageView.class);
        ivHuafeiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These ten image views are bound for display only and get no listener, so unbind() only
        // nulls their fields.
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
        // The back button is bound the same way as the other clickable views and is routed to the
        // same shared onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The back button is stored in ivBackClickView like the other clickable views, so unbind() can
        // detach its listener.
        ivBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like the plant views above, these ten views are display-only fields with no click
        // handling.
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
        // Copying the target to a local and nulling this.target first means a second unbind()
        // throws at the check above, instead of clearing fields or calling setOnClickListener on
        // views that are already null.
        DaShuaiFuActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any code in the activity that still uses one of these fields
        // gets a NullPointerException. Callers should therefore unbind only when the views are no
        // longer needed.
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

        // Listeners are removed through the saved views, since the activity's fields were just
        // nulled. Each anonymous listener captures the target, so clearing it drops the view's
        // path back to the activity. The saved fields are then nulled as well.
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
