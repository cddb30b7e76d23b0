/*
 * Walks the account screens by typing into fields and clicking buttons: registering with a texted
 * code, logging in with the privacy dialog shown once, resetting the password, and setting the
 * login password and unbinding from settings. Codes are read back from the inherited server object
 * using the mobile number and a purpose key ("register" or "resetpwd"). Server-side effects are
 * confirmed by posting straight to api/user/login, where a code of 1 marks success.
 */
package com.caldevo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.caldevo.AppTest;
import com.caldevo.R;
import com.caldevo.dialog.PrivageDialog;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Register, log in, reset and set the password, unbind: as a new user does them, against the stand-in. */
public class AccountTest extends AppTest {

    /**
     * Opens a fresh login screen on each call and submits the form. Callers wait for the result
     * themselves, because the answer to the request arrives later.
     */
    private LoginActvity login(String mobile, String password) {
        LoginActvity login = open(LoginActvity.class, new Intent());
        type(login, R.id.et_number, mobile);
        type(login, R.id.et_pwd, password);
        click(login, R.id.tv_login);
        return login;
    }

    /**
     * Waiting for the sent toast ensures the code has been issued before the caller reads it from
     * the server.
     */
    private static void sendCode(android.app.Activity screen, String mobile) {
        type(screen, R.id.et_mobile, mobile);
        click(screen, R.id.tv_send_code);
        waitForToast("验证码已发送");
    }

    @Test
    public void registerFromLoginWithTheTextedCode() {
        LoginActvity login = open(LoginActvity.class, new Intent());
        click(login, R.id.tv_register);
        RegisterActivity register = follow(login, RegisterActivity.class);
        sendCode(register, "13900000001");
        // The checks run in this order. Mismatched passwords are refused locally, so the toast is
        // read at once. With matching passwords, a wrong code reaches the server and is refused
        // while the screen stays open. Only the real code finishes the screen.
        type(register, R.id.et_code, "wrong");
        type(register, R.id.et_pwd, "abc123");
        type(register, R.id.et_repwd, "abc124");
        click(register, R.id.tv_register);
        assertEquals("两次密码不一致", toast());
        type(register, R.id.et_repwd, "abc123");
        click(register, R.id.tv_register);
        waitForToast("验证码错误");
        assertFalse(register.isFinishing());
        type(register, R.id.et_code, server.smsCode("13900000001", "register"));
        click(register, R.id.tv_register);
        waitFor(register::isFinishing);
        assertEquals("注册成功", toast());
    }

    @Test
    public void loginKeepsTheUserAndShowsThePrivacyDialogOnce() throws Exception {
        registerAndLogin("13900000002");
        // The token is emptied so that the later non-empty check proves the token came from the
        // successful login below.
        MMKV.defaultMMKV().putString("token", "");
        // 1390000000 has only 10 digits, so it is refused as a mobile number before any request,
        // and the toast can be checked immediately.
        LoginActvity first = login("1390000000", "123456");
        assertEquals("请输入手机号", toast());
        // The privacy dialog opens on this first login screen. tv_yinsi opens the policy page,
        // which loads an asset file into a WebView. tv_pri starts a screen with index 4. Agreeing
        // closes the dialog.
        PrivageDialog privacy = (PrivageDialog) ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.tv_yinsi).performClick();
        ShenMingActivity policy = follow(first, ShenMingActivity.class);
        assertEquals("file:///android_asset/乐游园个人信息保护政策.html", shadowOf((WebView) policy.findViewById(R.id.wv_load)).getLastLoadedUrl());
        privacy.findViewById(R.id.tv_pri).performClick();
        assertEquals(4, shadowOf(first).getNextStartedActivity().getIntExtra("index", -1));
        privacy.findViewById(R.id.btn_agree).performClick();

        LoginActvity wrong = login("13900000002", "654321");
        // Counted after a second login screen has opened: there is still only one PrivageDialog,
        // so after agreeing it is not shown again.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PrivageDialog).count());
        waitForToast("账号或密码错误");
        LoginActvity right = login("13900000002", "123456");
        // A successful login starts the next screen and stores the token, mobile, legume, level,
        // is_auth and username values checked below.
        waitFor(() -> shadowOf(right).getNextStartedActivity() != null);
        MMKV kv = MMKV.defaultMMKV();
        assertFalse(kv.getString("token", "").isEmpty());
        assertEquals("13900000002", kv.getString("mobile", ""));
        assertEquals("0", kv.getString("legume", ""));
        assertEquals("1", kv.getString("level", ""));
        assertEquals(0, kv.getInt("is_auth", -1));
        assertFalse(kv.getString("username", "").isEmpty());
    }

    @Test
    public void resetPasswordWithTheTextedCode() throws Exception {
        registerAndLogin("13900000003");
        LoginActvity login = open(LoginActvity.class, new Intent());
        click(login, R.id.tv_forget);
        ResetPwdActivity reset = follow(login, ResetPwdActivity.class);
        sendCode(reset, "13900000003");
        type(reset, R.id.et_code, server.smsCode("13900000003", "resetpwd"));
        type(reset, R.id.et_pwd, "newpass");
        type(reset, R.id.et_repwd, "newpass");
        click(reset, R.id.tv_reset);
        waitFor(reset::isFinishing);
        // The new password logs in with code 1 directly through the API, and the old password is
        // refused through the form.
        assertEquals(1, post("api/user/login", "account", "13900000003", "password", "newpass").get("code").getAsInt());
        login("13900000003", "123456");
        waitForToast("账号或密码错误");
    }

    @Test
    public void settingsSetTheLoginPasswordAndUnbind() throws Exception {
        registerAndLogin("13900000004");
        SysSetttingActivity settings = open(SysSetttingActivity.class, new Intent());
        click(settings, R.id.tv_unbind);
        // A new user has no inviter, so unbinding is refused with a toast.
        waitForToast("当前没有绑定邀请人");
        click(settings, R.id.tv_login_pwd);
        LoginPwdActivity setPwd = follow(settings, LoginPwdActivity.class);
        TextView terms = setPwd.findViewById(R.id.tv_shuoming);
        ((Spannable) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        assertEquals(0, shadowOf(setPwd).getNextStartedActivity().getIntExtra("index", -1));
        type(setPwd, R.id.et_number, "secret1");
        type(setPwd, R.id.et_repwd, "secret1");
        click(setPwd, R.id.tv_enter);
        // Validation order: the statement must be ticked first, then the passwords must match, and
        // only then is the password set and MainActivity started.
        assertEquals("请先勾选声明", toast());
        click(setPwd, R.id.tv_duigou);
        type(setPwd, R.id.et_repwd, "secret2");
        click(setPwd, R.id.tv_enter);
        assertEquals("两次输入密码不一致", toast());
        type(setPwd, R.id.et_repwd, "secret1");
        click(setPwd, R.id.tv_enter);
        waitForToast("密码设置成功");
        assertTrue(shadowOf(setPwd).getNextStartedActivity().getComponent().getClassName().endsWith("MainActivity"));
        assertEquals(1, post("api/user/login", "account", "13900000004", "password", "secret1").get("code").getAsInt());
    }
}
