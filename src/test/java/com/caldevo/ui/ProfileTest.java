/*
 * Walks the profile tab and each screen it opens, seeding `MMKV` and the `server` helper, then
 * checking texts, toasts, started activities and what the server stored. `started` pops the next
 * intent the screen launched, so successive calls see successive launches. `join` registers
 * invitees over HTTP, and `verify` posts real-name data that flips the user to verified. `pick`
 * answers the album request (code 101) with temporary PNG files. `uploaded` downloads a stored
 * upload again, so the tests can compare its bytes with `PNG`.
 */
package com.caldevo.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldevo.AppTest;
import com.caldevo.R;
import com.caldevo.cllc_sdk_android_demo.activity.ShiMingActivity;
import com.caldevo.util.Util;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import okio.BufferedSource;
import okio.Okio;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The profile tab and the screens it opens, as a user goes through them against the stand-in. */
public class ProfileTest extends AppTest {
    /**
     * A 4×4 bitmap compressed once; every picked file holds these bytes, and uploads are compared
     * against them.
     */
    private static final byte[] PNG = png();

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int icon(Activity main) {
        // `getCreatedFromResId` yields the drawable resource the icon was loaded from, so it can
        // be compared with `R.drawable` constants.
        return shadowOf(((ImageView) main.findViewById(R.id.iv_lijirenzheng)).getDrawable()).getCreatedFromResId();
    }

    /** The address the avatar view loads, as its Fresco controller names it. */
    private static String avatar(Activity screen) {
        // Callers match a substring of the controller's string form, never the whole string.
        return String.valueOf(((SimpleDraweeView) screen.findViewById(R.id.sdw_one)).getController());
    }

    private static String started(Activity screen) {
        // `getNextStartedActivity` removes the intent it returns, so a second call without a new
        // launch gives null.
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rv_list);
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(Activity screen) {
        return ((RecyclerView) screen.findViewById(R.id.rv_list)).getAdapter().getItemCount();
    }

    /** Registers a user with that invite code; answers its userinfo. */
    private static JsonObject join(String mobile, String inviteCode) throws Exception {
        // The timestamp is in seconds, and the sign is the MD5 of that string followed by the
        // fixed suffix shown.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        post("api/sms/send", "mobile", mobile, "event", "register", "time", time, "sign", Util.md5(time + "caldevo"));
        // The captcha comes from the code the server recorded for event "register"; the returned
        // `userinfo` carries the `token` and `my_code` used by callers.
        return post("api/user/register", "mobile", mobile, "captcha", server.smsCode(mobile, "register"), "password", "123456",
                "repassword", "123456", "invite_code", inviteCode, "device", "test").getAsJsonObject("data").getAsJsonObject("userinfo");
    }

    private static void verify(String token) throws Exception {
        post("api/Inter/rxzh", "token", token, "name", "张三", "cardNo", "110101199003071234");
    }

    private static byte[] get(String url) throws Exception {
        try (BufferedSource in = Okio.buffer(Okio.source(new URL(url).openStream()))) {
            return in.readByteArray();
        }
    }

    private static byte[] uploaded(String address) throws Exception {
        // Keeps the path from "uploads/" on and re-roots it at `server.baseUrl()`. An address
        // without "uploads/" makes `indexOf` return -1, and `substring(-1)` throws.
        return get(server.baseUrl() + address.substring(address.indexOf("uploads/")));
    }

