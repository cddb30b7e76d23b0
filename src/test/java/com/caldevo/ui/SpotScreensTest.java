/*
 * Runs each of the six spot screens through a whole tree cycle against the test server, then
 * checks every spot's intro dialog and its video player. cycle stocks a fresh account's warehouse
 * and opens the spot from the home tab through openSpot. It plants from the sheet, or through the
 * API at BeiLing, then waters, harvests, removes and replants, waters until feeding is due, feeds,
 * and finally reopens the spot with the network off. The helpers read views and wait on toasts or
 * dialogs, so each assertion runs after the screen has answered. SELECTED, UNABLE and YIELD are
 * indexed by pid - 4, so pids 4 to 9 fall on slots 0 to 5.
 */
package com.caldevo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.caldevo.R.drawable.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldevo.AppTest;
import com.caldevo.R;
import com.caldevo.dialog.IntroduceDialog2;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/** The six scenic-spot screens, opened from the home tab: a tree's whole cycle, and the intro dialog. */
public class SpotScreensTest extends AppTest {
    /** Legume a watering of each plant yields (the stand-in's legume_day). */
    private static final int[] YIELD = {2, 4, 6, 10, 16, 20};
    /**
     * Drawable of a healthy tree of each plant, in pid - 4 order; for example pid 6 gives index 2,
     * ic_zhuliu_selected.
     */
    private static final int[] SELECTED = {ic_xuesong_selected, ic_dibai_selected, ic_zhuliu_selected,
            ic_huyang_selected, ic_guohuai_selected, ic_lanying_selected};
    /**
     * Drawable a tree shows once it needs fertiliser, in the same pid - 4 order as SELECTED.
     */
    private static final int[] UNABLE = {ic_xuesong_unable, ic_dibai_unable, ic_zhuliu_unable,
            ic_huyang_unable, ic_guohuai_unable, ic_lanying_unable};

