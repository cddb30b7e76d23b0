/*
 * Password-setting screen: the user types a password twice and must tick the agreement box before
 * the request is sent. The request sends the MMKV token and the typed text through
 * LoginPresenter.setPwd. The token is read once in initView, so it reflects whatever was stored
 * before this screen opened. The presenter answers through the LoginContract.View callbacks, and
 * only onError and onSuccessSetPwd act; the success callback moves the app to MainActivity.
 */
package com.caldevo.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldevo.R;
import com.caldevo.mybase.BaseMvpActivity;
import com.caldevo.ui.bean.RegisterBean;
import com.caldevo.ui.bean.SendSmsBean;
import com.caldevo.ui.bean.SetPwdBean;
import com.caldevo.ui.contract.LoginContract;
import com.caldevo.ui.presenter.LoginPresenter;
import com.tencent.mmkv.MMKV;

/**
 * 设置登录密码页
 */
public class LoginPwdActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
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
    @BindView(R.id.view_divider_two)
    View viewDividerTwo;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    MMKV kv;
    Context mContext;
    ProgressDialog pd;
    LoginPresenter presenter;
    @BindView(R.id.et_repwd)
    EditText etRepwd;
    /**
     * Read from MMKV in initView, and an empty string when nothing has been stored under "token"
     * yet.
     */
    String token;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_duigou)
    ImageView tvDuigou;
    @BindView(R.id.tv_shuoming)
    TextView tvShuoming;
    /**
     * Agreement tick state, flipped by each tvDuigou tap; tv_enter refuses to go on while it is
     * false.
     */
    boolean isChecked = false;

    public static void action(Context mContext) {
        mContext.startActivity(new Intent(mContext, LoginPwdActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_setting_pwd;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        mContext = this;
        SpannableString span = new SpannableString("我同意乐游园申明及用户须知");
        // Characters from index 3 to the end are coloured and made clickable, while the first
        // three stay plain; changing the label text means checking this index.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#6C77CB")), 3, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Tapping the linked part opens ShenMingActivity with 0; tapping the plain part does
        // nothing.
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ShenMingActivity.action(LoginPwdActivity.this, 0);
            }
        }, 3, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvShuoming.setText(span);
        tvShuoming.setMovementMethod(LinkMovementMethod.getInstance()); //显示点击后的效果
        kv = MMKV.defaultMMKV();
        // Read once here, so a token stored later while this screen is open is not seen by the
        // setPwd call.
        token = kv.getString("token", "");
        presenter = new LoginPresenter();
        presenter.attachView(this);
        pd = new ProgressDialog(mContext);
        pd.setTitle("");
        pd.setMessage("正在加载...");
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        kv.putBoolean("login", true);

    }

    @Override
    public void onError(Throwable e) {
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
        LogUtils.e(bean);
        // Whatever arrives in this callback dismisses the dialog, shows the server message and
        // then opens MainActivity, finishing every other activity, including this one.
        pd.dismiss();
        ToastUtils.showShort(bean.getMsg());
        MainActivity.action(mContext);
        ActivityUtils.finishOtherActivities(MainActivity.class);
    }

    @Override
    public void onSuccessLogin(RegisterBean bean) {

    }

    @Override
    public void onSuccessResetPwd(SetPwdBean bean) {

    }

    @Override
    public void onSuccessChangePwd(SetPwdBean bean) {

    }

    @OnClick({R.id.tv_enter, R.id.iv_back, R.id.tv_duigou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_duigou:
                isChecked = !isChecked;
                tvDuigou.setSelected(isChecked);
                break;
            case R.id.tv_enter:
                // Checks run in order: the agreement tick, then both fields not blank, then exact
                // equality. The text is compared untrimmed, so "abc" and "abc " fail the last
                // check.
                if (!isChecked) {
                    ToastUtils.showShort("请先勾选声明");
                    return;
                }
                if (StringUtils.isTrimEmpty(etNumber.getText().toString()) || StringUtils.isTrimEmpty(etRepwd.getText().toString())) {
                    ToastUtils.showShort("请输入一致密码");
                    return;
                } else if (!etNumber.getText().toString().equals(etRepwd.getText().toString())) {
                    ToastUtils.showShort("两次输入密码不一致");
                    return;
                }
                // The dialog shows at once and setPwd runs 300 ms later, reading the field text at
                // that moment rather than when the button was pressed.
                pd.show();
                tvEnter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.setPwd(token, etNumber.getText().toString(), etNumber.getText().toString());

                    }
                }, 300);


                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