    private static byte[] png() {
        okio.Buffer out = new okio.Buffer();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out.outputStream());
        return out.readByteArray();
    }

    /** Answers the album the screen opened with that many picked PNG files. */
    private static void pick(Activity screen, int count) throws Exception {
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        // Fails unless the screen launched its album with request code 101.
        assertEquals(101, album.requestCode);
        ArrayList<Photo> photos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("pick", ".png");
            file.deleteOnExit();
            // `Files.write` returns the path, whose string form becomes the `Photo`'s location.
            photos.add(new Photo(Files.write(file.toPath(), PNG).toString()));
        }
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        idle();
    }

    @Test
    public void profileTabShowsTheStoredUserAndGatesItsEntries() throws Exception {
        MMKV kv = MMKV.defaultMMKV();
        // An empty token stands for a logged-out user.
        kv.putString("token", "");
        kv.putString("username", "园丁");
        kv.putString("level", "3");
        kv.putString("avatar", "http://127.0.0.1/a.png");
        kv.putInt("is_auth", 0);
        kv.putInt("failed", 0);
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.tv_tab_my);
        assertEquals("园丁", text(main, R.id.tv_profile_name));
        assertEquals("3", text(main, R.id.tv_level));
        assertTrue(avatar(main).contains("http://127.0.0.1/a.png"));
        assertEquals(R.drawable.ic_qurenzheng, icon(main));

        // For every gated entry, the tap only toasts at first. The login screen starts after the
        // looper idles, so it is absent before `idle()` and present after.
        for (int id : new int[]{R.id.sdw_one, R.id.tv_profile_name, R.id.tv_shengqu, R.id.tv_yaoqing, R.id.tv_zhuangbei,
                R.id.tv_dingdan, R.id.tv_shouhuo, R.id.tv_yijian, R.id.tv_shangwu, R.id.tv_guanyu}) {
            main.findViewById(id).performClick();
            assertEquals("你还未登录", toast());
            assertNull(started(main));
            idle();
            assertEquals(LoginActvity.class.getName(), started(main));
        }
        // These two entries only toast, login or not, while settings and the verify icon open
        // their screens without login.
        click(main, R.id.tv_daixin);
        assertEquals("活动暂未开始", toast());
        click(main, R.id.ll_gouwu);
        assertEquals("商城升级中,暂未开放", toast());
        click(main, R.id.iv_setting);
        assertEquals(SysSetttingActivity.class.getName(), started(main));
        click(main, R.id.iv_lijirenzheng);
        // With `is_auth` and `failed` both 0, the verify icon leads to `ShiMingActivity`.
        assertEquals(ShiMingActivity.class.getName(), started(main));

        String token = registerAndLogin("13690090001");
        click(main, R.id.tv_yaoqing);
        // Logged in but unverified, the invite entry is refused.
        assertEquals("请先认证", toast());
        verify(token);
        // Re-selecting the tab reloads the user, which switches the icon once the server reports
        // the user as verified.
        click(main, R.id.tv_tab_my);
        waitFor(() -> icon(main) == R.drawable.ic_liji);
        click(main, R.id.tv_yaoqing);
        assertEquals(YaoqingActivity.class.getName(), started(main));
        click(main, R.id.iv_lijirenzheng);
        assertEquals("您已实名认证", toast());
    }

    private static void pickGender(Activity profile, int choice) {
        click(profile, R.id.ll_gender);
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        idle();
    }

    /**
     * Reads the gender the server stored by logging in again.
     */
    private static int gender(String mobile) throws Exception {
        return post("api/user/login", "account", mobile, "password", "123456").getAsJsonObject("data")
                .getAsJsonObject("userinfo").get("gender").getAsInt();
    }

    @Test
    public void editProfileSavesTheNameGenderAndAPickedAvatar() throws Exception {
        String token = registerAndLogin("13690090002");
        MMKV kv = MMKV.defaultMMKV();
        kv.putString("mobile", "13690090002");
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.tv_tab_my);
        click(main, R.id.sdw_one);
        ChangeProfileActivity profile = follow(main, ChangeProfileActivity.class);
        click(profile, R.id.sdw_one);
        // Outside edit mode, tapping the avatar starts nothing.
        assertNull(started(profile));

        click(profile, R.id.tv_edit);
        assertEquals(View.GONE, profile.findViewById(R.id.tv_name).getVisibility());
        // The default name ends with the mobile's last four digits: 13690090002 gives "用户0002".
        assertEquals("用户0002", text(profile, R.id.et_name));
        assertEquals("保存", text(profile, R.id.tv_edit));
        click(profile, R.id.sdw_one);
        pick(profile, 1);
        waitFor(() -> avatar(profile).contains("/uploads/"));
        type(profile, R.id.et_name, "新园丁");
        pickGender(profile, R.id.tv_nan);
        assertEquals("男", text(profile, R.id.tv_gender));
        // Saving sends the picked avatar, the typed name and 男, which is stored as 1 both in
        // `MMKV` and on the server.
        click(profile, R.id.tv_edit);
        waitForToast("保存成功");
        assertEquals("新园丁", text(profile, R.id.tv_name));
        assertEquals("新园丁", kv.getString("username", ""));
        assertEquals(1, kv.getInt("gender", 0));
        assertEquals(1, gender("13690090002"));
        click(profile, R.id.tv_edit);
        pickGender(profile, R.id.tv_nv);
        click(profile, R.id.tv_edit);
        // Defaulting to 1 means a missing key cannot pass this wait for 女, stored as 0.
        waitFor(() -> kv.getInt("gender", 1) == 0);
        assertEquals(0, gender("13690090002"));
        JsonObject user = post("api/user/getUser", "token", token).getAsJsonObject("data").getAsJsonObject("user");
        assertEquals("新园丁", user.get("nickname").getAsString());
        assertEquals(kv.getString("avatar", ""), user.get("avatar").getAsString());
        assertArrayEquals(PNG, uploaded(user.get("avatar").getAsString()));

        // Enters edit mode and then saves offline. The failure toast names the unreachable
        // address, the label returns to "编辑", and the latest dialog is closed.
        click(profile, R.id.tv_edit);
        network(false);
        click(profile, R.id.tv_edit);
        waitFor(() -> String.valueOf(toast()).contains("127.0.0.1:1"));
        assertEquals("编辑", text(profile, R.id.tv_edit));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        network(true);
        // With an expired token, the avatar upload is refused with "请先登录".
        kv.putString("token", "expired");
        click(profile, R.id.tv_edit);
        click(profile, R.id.sdw_one);
        pick(profile, 1);
        waitForToast("请先登录");
    }

    @Test
    public void communityListsTheTeamAndItsRewardsPaged() throws Exception {
        registerAndLogin("13690090010");
        String code = post("api/user/login", "account", "13690090010", "password", "123456").getAsJsonObject("data")
                .getAsJsonObject("userinfo").get("my_code").getAsString();
        // Only the first invitee is verified. The second invitee's own code then invites
        // 13690090020 one level further down.
        verify(join("13690090011", code).get("token").getAsString());
        String second = join("13690090012", code).get("my_code").getAsString();
        // Adds 13690090013 to 13690090017, so the user has seven direct invitees in all.
        for (int i = 3; i <= 7; i++) {
            join("1369009001" + i, code);
        }
        join("13690090020", second);

        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.tv_tab_my);
        click(main, R.id.tv_shengqu);
        SheQuActivity community = follow(main, SheQuActivity.class);
        // Seven rows at first; the entry at position n is numbered n, and position 1 is coloured
        // differently from the others.
        waitFor(() -> rows(community) == 7);
        assertEquals("2", text(community, R.id.tv_daqu));
        assertEquals("1", text(community, R.id.tv_xiaoqu));
        TextView first = row(community, 1).findViewById(R.id.tv_no);
        assertEquals("1", first.getText().toString());
        assertEquals(0xFFF37703, first.getCurrentTextColor());
        assertEquals(0xFF999999, ((TextView) row(community, 2).findViewById(R.id.tv_no)).getCurrentTextColor());
        SmartRefreshLayout members = community.findViewById(R.id.smart_refresh);
        network(false);
        members.autoLoadMore();
        waitForFailedPull(members);
        network(true);
        members.autoLoadMore();
        // The offline load-more fails, and once back online it adds the eighth row, numbered 7.
        waitFor(() -> rows(community) == 8);
        assertEquals("7", text(row(community, 7), R.id.tv_no));

        row(community, 0);
        click(community, R.id.rv_linyuan);
        JiangLiActivity rewards = follow(community, JiangLiActivity.class);
        // Six reward rows on the first page, a seventh after a successful load-more; the first row
        // is +5, and its time begins with a four-digit year.
        waitFor(() -> rows(rewards) == 6);
        assertTrue(text(row(rewards, 0), R.id.tv_time).startsWith("奖励时间:20"));
        assertEquals("+5", text(row(rewards, 0), R.id.tv_number));
        SmartRefreshLayout rewardPages = rewards.findViewById(R.id.smart_refresh);
        network(false);
        rewardPages.autoLoadMore();
        waitForFailedPull(rewardPages);
        network(true);
        rewardPages.autoLoadMore();
        waitFor(() -> rows(rewards) == 7);
    }

    @Test
    public void invitePostersSaveIntoTheDcimFolder() throws Exception {
        String token = registerAndLogin("13690090030");
        String poster = post("api/user/poster", "token", token).getAsJsonArray("data").get(1).getAsString();
        YaoqingActivity invite = open(YaoqingActivity.class, new Intent());
        waitFor(() -> rows(invite) == 3);
        row(invite, 1).findViewById(R.id.btn_save).performClick();
        waitForToast("已保存到/sdcard/DCIM/");
        // Exactly one file lands in DCIM, byte for byte the poster at position 1.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM").listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(get("http://" + poster), Files.readAllBytes(saved[0].toPath()));

        // `downloadImg` takes an address without a scheme; the server has no such poster, so the
        // failure toast appears.
        invite.downloadImg(server.baseUrl().substring("http://".length()) + "poster/NOBODY_1.png");
        waitForToast("下载失败,请尝试截屏");
    }

    @Test
    public void feedbackUploadsItsPicturesAndIsAnswered() throws Exception {
        String token = registerAndLogin("13690090040");
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.tv_tab_my);
        click(main, R.id.tv_yijian);
        YiJiFanKuiActivity form = follow(main, YiJiFanKuiActivity.class);
        // Builds 301 copies of one character. The field keeps 300 of them, and the counter reads
        // "300/300".
        type(form, R.id.et_form, new String(new char[301]).replace('\0', '树'));
        assertEquals(300, text(form, R.id.et_form).length());
        assertEquals("300/300", text(form, R.id.tv_number));
        type(form, R.id.et_form, "浇水没有反应");

        row(form, 0).findViewById(R.id.sv_one).performClick();
        // Two picks fill positions 0 and 1, and position 2 becomes the empty add slot.
        pick(form, 2);
        assertEquals(View.VISIBLE, row(form, 1).findViewById(R.id.iv_one).getVisibility());
        assertEquals(View.VISIBLE, row(form, 2).findViewById(R.id.sv_one).getVisibility());
        // A seven-digit number is refused locally.
        type(form, R.id.et_phone, "1369009");
        submit(form);
        waitForToast("请输入正确手机号");
        type(form, R.id.et_phone, "13690090040");
        submit(form);
        waitFor(form::isFinishing);
        assertEquals("提交成功", toast());
        // The server stores the images as one comma-separated string, two addresses here, each
        // holding the `PNG` bytes.
        String[] images = server.feedbackImages("13690090040").split(",");
        assertEquals(2, images.length);
        for (String url : images) {
            assertArrayEquals(PNG, uploaded(url));
        }
        YiJiSuccessActivity done = follow(form, YiJiSuccessActivity.class);
        click(done, R.id.iv_back);
        assertTrue(done.isFinishing());
        assertTrue(post("api/user/feedbankread", "token", token).getAsJsonObject("data").get("reply").getAsString()
                .contains("浇水没有反应"));

        MMKV.defaultMMKV().putString("token", "expired");
        YiJiFanKuiActivity refused = open(YiJiFanKuiActivity.class, new Intent());
        type(refused, R.id.et_form, "浇水没有反应");
        type(refused, R.id.et_phone, "13690090040");
        row(refused, 0).findViewById(R.id.sv_one).performClick();
        pick(refused, 1);
        // Clears the queued album intent, so `started` returns null unless the refused submit
        // launches something.
        shadowOf(refused).clearNextStartedActivities();
        submit(refused);
        waitForToast("请先登录");
        assertFalse(refused.isFinishing());
        assertNull(started(refused));
    }

    /** Taps submit and lets two seconds pass at once, as on a network slower than that. */
    private static void submit(YiJiFanKuiActivity form) {
        click(form, R.id.tv_submit);
        // Jumps the main looper two seconds ahead in one step instead of idling only what is due
        // now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void businessRequestNeedsEveryFieldAndShowsTheAnswer() throws Exception {
        registerAndLogin("13690090050");
        ShangWuHeZuoActivity form = open(ShangWuHeZuoActivity.class, new Intent());
        // Each submit refuses the first empty field in the order name, phone, address. The field
        // is then typed in, so the fourth submit goes through.
        int[] fields = {R.id.et_name, R.id.et_phone, R.id.et_address};
        String[] refusals = {"请输入姓名", "请输入手机号", "请输入地址"};
        for (int i = 0; i < fields.length; i++) {
            click(form, R.id.tv_submit);
            assertEquals(refusals[i], toast());
            type(form, fields[i], "沈阳" + i);
        }
        click(form, R.id.tv_submit);
        waitFor(form::isFinishing);
        assertEquals("提交成功，我们会尽快联系您", toast());
    }

    @Test
    public void statementsShowTheirPageOrPicture() throws Exception {
        // Index 0 and index 4 load bundled HTML pages; null marks index 2, which shows a picture
        // instead.
        String[] pages = {"index.html", null, "乐游园服务使用协议.html"};
        int[] indexes = {0, 2, 4};
        for (int i = 0; i < indexes.length; i++) {
            ShenMingActivity page = open(ShenMingActivity.class, new Intent().putExtra("index", indexes[i]));
            ImageView picture = page.findViewById(R.id.iv_load);
            if (pages[i] != null) {
                assertEquals("file:///android_asset/" + pages[i], shadowOf((WebView) page.findViewById(R.id.wv_load)).getLastLoadedUrl());
            } else {
                assertEquals(View.VISIBLE, picture.getVisibility());
                assertEquals(R.drawable.ic_zhuangbei_hecheng, shadowOf(picture.getDrawable()).getCreatedFromResId());
            }
        }
    }
}
