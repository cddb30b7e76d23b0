/*
 * Registration form. One button requests an SMS code, and the other submits the new account. Both
 * go through the shared LoginPresenter, whose results come back through the LoginContract.View
 * callbacks. Only onSuccessSend and onSuccessRegister act here, and the other callbacks are empty
 * because the interface requires them. A code request needs a valid mobile number and carries a
 * timestamp and an MD5 signature. Registration runs its checks in a fixed order and shows only the
 * first failure.
 */
package com.caldevo.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldevo.R;
import com.caldevo.mybase.BaseMvpActivity;
import com.caldevo.ui.bean.RegisterBean;
import com.caldevo.ui.bean.SendSmsBean;
import com.caldevo.ui.bean.SetPwdBean;
import com.caldevo.ui.contract.LoginContract;
import com.caldevo.ui.presenter.LoginPresenter;
import com.caldevo.util.Util;

/**
 * 注册页
 */
public class RegisterActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {
    ImageView ivBack;
    EditText etMobile;
    EditText etCode;
    TextView tvSendCode;
    EditText etPwd;
    EditText etRepwd;
    EditText etInvite;
    TextView tvRegister;
    LoginPresenter presenter;

    public static void action(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        ivBack = findViewById(R.id.iv_back);
        etMobile = findViewById(R.id.et_mobile);
        etCode = findViewById(R.id.et_code);
        tvSendCode = findViewById(R.id.tv_send_code);
        etPwd = findViewById(R.id.et_pwd);
        etRepwd = findViewById(R.id.et_repwd);
        etInvite = findViewById(R.id.et_invite);
        tvRegister = findViewById(R.id.tv_register);
        ivBack.setOnClickListener(this);
        tvSendCode.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        presenter = new LoginPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onClick(View view) {
        // The mobile number is read before the switch so both request branches use the same
        // trimmed value.
        String mobile = etMobile.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send_code:
                // isMobileSimple rejects an empty field as well as a malformed one, and both cases
                // give the same toast.
                if (!RegexUtils.isMobileSimple(mobile)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                // Signed as ZhuangBeiActivity signs its SMS request: seconds since the epoch.
                String time = System.currentTimeMillis() / 1000 + "";
                // The signature is the MD5 of the seconds string followed by "caldevo". The
                // integer division drops milliseconds, so 1500 ms since the epoch would give "1".
                presenter.sendSms(mobile, "register", time, Util.md5(time + "caldevo"));
                break;
            case R.id.tv_register:
                String code = etCode.getText().toString().trim();
                String pwd = etPwd.getText().toString().trim();
                String rePwd = etRepwd.getText().toString().trim();
                // Checks run in order: mobile, code, password, confirmation. Only the first
                // failing one is reported.
                if (!RegexUtils.isMobileSimple(mobile)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                } else if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showShort("请输入密码");
                    return;
                } else if (!pwd.equals(rePwd)) {
                    ToastUtils.showShort("两次密码不一致");
                    return;
                }
                // The confirmation is sent along with the password. The invite code may be empty.
                // Build.MODEL adds the device model name.
                presenter.register(mobile, code, pwd, rePwd, etInvite.getText().toString().trim(), Build.MODEL);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onSuccessRegister(RegisterBean bean) {
        ToastUtils.showShort(bean.getMsg());
        // The server's message is shown whatever the outcome. Only code 1 closes the form.
        if (bean.getCode() == 1) {
            finish();
        }
    }

    @Override
    public void onSuccessSend(SendSmsBean bean) {
        ToastUtils.showShort(bean.getMsg());
    }

    /**
     * These callbacks belong to other screens that share LoginContract.View, so here they do
     * nothing.
     */
    @Override
    public void onSuccessLogin(RegisterBean bean) {

    }

    @Override
    public void onSuccessSetPwd(SetPwdBean bean) {

    }

    @Override
    public void onSuccessResetPwd(SetPwdBean bean) {

    }

    @Override
    public void onSuccessChangePwd(SetPwdBean bean) {

    }
}
