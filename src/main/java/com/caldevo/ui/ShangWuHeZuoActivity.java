/*
 * Business-cooperation form. initView attaches the presenter and wires back and submit. submit
 * checks name, phone and address in that order and stops at the first blank one. It then sends
 * them with the stored token. The result comes back through onSuccessBusiness, which closes the
 * screen on code 1.
 */
package com.caldevo.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldevo.R;
import com.caldevo.mybase.BaseMvpActivity;
import com.caldevo.ui.bean.CommonBean;
import com.caldevo.ui.contract.ShangWuContract;
import com.caldevo.ui.presenter.ShangWuPresenter;
import com.tencent.mmkv.MMKV;

/**
 * Business-cooperation form: name, phone and address are sent with the token.
 */
public class ShangWuHeZuoActivity extends BaseMvpActivity<ShangWuPresenter> implements ShangWuContract.View {
    ShangWuPresenter presenter;
    /**
     * The token is read from this store at submit time, not at start.
     */
    MMKV kv;
    EditText etName;
    EditText etPhone;
    EditText etAddress;

    public static void action(Context context) {
        context.startActivity(new Intent(context, ShangWuHeZuoActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shangwu_hezuo;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        kv = MMKV.defaultMMKV();
        presenter = new ShangWuPresenter();
        presenter.attachView(this);
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        etAddress = findViewById(R.id.et_address);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // The values are sent untrimmed. isTrimEmpty rejects "   " but lets " a " through, spaces
        // included.
        String name = etName.getText().toString();
        String phone = etPhone.getText().toString();
        String address = etAddress.getText().toString();
        if (StringUtils.isTrimEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        // The phone is only checked for blankness, not for its format.
        if (StringUtils.isTrimEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (StringUtils.isTrimEmpty(address)) {
            ToastUtils.showShort("请输入地址");
            return;
        }
        // If no token is saved, an empty string is sent.
        presenter.business(kv.getString("token", ""), name, phone, address);
    }

    @Override
    public void onSuccessBusiness(CommonBean commonBean) {
        ToastUtils.showShort(commonBean.getMsg());
        // The message is shown whatever the code, and only code 1 closes the form.
        if (commonBean.getCode() == 1) {
            finish();
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(e.getMessage());
    }
}
