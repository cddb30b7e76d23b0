/*
 * Hosts four tab fragments in one container. Index i of the tabs array, the fragments array and
 * the switch in select all mean the same tab. initView wires each tab's click to select(i) and
 * opens tab 0. select hides the other fragments and either adds the chosen one or shows it again.
 * It applies the transaction at once, updates which tab looks selected, and may post a refresh
 * event.
 */
package com.caldevo.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.caldevo.R;
import com.caldevo.event.FirstData;
import com.caldevo.event.FourData;
import com.caldevo.mybase.BaseMvpActivity;
import com.caldevo.ui.contract.MainContract;
import com.caldevo.ui.fragment.HomeFragment;
import com.caldevo.ui.fragment.MyProfileFragment;
import com.caldevo.ui.fragment.PlantFragment;
import com.caldevo.ui.fragment.ShengHuoGuanFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Main screen with four tabs. Each tab's fragment is made the first time the tab is selected and
 * afterwards only shown or hidden.
 */
public class MainActivity extends BaseMvpActivity<MainContract.Presenter> implements MainContract.View {
    /**
     * Slots start null, and each one is filled only the first time its tab is selected.
     */
    private final Fragment[] fragments = new Fragment[4];
    private TextView[] tabs;

    public static void action(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_plant),
                findViewById(R.id.tv_tab_shenghuo), findViewById(R.id.tv_tab_my)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            // The lambda needs an effectively final copy of the loop index.
            tabs[i].setOnClickListener(v -> select(index));
        }
        // At this point fragments[0] is still null, so this first call creates HomeFragment and
        // posts no FirstData.
        select(0);
    }

    /**
     * Shows the fragment of the tab at index and hides the others. Selecting 景点 once it exists
     * posts FirstData, and selecting 我的 posts FourData, so those tabs refresh their data.
     */
    public void select(int index) {
        // This is computed before the fragment can be created below. The first selection of tab 0
        // gives false, and any later one gives true.
        boolean homeAgain = index == 0 && fragments[0] != null;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Hiding rather than removing keeps each fragment's state across tab switches.
            if (i != index && fragments[i] != null) {
                ft.hide(fragments[i]);
            }
        }
        if (fragments[index] == null) {
            switch (index) {
                case 0:
                    fragments[index] = HomeFragment.instance();
                    break;
                case 1:
                    fragments[index] = PlantFragment.instance();
                    break;
                case 2:
                    fragments[index] = ShengHuoGuanFragment.instance();
                    break;
                default:
                    fragments[index] = MyProfileFragment.instance();
                    break;
            }
            ft.add(R.id.fl_container, fragments[index]);
        } else {
            ft.show(fragments[index]);
        }
        // commitNow applies the transaction before returning, so the fragment is already added or
        // shown when an event is posted below.
        ft.commitNow();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        if (homeAgain) {
            EventBus.getDefault().post(new FirstData(true));
        } else if (index == 3) {
            EventBus.getDefault().post(new FourData(true));
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(e.getMessage());
    }
}
