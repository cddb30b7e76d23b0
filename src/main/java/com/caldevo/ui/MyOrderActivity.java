/*
 * Switches between four order lists that share one container. initView wires back to finish and
 * each tab to select(i), then opens tab 0. select hides the others and creates the chosen
 * OrderFragment with its state on first use, or else shows it again. It then marks the chosen tab
 * as selected.
 */
package com.caldevo.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldevo.R;
import com.caldevo.mybase.BaseMvpActivity;
import com.caldevo.ui.fragment.OrderFragment;

/**
 * The user's orders in four tabs, one OrderFragment per order state. Each fragment is made the
 * first time its tab is selected and afterwards only shown or hidden.
 */
public class MyOrderActivity extends BaseMvpActivity {
    /** Order states of the tabs, in tab order: unpaid, paid, shipped, done. */
    private static final String[] STATES = {"10", "20", "30", "40"};
    /**
     * The array is sized from STATES so that fragment slots and states stay parallel. The tabs
     * array built in initView must also have one entry per state.
     */
    private final Fragment[] fragments = new Fragment[STATES.length];
    private TextView[] tabs;

    public static void action(Context context) {
        context.startActivity(new Intent(context, MyOrderActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tabs = new TextView[]{findViewById(R.id.tv_tab_unpaid), findViewById(R.id.tv_tab_paid),
                findViewById(R.id.tv_tab_shipped), findViewById(R.id.tv_tab_done)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> select(index));
        }
        select(0);
    }

    public void select(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i] != null) {
                ft.hide(fragments[i]);
            }
        }
        if (fragments[index] == null) {
            // The state string is bound only at creation, so a fragment keeps its state for the
            // life of the activity.
            fragments[index] = OrderFragment.instance(STATES[index]);
            ft.add(R.id.fl_container, fragments[index]);
        } else {
            ft.show(fragments[index]);
        }
        // commit() only schedules the transaction. Quick taps queue transactions that run in order
        // later.
        ft.commit();
        // The tab highlight changes straight away, before the scheduled transaction has run.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(e.getMessage());
    }
}