    /** Taps the spot on the home tab until the spot list has come. */
    private Activity openSpot(MainActivity main, int tap, Class<? extends Activity> type) {
        // The click sits inside the wait because a tap can start nothing yet; the first tap that
        // queues an activity ends the loop, and follow is then given the expected screen type.
        waitFor(() -> {
            click(main, tap);
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        return follow(main, type);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static int image(View view) {
        // Gives the drawable resource id the image was built from, so it can be compared with
        // R.drawable ids; the view must be an ImageView that holds a drawable.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /**
     * Waits for the named toast rather than reading toast() at once, for steps whose answer has to
     * be awaited.
     */
    private static void tap(Activity screen, int id, String toast) {
        click(screen, id);
        waitForToast(toast);
    }

    /** Taps 种树 until the device list has come and the bottom sheet shows. */
    private static RecyclerView sheet(Activity screen) {
        // The click is repeated until the latest dialog is showing and holds rv_list, so any other
        // dialog does not count; the second wait makes sure rows are bound before callers use
        // getChildAt(0) and getChildAt(1).
        waitFor(() -> {
            click(screen, R.id.iv_zhongshu);
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.rv_list) != null;
        });
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        waitFor(() -> rows.getChildCount() > 0);
        return rows;
    }

    /** A tree of pid at the spot from planting to fertilising; BeiLing refuses planting and removing. */
    private void cycle(int tap, Class<? extends Activity> type, int pid) throws Exception {
        boolean beiLing = type == BeiLingActivity.class;
        // One account per plant: pid 4 gives 13700000004, so the six cycles never share a
        // warehouse.
        String mobile = "1370000000" + pid;
        String token = registerAndLogin(mobile);
        // A second plant with only 9 trees, short of the more-than-10 rule, so planting it is
        // refused; for pid 9 it is 4 rather than 10, since id 10 is given later to allow feeding.
        int few = pid == 9 ? 4 : pid + 1;
        server.giveToWarehouse(mobile, few, 9);
        server.giveToWarehouse(mobile, pid, 20);
        MainActivity main = open(MainActivity.class, new Intent());
        Activity spot = openSpot(main, tap, type);
        waitForToast("当前景点还未种植");
        if (beiLing) {
            click(spot, R.id.iv_zhongshu);
            assertEquals("植物未移除", toast());
            // The screen refuses planting here, so the tree is planted through the API, and the
            // screen is closed and reopened so that it loads the tree.
            post("api/spot/addTrees", "plantid", String.valueOf(pid), "viewid", "6", "token", token);
            click(spot, R.id.iv_back);
            spot = openSpot(main, tap, type);
        } else {
            RecyclerView rows = sheet(spot);
            rows.getChildAt(0).findViewById(R.id.iv_zhong).performClick();
            assertEquals("植物必须大于10棵才可以种树", toast());
            rows.getChildAt(1).findViewById(R.id.iv_zhong).performClick();
            waitForToast("种植成功");
        }
        // An unchanging copy of spot for the lambdas below, since spot itself may be reassigned in
        // the BeiLing branch.
        Activity planted = spot;
        waitFor(() -> shown(planted, R.id.iv_plant_one));
        assertEquals(SELECTED[pid - 4], image(spot.findViewById(R.id.iv_plant_ten)));

        tap(spot, R.id.iv_jiaoshui, "浇水成功");
        assertTrue(shown(spot, R.id.iv_dou_10));
        assertEquals("1", text(spot, R.id.tv_number));
        click(spot, R.id.iv_jiaoshui);
        assertEquals("请先收取,再浇水", toast());
        // Beans a single harvest yields; for pid 7 this is YIELD[3] = 10, so the toast must read
        // 收取成功，获得10乐豆.
        int legume = YIELD[pid - 4];
        tap(spot, R.id.iv_shou, "收取成功，获得" + legume + "乐豆");
        assertFalse(shown(spot, R.id.iv_dou_1));
        // The account is new, so its bean total equals this one harvest.
        assertEquals(String.valueOf(legume), text(spot, R.id.tv_dou_number));

        if (beiLing) {
            click(spot, R.id.iv_remove);
            assertEquals("当前景点不可移除", toast());
            assertTrue(shown(spot, R.id.iv_plant_one));
        } else {
            click(spot, R.id.iv_remove);
            AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("确定要移除当前植物吗?", shadowOf(confirm).getMessage().toString());
            confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // removed, the spot is loaded again
            waitForToast("当前景点还未种植");
            assertFalse(shown(spot, R.id.iv_plant_one));
            RecyclerView rows = sheet(spot);
            // Both plants are still in stock after the removal, so the sheet again lists two rows.
            assertEquals(2, rows.getAdapter().getItemCount());
            rows.getChildAt(1).findViewById(R.id.iv_zhong).performClick();
            waitForToast("种植成功");
            waitFor(() -> shown(planted, R.id.iv_plant_one));
        }
        // Waters until the count reads 3, harvesting first whenever beans are showing, because
        // watering is refused until they are collected; the count is read rather than assumed, so
        // the loop works for both the replanted tree and BeiLing's kept one.
        while (!"3".equals(text(spot, R.id.tv_number))) {
            if (shown(spot, R.id.iv_dou_1)) {
                click(spot, R.id.iv_shou);
                waitFor(() -> !shown(planted, R.id.iv_dou_1));
            }
            click(spot, R.id.iv_jiaoshui);
            waitFor(() -> shown(planted, R.id.iv_dou_1));
        }
        assertEquals("浇水成功，植物需要施肥了", toast());

        click(spot, R.id.iv_back);
        // Reopened so the screen loads the tree in its needs-fertiliser state and shows the UNABLE
        // drawable.
        Activity unfed = openSpot(main, tap, type);
        waitFor(() -> shown(unfed, R.id.iv_plant_one));
        assertEquals(UNABLE[pid - 4], image(unfed.findViewById(R.id.iv_plant_one)));
        click(unfed, R.id.iv_huafei);
        // Without fertiliser the feed tap closes the screen, so the test waits for it to finish
        // before reading the toast.
        waitFor(unfed::isFinishing);
        assertEquals("请先前往植物园合成化肥", toast());

        server.giveToWarehouse(mobile, 10, 1);
        // Opened again from the home tab, because the previous spot screen has finished.
        Activity fed = openSpot(main, tap, type);
        waitFor(() -> shown(fed, R.id.iv_plant_one));
        // The beans from the third watering must be collected before anything else is tried.
        tap(fed, R.id.iv_shou, "收取成功，获得" + legume + "乐豆");
        click(fed, R.id.iv_jiaoshui);
        assertEquals("请先施肥", toast());
        tap(fed, R.id.iv_huafei, "施肥成功");
        assertEquals(SELECTED[pid - 4], image(fed.findViewById(R.id.iv_plant_one)));
        tap(fed, R.id.iv_jiaoshui, "浇水成功");
        // Feeding lets watering go on, and the count moves past 3 to 4.
        assertEquals("4", text(fed, R.id.tv_number));

        // A spot opened while the network is down has loaded nothing, whatever an earlier one had.
        network(false);
        Activity offline = openSpot(main, tap, type);
        // Waits until the toast reports the failed connection.
        waitFor(() -> String.valueOf(toast()).contains("127.0.0.1:1"));
        click(offline, R.id.iv_jiaoshui);
        // The toast is also the failure message, so a wrong answer shows its text.
        assertTrue(toast(), toast().endsWith("未开放"));
    }

    @Test
    public void shenYangGuGongCycle() throws Exception {
        cycle(R.id.tv_shenyang, ShenYangGGActivity.class, 4);
    }

    @Test
    public void anniversaryNineCycle() throws Exception {
        cycle(R.id.tv_jiuyiba, AnniversaryNineActivity.class, 5);
    }

    @Test
    public void fangYuanCycle() throws Exception {
        cycle(R.id.tv_fangyuan, FangYuanActivity.class, 6);
    }

    @Test
    public void zhongJieCycle() throws Exception {
        cycle(R.id.tv_zhongjie, FengTianActivity.class, 7);
    }

    @Test
    public void daShuaiFuCycle() throws Exception {
        cycle(R.id.tv_dashuaifu, DaShuaiFuActivity.class, 8);
    }

    @Test
    public void beiLingCycleRefusesPlantingAndRemoving() throws Exception {
        cycle(R.id.tv_shuju, BeiLingActivity.class, 9);
    }

    @Test
    public void introDialogShowsTheSpotAndPlaysItsMedia() throws Exception {
        registerAndLogin("13700000010");
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // As on a device, a call in the wrong state throws.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
            players.add(shadow);
        });
        MainActivity main = open(MainActivity.class, new Intent());
        int[] taps = {R.id.iv_shengyang, R.id.iv_jiuyiba, R.id.imageView7, R.id.iv_zhongjie, R.id.imageView6, R.id.tv_fengtian};
        List<Class<? extends Activity>> types = Arrays.asList(ShenYangGGActivity.class, AnniversaryNineActivity.class,
                FangYuanActivity.class, FengTianActivity.class, DaShuaiFuActivity.class, BeiLingActivity.class);
        String[] names = {"沈阳故宫", "918纪念馆", "方圆大厦", "中街", "大帅府", "北陵公园"};
        for (int i = 0; i < 6; i++) {
            DataSource video = DataSource.toDataSource(server.baseUrl() + "video/" + (i + 1) + ".mp4");
            // Gives each clip 30000 ms of duration and no preparation delay, so play reaches
            // STARTED after one idle.
            ShadowMediaPlayer.addMediaInfo(video, new MediaInfo(30000, 0));
            Activity spot = openSpot(main, taps[i], types.get(i));
            click(spot, R.id.imageView10);
            Dialog intro = ShadowDialog.getLatestDialog();
            assertTrue(intro instanceof IntroduceDialog2 && intro.isShowing());
            assertEquals(names[i], ((TextView) intro.findViewById(R.id.tv_title)).getText().toString());
            assertTrue(shadowOf((WebView) intro.findViewById(R.id.wv_content)).getLastLoadDataWithBaseURL().data
                    .contains(names[i] + "是沈阳的著名景点"));
            ImageView play = intro.findViewById(R.id.iv_play);
            play.performClick();
            idle();
            ShadowMediaPlayer player = players.get(i);
            assertEquals(video, player.getDataSource());
            assertEquals(State.STARTED, player.getState());
            assertEquals(ic_pause, image(play));
            // Closing pauses rather than releases the player and resets the button to play.
            intro.findViewById(R.id.iv_close).performClick();
            assertEquals(State.PAUSED, player.getState());
            assertEquals(ic_play, image(play));
            assertFalse(intro.isShowing());
        }
        // Played to its end, the video's player is released; the next tap builds a new one.
        Dialog intro = ShadowDialog.getLatestDialog();
        intro.show();
        ImageView play = intro.findViewById(R.id.iv_play);
        play.performClick();
        // Idling 31 s passes the 30 s clip, so playback completes and the player is released,
        // which the shadow reports as END.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(State.END, players.get(5).getState());
        assertEquals(ic_play, image(play));
        play.performClick();
        idle();
        // Six players from the loop plus the one built by this tap.
        assertEquals(7, players.size());
        assertEquals(State.STARTED, players.get(6).getState());
        // A clip that can no longer be opened leaves the button on play, and the screen up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        ShadowMediaPlayer.addException(DataSource.toDataSource(server.baseUrl() + "video/6.mp4"), new IOException("gone"));
        play.performClick();
        idle();
        assertEquals(ic_play, image(play));
    }
}
