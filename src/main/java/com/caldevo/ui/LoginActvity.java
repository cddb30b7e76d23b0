/*
 * Login screen that checks a phone number and password, shows a progress dialog, and after a short
 * delay asks LoginPresenter to log in. The presenter answers through the LoginContract.View
 * callbacks, and only onError and onSuccessLogin act on the answer here. initView must run before
 * any click or callback, because it creates the MMKV store, the dialog and the presenter that
 * those handlers use. On code 1 the user fields are written to the default MMKV store, where
 * LoginPwdActivity later reads the token, and the app moves to MainActivity.
 */
package com.caldevo.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldevo.R;
import com.caldevo.cllc_sdk_android_demo.activity.ShiMingActivity;
import com.caldevo.dialog.PrivageDialog;
import com.caldevo.mybase.BaseMvpActivity;
import com.caldevo.ui.bean.RegisterBean;
import com.caldevo.ui.bean.SendSmsBean;
import com.caldevo.ui.bean.SetPwdBean;
import com.caldevo.ui.contract.LoginContract;
import com.caldevo.ui.presenter.LoginPresenter;
import com.tencent.mmkv.MMKV;

/**
 * 登录页
 */
public class LoginActvity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_hello)
    TextView tvHello;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_tip_num)
    TextView tvTipNum;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.view_divider_two)
    View viewDividerTwo;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    /**
     * Flipped by each eye-icon tap; while false the password field uses the masking
     * transformation, while true the text is shown plainly.
     */
    private boolean passwordShown;
    MMKV kv;
    Context mContext;
    ProgressDialog pd;
    LoginPresenter presenter;

    /**
     * Starts this screen from any context able to start activities; no extras are passed, so the
     * screen depends only on MMKV state.
     */
    public static void action(Context mContext) {
        Intent intent = new Intent(mContext, LoginActvity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_actvity;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        // Closes every other open activity, so this login screen is the only one left on the back
        // stack.
        ActivityUtils.finishOtherActivities(LoginActvity.class);
        mContext = this;
        kv = MMKV.defaultMMKV();
        pd = new ProgressDialog(mContext);
        pd.setTitle("");
        pd.setMessage("正在加载...");
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        // The privacy dialog appears only while "first" is unset (default true); the flag is set
        // to false straight after, so later launches skip it whatever the user did with the
        // dialog.
        if (kv.getBoolean("first", true)) {
            PrivageDialog privageDialog = new PrivageDialog(mContext);
            privageDialog.show();
        }
        kv.putBoolean("first", false);
        // The presenter is created and attached here; the delayed goLogin call in onViewClicked
        // uses this instance.
        presenter = new LoginPresenter();
        presenter.attachView(this);
        kv.putBoolean("login", true);
    }

    @Override
    public void onError(Throwable e) {
        // Dismissing the dialog first keeps a failed request from leaving the screen blocked
        // behind it.
        pd.dismiss();
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onSuccessRegister(RegisterBean bean) {

    }

    @Override
    public void onSuccessSend(SendSmsBean bean) {

    }

    @Override
    public void onSuccessSetPwd(SetPwdBean bean) {

    }

    @Override
    public void onSuccessLogin(RegisterBean bean) {
        LogUtils.e(bean);
        LogUtils.e(bean.getCode() == 1);
        // For code 1, every user field is copied into MMKV before MainActivity starts, so the next
        // screen can read it; id, is_auth and gender are stored as ints, the rest as strings.
        if (bean.getCode() == 1) {
            //开始存储数据
            kv.putString("avatar", bean.getData().getUserinfo().getAvatar());
            kv.putString("token", bean.getData().getUserinfo().getToken());
            kv.putString("username", bean.getData().getUserinfo().getUsername());
            kv.putString("mobile", bean.getData().getUserinfo().getMobile());
            kv.putInt("id", bean.getData().getUserinfo().getId());
            kv.putString("ot_code", bean.getData().getUserinfo().getMy_code());
            kv.putString("legume", bean.getData().getUserinfo().getLegume());
            kv.putString("level", bean.getData().getUserinfo().getLevel());
            kv.putInt("is_auth", bean.getData().getUserinfo().getIs_auth());
            // from_login is a fixed value of 1 written on every code-1 login, not taken from the
            // response.
            kv.putInt("from_login", 1);
            kv.putInt("gender", bean.getData().getUserinfo().getGender());
            pd.dismiss();
            MainActivity.action(mContext);
            // Starting MainActivity first and then finishing all others removes this login screen
            // from the back stack.
            ActivityUtils.finishOtherActivities(MainActivity.class);
        } else if (bean.getCode() == 300001) {
            pd.dismiss();
            ToastUtils.showShort(bean.getMsg());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ShiMingActivity.action(mContext);
                }
            }, 300);


        } else {
            // For any other code, the server message is shown and the user stays here.
            pd.dismiss();
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void onSuccessResetPwd(SetPwdBean bean) {

    }

    @Override
    public void onSuccessChangePwd(SetPwdBean bean) {

    }

    @OnClick({R.id.iv_eye, R.id.tv_login, R.id.tv_register, R.id.tv_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_eye:
                passwordShown = !passwordShown;
                if (passwordShown) {
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                ivEye.setSelected(passwordShown);
                break;
            case R.id.tv_login:
                KeyboardUtils.hideSoftInput(this);
                // The number must pass RegexUtils' simple mobile check, so an empty field or
                // "12345" stops here with a toast. A blank or whitespace-only password stops at
                // the next check without any message.
                if (!RegexUtils.isMobileSimple(etNumber.getText().toString())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                } else if (TextUtils.isEmpty(etPwd.getText().toString()) || TextUtils.isEmpty(etPwd.getText().toString().trim())) {
                    return;
                }
                // The dialog shows at once and the request goes out 300 ms later from the login
                // button's queue. Both values are trimmed at that moment, so " abc " is sent as
                // "abc".
                pd.show();
                tvLogin.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.goLogin(etNumber.getText().toString().trim(), etPwd.getText().toString().trim());
                    }
                }, 300);


                break;
            case R.id.tv_register:
                // Register and forgot-password only open their screens; this activity stays
                // underneath them.
                RegisterActivity.action(this);
                break;
            case R.id.tv_forget:
                ResetPwdActivity.action(this);
                break;
        }
    }
}
