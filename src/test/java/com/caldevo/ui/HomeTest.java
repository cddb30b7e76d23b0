/*
 * Checks MainActivity's home tab against server state that each test sets up through direct API
 * posts and server helpers. It covers the level label and percent progress, the notice dialog
 * after a login, and the feedback reply dialog. Tests reload the tab by switching to the plant tab
 * and back. settle gives pending answers time to arrive before a test asserts that something did
 * not appear.
 */
package com.caldevo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.caldevo.AppTest;
import com.caldevo.R;
import com.caldevo.dialog.NoticeDialog;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The home tab: level and progress, the notice after a login, the feedback reply. */
public class HomeTest extends AppTest {

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Switching away and back selects the home tab again, which is how these tests make it reload.
     */
    private static void selectHomeAgain(MainActivity main) {
        click(main, R.id.tv_tab_plant);
        click(main, R.id.tv_tab_home);
    }

    /** Lets the answers to the requests just sent arrive. */
    private static void settle() throws InterruptedException {
        // Ten rounds of running the main looper with 30 ms sleeps, about 300 ms in all, let
        // answers from other threads be delivered. It is used where a test asserts that nothing
        // new appeared, which waitFor cannot detect.
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(30);
        }
    }

    @Test
    public void levelAndProgressFromTheListThenFromTheUser() throws Exception {
        String token = registerAndLogin("13600000001");
        // Gives 10 of plant 4 to the warehouse, plants one at spot 1 and waters once. With
        // from_login set, the first load shows LV:1 and 10.0%.
        server.giveToWarehouse("13600000001", 4, 10);
        post("api/spot/addTrees", "plantid", "4", "viewid", "1", "token", token);
        post("api/spot/addTreesWater", "viewid", "1", "token", token);
        MMKV.defaultMMKV().putInt("from_login", 1);
        MainActivity main = open(MainActivity.class, new Intent());
        waitFor(() -> text(main, R.id.tv_dou).length() > 0);
        assertEquals("LV:1", text(main, R.id.tv_dou));
        assertEquals("10.0%", text(main, R.id.tv_dou_number));

        // After collecting and watering again, reselecting the tab writes the label as Lv: instead
        // of LV:. Waiting for the Lv: prefix therefore tells the second answer from the first, and
        // progress is then 20.0%.
        post("api/spot/addTreesCollect", "viewid", "1", "token", token);
        post("api/spot/addTreesWater", "viewid", "1", "token", token);
        selectHomeAgain(main);
        waitFor(() -> text(main, R.id.tv_dou).startsWith("Lv:"));
        assertEquals("Lv:1", text(main, R.id.tv_dou));
        assertEquals("20.0%", text(main, R.id.tv_dou_number));
    }

    @Test
    public void aVisitorSeesTheSpotsAndEachSpotAnswersItsRefusal() throws Exception {
        // Not logged in: a visitor still sees level 1 at 0.0%.
        MainActivity main = open(MainActivity.class, new Intent());
        waitFor(() -> text(main, R.id.tv_dou).length() > 0);
        assertEquals("LV:1", text(main, R.id.tv_dou));
        assertEquals("0.0%", text(main, R.id.tv_dou_number));
        click(main, R.id.tv_shenyang);
        ShenYangGGActivity spot = follow(main, ShenYangGGActivity.class);
        settle();
        // This spot refuses watering with a toast, and the tv_shuju screen asks the visitor to log
        // in.
        click(spot, R.id.iv_jiaoshui);
        assertEquals("当前景点暂未开放", toast());
        click(main, R.id.tv_shuju);
        follow(main, BeiLingActivity.class);
        waitForToast("请先登录");
    }

    @Test
    public void noticeShowsOnceAfterALogin() throws Exception {
        registerAndLogin("13600000002");
        LoginActvity login = open(LoginActvity.class, new Intent());
        type(login, R.id.et_number, "13600000002");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.tv_login);
        // peekNextStartedActivity leaves the started intent queued for follow on the next line.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        follow(login, MainActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NoticeDialog);
        NoticeDialog notice = (NoticeDialog) ShadowDialog.getLatestDialog();
        assertEquals("系统公告", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
        notice.findViewById(R.id.btn_enter).performClick();

        // A second MainActivity that does not come from a new login must not show the notice
        // again, so there is still only one NoticeDialog.
        MainActivity next = open(MainActivity.class, new Intent());
        waitFor(() -> text(next, R.id.tv_dou).length() > 0);
        settle();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof NoticeDialog).count());
    }

    @Test
    public void feedbackReplyShowsOnSelectingHomeAgainUntilRead() throws Exception {
        String token = registerAndLogin("13600000003");
        MainActivity main = open(MainActivity.class, new Intent());
        // Feedback is posted after the screen has opened, so only reselecting home can bring up
        // the reply dialog, whose message quotes the feedback.
        post("api/user/feedbank", "imgurls", "", "content", "浇水按钮太小", "mobile", "13600000003", "token", token);
        selectHomeAgain(main);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog reply = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("反馈回复", shadowOf(reply).getTitle().toString());
        assertTrue(shadowOf(reply).getMessage().toString().contains("浇水按钮太小"));
        reply.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();

        selectHomeAgain(main);
        settle();
        // After the reply has been confirmed, reselecting home shows no new alert, so the latest
        // alert is still the one already read.
        assertEquals(reply, ShadowAlertDialog.getLatestAlertDialog());
    }
}
