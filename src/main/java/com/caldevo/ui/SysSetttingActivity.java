/*
 * Settings screen with a back arrow, a link to the login-password screen and an unbind action.
 * initView creates its own UnbindPresenter and attaches this view before wiring the three clicks.
 * An unbind tap sends the stored token through the presenter. The presenter answers through
 * onSuccessUnbunding or onError, and each one shows a toast with the reply message or the error
 * text.
 */
package com.caldevo.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldevo.R;
import com.caldevo.mybase.BaseMvpActivity;
import com.caldevo.ui.bean.CommonBean;
import com.caldevo.ui.contract.UnbindContract;
import com.caldevo.ui.presenter.UnbindPresenter;
import com.tencent.mmkv.MMKV;

/**
 * Settings: set the login password, or unbind the account.
 */
public class SysSetttingActivity extends BaseMvpActivity<UnbindPresenter> implements UnbindContract.View {
    UnbindPresenter presenter;
    MMKV kv;

    public static void action(Context context) {
        context.startActivity(new Intent(context, SysSetttingActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sys_setting;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        kv = MMKV.defaultMMKV();
        presenter = new UnbindPresenter();
        // Attaching here makes the view available to the presenter before any unbind click can
        // reach it.
        presenter.attachView(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_login_pwd).setOnClickListener(v -> LoginPwdActivity.action(this));
        // The token is read when the button is tapped, not during setup, so a token stored after
        // this screen opened is still sent.
        findViewById(R.id.tv_unbind).setOnClickListener(v -> presenter.Unbundling(kv.getString("token", "")));
    }

    @Override
    public void onSuccessUnbunding(CommonBean commonBean) {
        ToastUtils.showShort(commonBean.getMsg());
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(e.getMessage());
    }
}
