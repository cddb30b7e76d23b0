/*
 * Drives the main tabs, the login screen and the profile entries in Robolectric, using the
 * `AppTest` helpers `open`, `click` and `follow`. `open` starts a screen and `click` taps a view.
 * `follow(screen, type)` returns the screen of that type that the last tap started, which the test
 * then taps on in turn. The tab test registers this instance on the default `EventBus`, so the two
 * `@Subscribe` methods append `FirstData` and `FourData` events to `posted` in the order they
 * arrive. The profile test writes `token` and `failed` into `MMKV` before tapping, because both
 * keys change which screen an entry opens.
 */
package com.caldevo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.caldevo.AppTest;
import com.caldevo.R;
import com.caldevo.event.FirstData;
import com.caldevo.event.FourData;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

/** The start screen and every screen the first commit opens but did not hold, reached as a user reaches it. */
public class NavigationTest extends AppTest {
    /**
     * Filled only while this instance is registered; assertions read it by index, so the order of
     * arrival matters.
     */
    public final List<Object> posted = new ArrayList<>();

    /**
     * `EventBus` calls this only between `register` and `unregister`.
     */
    @Subscribe
    public void onFirst(FirstData event) {
        posted.add(event);
    }

    @Subscribe
    public void onFour(FourData event) {
        posted.add(event);
    }

    /**
     * Tolerates a missing id, since a tab's views may not be inflated yet. `isShown` is false when
     * the view or any ancestor is hidden, so a view inside an inactive tab counts as not shown.
     */
    private static boolean shown(MainActivity main, int id) {
        View view = main.findViewById(id);
        return view != null && view.isShown();
    }

    @Test
    public void mainTabsShowTheirFragmentsAndRefreshHomeAndProfile() {
        MainActivity main = open(MainActivity.class, new Intent());
        // Registered after `open`, so nothing posted while the screen starts reaches `posted`, and
        // index 0 is the first event sent after that.
        EventBus.getDefault().register(this);
        try {
            assertTrue(shown(main, R.id.scv_container));
            click(main, R.id.tv_tab_plant);
            assertTrue(shown(main, R.id.tv_keyong));
            assertFalse(shown(main, R.id.scv_container));
            click(main, R.id.tv_tab_shenghuo);
            assertTrue(shown(main, R.id.rv_container));
            click(main, R.id.tv_tab_my);
            assertTrue(shown(main, R.id.nse_container));
            // Switching to the `tv_tab_my` tab is what posts `FourData`.
            assertTrue(posted.get(0) instanceof FourData);
            click(main, R.id.tv_tab_home);
            assertTrue(shown(main, R.id.scv_container));
            assertFalse(shown(main, R.id.nse_container));
            // Index 1 because the `FourData` from the profile tab already sits at index 0.
            assertTrue(posted.get(1) instanceof FirstData);
        } finally {
            // Unregistering in `finally` keeps a failed assertion from leaving this instance
            // subscribed for later tests.
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void loginOpensRegisterAndReset() {
        LoginActvity login = open(LoginActvity.class, new Intent());
        click(login, R.id.tv_register);
        follow(login, RegisterActivity.class);
        click(login, R.id.tv_forget);
        follow(login, ResetPwdActivity.class);
    }

    @Test
    public void profileOpensItsScreens() {
        // A non-empty token lets profile entries open their screens; with an empty token they only
        // toast "你还未登录".
        MMKV.defaultMMKV().putString("token", "t");
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.tv_tab_my);
        click(main, R.id.iv_setting);
        SysSetttingActivity settings = follow(main, SysSetttingActivity.class);
        click(settings, R.id.tv_login_pwd);
        follow(settings, LoginPwdActivity.class);
        // Taps go back to `main`, whose views stay reachable after the settings screen was
        // followed.
        click(main, R.id.tv_guanyu);
        assertTrue(((android.widget.TextView) follow(main, AboutUsActivity.class).findViewById(R.id.tv_version))
                .getText().toString().contains("1.0"));
        click(main, R.id.tv_shangwu);
        follow(main, ShangWuHeZuoActivity.class);
        click(main, R.id.tv_dingdan);
        follow(main, MyOrderActivity.class);
        // With `failed` at 2 this icon opens `UploadShiMingActivity`, whereas `ProfileTest` sees
        // `ShiMingActivity` with `failed` at 0.
        MMKV.defaultMMKV().putInt("failed", 2);
        click(main, R.id.iv_lijirenzheng);
        follow(main, UploadShiMingActivity.class);
    }
}
