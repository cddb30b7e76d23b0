/*
 * Serves the device screen: listing devices, decomposing a plant, requesting an SMS code for a
 * trade, and calling myapptotrade with that code. Each reply goes to its own view callback through
 * the inherited request helper.
 */
package com.caldevo.ui.presenter;

import com.caldevo.mybase.BasePresenter;
import com.caldevo.ui.contract.ZhuangBeiContract;
import com.caldevo.ui.model.ZhuangBeiModel;

/**
 * Hands each value to the model in the order it was given.
 */
public class ZhuangBeiPresenter extends BasePresenter<ZhuangBeiContract.View> implements ZhuangBeiContract.Presenter {
    private final ZhuangBeiContract.Model model = new ZhuangBeiModel();

    @Override
    public void getMyDevice(String token) {
        request(model.getMyDevice(token), bean -> mView.onSuccessDevice(bean));
    }

    @Override
    public void decomposePlant(int id, int num, String token) {
        request(model.decomposePlant(id, num, token), bean -> mView.onSuccessDecomposePlant(bean));
    }

    @Override
    public void tradwsms(String token, String event, String time, String sign) {
        request(model.tradwsms(token, event, time, sign), bean -> mView.onSuccessTradwsms(bean));
    }

    @Override
    public void myapptotrade(String token, String smsCode, String pid, String num) {
        // smsCode is the code the server sends after tradwsms. pid and num stay strings here,
        // unlike the int id and num that decomposePlant takes.
        request(model.myapptotrade(token, smsCode, pid, num), bean -> mView.onSuccessMyapptotrade(bean));
    }
}
