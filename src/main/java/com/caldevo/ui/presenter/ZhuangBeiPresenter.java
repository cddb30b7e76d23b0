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
    public void getMyDevice(String user) {
        request(model.getMyDevice(user), bean -> mView.onSuccessDevice(bean));
    }

    @Override
    public void decomposePlant(int id, int num, String token) {
        request(model.decomposePlant(id, num, token), bean -> mView.onSuccessDecomposePlant(bean));
    }

    @Override
    public void tradwsms(String userId, String to_user_id, String type, String token) {
        request(model.tradwsms(userId, to_user_id, type, token), bean -> mView.onSuccessTradwsms(bean));
    }

    @Override
    public void myapptotrade(String userId, String to_user_id, String id, String token) {
        request(model.myapptotrade(userId, to_user_id, id, token), bean -> mView.onSuccessMyapptotrade(bean));
    }
}
