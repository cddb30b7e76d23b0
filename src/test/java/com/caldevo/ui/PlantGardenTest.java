/*
 * Covers the plant tab's catalogue and compose dialog, and the warehouse screen's break-down and
 * transfer dialogs. Each test seeds the `server` helper with legume and warehouse stock for a
 * freshly registered user, then taps rows and dialog buttons. It checks texts, toasts and what the
 * server reports afterwards. `row` scrolls a position into view so its holder is bound, `loaded`
 * waits for the `rv_list` adapter to reach an exact count, and `plantTab` waits until the home tab
 * has written the seeded legume to `MMKV` before switching tabs. Dialogs are found through
 * `ShadowDialog.getLatestDialog`, so each check reads the most recently shown one.
 */
package com.caldevo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldevo.AppTest;
import com.caldevo.R;
import com.caldevo.dialog.FenJieDialog;
import com.caldevo.dialog.XueRongDialog;
import com.caldevo.dialog.XueRongFailDialog;
import com.caldevo.dialog.XueRongSuccessDialog;
import com.caldevo.dialog.ZhuanYiDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The plant garden tab (compose) and the warehouse (break down, transfer), as a user does them. */
public class PlantGardenTest extends AppTest {

    /**
     * The `Activity` and `Dialog` overloads both cast the found view to `TextView`, so an id that
     * is missing or not a text view fails the test.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The row at position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // `findViewHolderForAdapterPosition` only sees bound holders, so the list is scrolled and
        // the looper idled first to run layout.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Waits for an exact count, not a minimum, so a list that keeps growing past `rows` makes the
     * wait time out.
     */
    private static RecyclerView loaded(Activity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** The plant tab of a fresh start screen, once the home tab has stored the user's legume. */
    private MainActivity plantTab(String legume) {
        MainActivity main = open(MainActivity.class, new Intent());
        // The default "" never equals a number string, so this blocks until the home tab has
        // stored the value `server.setLegume` set.
        waitFor(() -> legume.equals(MMKV.defaultMMKV().getString("legume", "")));
        click(main, R.id.tv_tab_plant);
        return main;
    }

    @Test
    public void plantTabListsTheCatalogueAndRefreshes() throws Exception {
        registerAndLogin("13570000001");
        server.setLegume("13570000001", 70);
        MainActivity main = plantTab("70");
        assertEquals("可用乐豆：70豆", text(main, R.id.tv_keyong));
        // Seven catalogue rows; row 0 is priced per tree ("棵") and the last, 化肥, per bag ("袋").
        RecyclerView plants = loaded(main, 7);
        assertEquals("雪松", rowText(plants, 0, R.id.tv_plant));
        assertEquals("产值:2乐豆/天", rowText(plants, 0, R.id.tv_chanzhi));
        assertEquals("合成原料:10乐豆/棵", rowText(plants, 0, R.id.tv_xuyao));
        assertEquals("化肥", rowText(plants, 6, R.id.tv_plant));
        assertEquals("合成原料:5乐豆/袋", rowText(plants, 6, R.id.tv_xuyao));

        SmartRefreshLayout refresh = main.findViewById(R.id.swipe_load);
        List<RefreshState> states = new ArrayList<>();
        // Records every state the layout passes through, so both `Refreshing` and `RefreshFinish`
        // can be checked after the fact.
        refresh.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState old, @NonNull RefreshState now) {
                states.add(now);
            }
        });
        refresh.autoRefresh();
        // The spinner stops only when the reloaded list arrives.
        waitFor(() -> states.contains(RefreshState.RefreshFinish));
        assertTrue(states.contains(RefreshState.Refreshing));
        assertEquals(7, plants.getAdapter().getItemCount());
        network(false);
        // Waits for `None` so the next `autoRefresh` starts from an idle layout rather than during
        // the previous finish.
        waitFor(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        // Offline, the pull has to end as a failed pull instead of a finish.
        waitForFailedPull(refresh);
    }

    @Test
    public void composeSpendsTheLegumeOrShowsWhatIsLacking() throws Exception {
        String token = registerAndLogin("13570000002");
        server.setLegume("13570000002", 500);
        MainActivity main = plantTab("500");
        RecyclerView plants = loaded(main, 7);
        // Row 1 is 帝柏. Composing 5 costs 100, so one costs 20, and the balance goes 500 - 100 =
        // 400.
        row(plants, 1).findViewById(R.id.iv_hecheng).performClick();
        XueRongDialog compose = (XueRongDialog) ShadowDialog.getLatestDialog();
        // With the amount left empty, the toast is shown and the dialog stays open for input.
        compose.findViewById(R.id.iv_merge).performClick();
        assertEquals("请输入合成数量", toast());
        assertTrue(compose.isShowing());
        ((TextView) compose.findViewById(R.id.et_number)).setText("5");
        compose.findViewById(R.id.iv_merge).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof XueRongSuccessDialog);
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("帝柏 x5", text(success, R.id.tv_plant));
        assertEquals("消耗乐豆 100", text(success, R.id.tv_leg));
        assertEquals("可用乐豆：400豆", text(main, R.id.tv_keyong));

        row(plants, 1).findViewById(R.id.iv_hecheng).performClick();
        compose = (XueRongDialog) ShadowDialog.getLatestDialog();
        ((TextView) compose.findViewById(R.id.et_number)).setText("50");
        compose.findViewById(R.id.iv_merge).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof XueRongFailDialog);
        assertEquals("乐豆不足，还差600乐豆", text(ShadowDialog.getLatestDialog(), R.id.tv_msg));
        assertEquals("可用乐豆：400豆", text(main, R.id.tv_keyong));
        // The refused compose added nothing, so the device count is still the 5 from the first
        // compose.
        assertEquals(5, post("api/user/myDevice", "token", token).getAsJsonObject("data").get("num").getAsInt());
    }

    @Test
    public void warehouseFromTheProfileShowsHeldPlantsAndLegume() throws Exception {
        registerAndLogin("13570000003");
        // Id 5 becomes 帝柏 ×12 and id 10 becomes 化肥 ×3.
        server.giveToWarehouse("13570000003", 5, 12);
        server.giveToWarehouse("13570000003", 10, 3);
        server.setLegume("13570000003", 200);
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.tv_tab_my);
        click(main, R.id.tv_zhuangbei);
        ZhuangBeiActivity warehouse = follow(main, ZhuangBeiActivity.class);
        RecyclerView held = loaded(warehouse, 2);
        assertEquals("帝柏:12棵", rowText(held, 0, R.id.tv_plant_name));
        assertEquals("化肥:3袋", rowText(held, 1, R.id.tv_plant_name));
        // The available-plant total is 12: the 3 bags of 化肥 are not added to it.
        assertEquals("可用植物:12棵", text(warehouse, R.id.tv_zhiwu));
        assertEquals("可用乐豆：200豆", text(warehouse, R.id.tv_keyong));
    }

    @Test
    public void breakDownRefusesBadAmountsAndReloads() throws Exception {
        registerAndLogin("13570000004");
        // Id 6 gives five 柱柳, the most that can be broken down.
        server.giveToWarehouse("13570000004", 6, 5);
        ZhuangBeiActivity warehouse = open(ZhuangBeiActivity.class, new Intent());
        RecyclerView held = loaded(warehouse, 1);
        row(held, 0).findViewById(R.id.iv_fenjie).performClick();
        FenJieDialog breakDown = (FenJieDialog) ShadowDialog.getLatestDialog();
        assertEquals("当前可分解：5棵", text(breakDown, R.id.tv_keyong));
        // Covers empty input, zero, one over the 5 held, and a number too large for an `int`. The
        // last one is still refused as over the limit rather than failing the dialog.
        String[][] refused = {{"", "请输入分解数量"}, {"0", "请输入大于0的值"}, {"6", "已超出可用数量"}, {"99999999999", "已超出可用数量"}};
        for (String[] amount : refused) {
            ((TextView) breakDown.findViewById(R.id.et_number)).setText(amount[0]);
            breakDown.findViewById(R.id.iv_merge).performClick();
            assertEquals(amount[1], toast());
        }
        assertTrue(breakDown.isShowing());
        ((TextView) breakDown.findViewById(R.id.et_number)).setText("2");
        breakDown.findViewById(R.id.iv_merge).performClick();
        // A valid amount closes the dialog at once, before the server answers.
        assertFalse(breakDown.isShowing());
        // Breaking down 2 gives 60, i.e. 30 per plant. Five held minus 2 leaves 3, and the user's
        // legume goes from 0 to 60.
        waitForToast("分解成功，获得60乐豆");
        waitFor(() -> text(warehouse, R.id.tv_keyong).equals("可用乐豆：60豆"));
        assertEquals("柱柳:3棵", rowText(held, 0, R.id.tv_plant_name));
    }

    @Test
    public void transferWithTheTextedCode() throws Exception {
        registerAndLogin("13570000005");
        server.giveToWarehouse("13570000005", 4, 12);
        server.giveToWarehouse("13570000005", 10, 3);
        server.giveToWarehouse("13570000005", 7, 8);
        ZhuangBeiActivity warehouse = open(ZhuangBeiActivity.class, new Intent());
        RecyclerView held = loaded(warehouse, 3);
        // Long-pressing the first two rows (ids 4 and 10) shows no dialog at all; only row 2,
        // holding eight 胡杨 from id 7, offers a transfer.
        row(held, 0).performLongClick();
        row(held, 1).performLongClick();
        assertNull(ShadowDialog.getLatestDialog());

        ZhuanYiDialog transfer = longPress(held, 2);
        assertEquals("转移胡杨（可转移：8棵）", text(transfer, R.id.tv_title));
        transfer.findViewById(R.id.tv_send_code).performClick();
        // The code has to be sent first so that the server records one for event "apptotrade".
        waitForToast("发送成功");
        ((TextView) transfer.findViewById(R.id.et_num)).setText("99999999999");
        // The quantity check fires locally; the dialog stays open and shows the toast.
        transfer.findViewById(R.id.tv_ok).performClick();
        assertEquals("已超出可用数量", toast());
        // A wrong code still closes the dialog, and the refusal arrives as a toast.
        send(transfer, "3", "x");
        waitForToast("验证码错误");
        // A fresh dialog is opened with the code the server recorded; 8 - 3 leaves "胡杨:5棵" in row
        // 2.
        send(longPress(held, 2), "3", server.smsCode("13570000005", "apptotrade"));
        waitForToast("转移成功");
        waitFor(() -> rowText(held, 2, R.id.tv_plant_name).equals("胡杨:5棵"));
    }

    private static ZhuanYiDialog longPress(RecyclerView list, int position) {
        row(list, position).performLongClick();
        return (ZhuanYiDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Asserts the dialog closes on the OK tap, whatever the server later answers.
     */
    private static void send(ZhuanYiDialog transfer, String num, String code) {
        ((TextView) transfer.findViewById(R.id.et_num)).setText(num);
        ((TextView) transfer.findViewById(R.id.et_code)).setText(code);
        transfer.findViewById(R.id.tv_ok).performClick();
        assertFalse(transfer.isShowing());
    }
}
