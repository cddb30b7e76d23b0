/*
 * Runs the real-name flow end to end against the local test backend. It covers form validation on
 * the entry screen, the fee payment, the permission prompts, the motion sequence of the liveness
 * screen, the failure count of the result screen and the manual-check upload. Each test registers
 * its own mobile number, so server-side state from one test cannot affect another. Permission
 * dialogs are answered by replaying the system's request intents.
 */
package com.caldevo.cllc_sdk_android_demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldevo.AppTest;
import com.caldevo.R;
import com.caldevo.ShadowPaidPayTask;
import com.caldevo.cllc_sdk_android_demo.activity.LivenessActivity;
import com.caldevo.cllc_sdk_android_demo.activity.ResultActivity;
import com.caldevo.cllc_sdk_android_demo.activity.ShiMingActivity;
import com.caldevo.ui.MainActivity;
import com.caldevo.ui.UploadShiMingActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.mmkv.MMKV;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The real-name check: form, fee, liveness, result and the manual check, against the stand-in. */
public class RealNameTest extends AppTest {

    /**
     * Opens a fresh entry screen, fills both fields and taps import. Each call makes a new
     * activity, so started activities must be read from the screen it returns.
     */
    private ShiMingActivity importPair(String name, String cardNo) {
        ShiMingActivity screen = open(ShiMingActivity.class, new Intent());
        type(screen, R.id.et_name, name);
        type(screen, R.id.et_card_no, cardNo);
        click(screen, R.id.btn_import);
        return screen;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The system's permission screen answers the screen's oldest open request. */
    private static void answer(ShiMingActivity screen, int requestCode, String permission, boolean granted) {
        // getNextStartedActivityForResult removes the request from the shadow's queue, so each
        // call consumes one, and requests must be answered in the order the screen made them.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // Both the request code and the first requested permission are checked, so any change in
        // the order of the screen's requests fails here.
        assertEquals(requestCode, asked.requestCode);
        assertEquals(permission, asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);
        if (granted) {
            // Granting through the shadow makes later permission checks pass, because the result
            // intent only informs the callback.
            shadowOf(screen).grantPermissions(permission);
        }
        // Delivers the answer the way the system's permission screen would, with parallel arrays
        // of names and grant results.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{permission})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
                        new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED}));
    }

    @Test
    public void importNeedsBothFieldsWellFormedBeforeSending() {
        ShiMingActivity screen = open(ShiMingActivity.class, new Intent());
        View next = screen.findViewById(R.id.btn_import);
        type(screen, R.id.et_card_no, "12345");
        // With only the number filled the button stays disabled; it enables once both fields have
        // text, before any format check.
        assertFalse(next.isEnabled());
        type(screen, R.id.et_name, "张三");
        assertTrue(next.isEnabled());
        // Each clear icon empties its field and disables the button again.
        click(screen, R.id.iv_clean_name);
        assertEquals("", text(screen, R.id.et_name));
        assertFalse(next.isEnabled());
        type(screen, R.id.et_name, "张三");
        click(screen, R.id.iv_clean_card_no);
        assertEquals("", text(screen, R.id.et_card_no));
        assertFalse(next.isEnabled());
        type(screen, R.id.et_card_no, "12345");
        // A five-digit number passes the enable rule but fails the format check on tap. The toast
        // is read right after the click, without waiting for any response.
        click(screen, R.id.btn_import);
        assertEquals("身份证号码格式不正确", toast());
        // An 18-digit number with a one-character name is rejected on the name instead.
        importPair("张", "110101199003071234");
        assertEquals("身份证姓名不正确", toast());
    }

    @Test
    public void unpaidFeeStopsTheCheckAndTheThirdCheckOpensTheManualOne() throws Exception {
        // Logs in first, so the import reaches the server with a token.
        registerAndLogin("13910000001");
        // Granting storage on the application up front stops the screen's storage request on
        // opening from queuing a permission activity ahead of the one awaited below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        importPair("张三", "110101199003071230");
        // Without the paid shadow, the real payment call does not report success, and the screen
        // shows the payment-failed toast.
        waitForToast("支付失败");
        // Posts the same name and number directly as a second check, so the next import through
        // the screen is the third for this pair.
        post("api/user/card", "sfz_name", "张三", "sfz_card", "110101199003071230");
        ShiMingActivity third = importPair("张三", "110101199003071230");
        // Waits with peek, which leaves the intent queued for follow to consume.
        waitFor(() -> shadowOf(third).peekNextStartedActivity() != null);
        // On the third check the screen starts the manual upload screen instead of asking for
        // payment.
        follow(third, UploadShiMingActivity.class);
    }

    @Test
    @Config(shadows = ShadowPaidPayTask.class)
    public void paidFeeAsksTheCameraAndTheSdkKeyCheckRefuses() throws Exception {
        registerAndLogin("13910000002");
        ShiMingActivity screen = open(ShiMingActivity.class, new Intent());
        // Opening the screen asks for storage with request code 2; denying it shows a toast, and
        // the form stays usable.
        answer(screen, 2, Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        assertEquals("存储权限未获得", toast());
        type(screen, R.id.et_name, "张三");
        type(screen, R.id.et_card_no, "110101199003071231");
        click(screen, R.id.btn_import);
        // After a paid fee the screen asks for the camera, so waiting for that request means the
        // payment reply has arrived.
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        assertEquals("支付成功", toast());
        // The camera request comes first with code 0, then storage with code 1. The answers must
        // follow that order because each call consumes the next request.
        answer(screen, 0, Manifest.permission.CAMERA, true);
        answer(screen, 1, Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        // With both permissions granted the screen initialises the liveness SDK, whose key check
        // fails here and shows the init-failure toast.
        waitForToast("SDK初始化失败");
        // Drains the remaining started activities and asserts that each one is a permission
        // request, which shows that no liveness screen was started.
        for (Intent started; (started = shadowOf(screen).getNextStartedActivity()) != null; ) {
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started.getAction());
        }
    }

    @Test
    public void livenessReportsEachMotionAndTheServerVerifiesTheUser() throws Exception {
        String token = registerAndLogin("13910000003");
        // EXTRA_MOTION_SEQUENCE fixes the motions to blink then nod, so the expected prompts are
        // known in advance.
        Intent intent = new Intent().putExtra("name", "张三").putExtra("cardNo", "110101199003071234")
                .putExtra("outType", "multiImg").putExtra("complexity", "normal").putExtra("soundNotice", false)
                .putExtra("isHack", false).putExtra(LivenessActivity.EXTRA_MOTION_SEQUENCE, "BLINK NOD");
        // The activity is built with create only, so the text listener can be attached before
        // start and resume begin the motion prompts.
        ActivityController<LivenessActivity> controller = Robolectric.buildActivity(LivenessActivity.class, intent).create();
        LivenessActivity screen = controller.get();
        // The view group holds two children for this two-motion sequence.
        assertEquals(2, ((ViewGroup) screen.findViewById(R.id.viewGroup)).getChildCount());
        List<String> notes = new ArrayList<>();
        ((TextView) screen.findViewById(R.id.noteText)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change is recorded, so the final list assertion also proves that no
                // extra prompt was shown.
                notes.add(s.toString());
            }
        });
        controller.start().postCreate(null).resume().visible();
        // The activity finishes by itself once every motion is reported, which can take many
        // looper rounds.
        waitFor(screen::isFinishing);
        assertEquals(Arrays.asList(screen.getString(R.string.note_blink), screen.getString(R.string.note_nod)), notes);
        follow(screen, ResultActivity.class);
        // This controller is destroyed by hand because it was not opened through the base class,
        // which closes only the screens it opened.
        controller.pause().stop().destroy();
        // The server now marks the user verified, read back directly from getUser's is_auth.
        assertEquals(1, post("api/user/getUser", "token", token).getAsJsonObject("data").getAsJsonObject("user").get("is_auth").getAsInt());
    }

    @Test
    public void resultCountsTwoFailuresBackClosesItAndClosingRefreshesTheProfile() throws Exception {
        String token = registerAndLogin("13910000004");
        MainActivity main = open(MainActivity.class, new Intent());
        // The my tab loads the profile, and a level of 1 shows that the reply has arrived.
        click(main, R.id.tv_tab_my);
        waitFor(() -> "1".equals(text(main, R.id.tv_level)));
        ImageView verify = main.findViewById(R.id.iv_lijirenzheng);
        // Before verification the badge shows ic_qurenzheng.
        assertEquals(R.drawable.ic_qurenzheng, shadowOf(verify.getDrawable()).getCreatedFromResId());
        MMKV kv = MMKV.defaultMMKV();
        open(ResultActivity.class, new Intent());
        // Opening a result screen with an empty intent adds one to the failed count kept in MMKV.
        assertEquals(1, kv.getInt("failed", 0));
        ResultActivity second = open(ResultActivity.class, new Intent());
        click(second, R.id.rl_back);
        // Back finishes the second result screen.
        assertTrue(second.isFinishing());
        // The third screen is built outside the base class so it can be closed by hand later,
        // after the server state changes.
        ActivityController<ResultActivity> third = Robolectric.buildActivity(ResultActivity.class).setup();
        // Three result screens have opened by now, yet the count reads 2.
        assertEquals(2, kv.getInt("failed", 0));
        verify.performClick();
        // With two failures recorded, tapping the badge leads to the manual upload screen.
        follow(main, UploadShiMingActivity.class);

        // Verifies the user on the server directly, with the token in the query string, so the
        // refresh triggered next has a change to show.
        post("api/Inter/rxzh?token=" + token, "name", "张三", "cardNo", "110101199003071234");
        // Closing the third result screen makes the main screen reload the profile.
        click(third.get(), R.id.bt_close);
        assertTrue(third.get().isFinishing());
        third.pause().stop().destroy();
        // The badge switches to ic_liji once the reloaded profile reports the user verified.
        waitFor(() -> shadowOf(verify.getDrawable()).getCreatedFromResId() == R.drawable.ic_liji);
        assertEquals("1", text(main, R.id.tv_is_auth));
        assertEquals("1", text(main, R.id.tv_level));
    }

    @Test
    public void manualCheckSendsNameNumberAndPickedPhoto() throws Exception {
        registerAndLogin("13910000005");
        UploadShiMingActivity screen = open(UploadShiMingActivity.class, new Intent());
        // Submitting an empty form asks for the name first.
        click(screen, R.id.tv_submit);
        assertEquals("请输入姓名", toast());
        type(screen, R.id.et_name, "张三");
        type(screen, R.id.et_card, "110101199003071234");
        // With the name and number set, the photo is the next requirement.
        click(screen, R.id.tv_submit);
        assertEquals("请上传照片", toast());
        // Tapping the photo starts the album for a result, and its reply is faked below.
        click(screen, R.id.iv_photo);
        File png = new File(screen.getCacheDir(), "card.png");
        // An 8×8 PNG in the cache directory gives the upload a real file to read.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        ArrayList<Photo> picked = new ArrayList<>(Arrays.asList(new Photo(png.getPath())));
        // Returns the picked photo under the key the album library uses for its result list.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));
        click(screen, R.id.tv_submit);
        // Once the server accepts, the screen shows the submitted toast and finishes.
        waitForToast("已提交人工审核，请耐心等待");
        assertTrue(screen.isFinishing());
    }
}
