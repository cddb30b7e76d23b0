package com.caldevo.ui.presenter;

import com.caldevo.mybase.BasePresenter;
import com.caldevo.ui.contract.JingDIanContract;
import com.caldevo.ui.model.JingDIanModel;

/**
 * Hands each value to the model in the order it was given.
 */
public class JingDIanPresenter extends BasePresenter<JingDIanContract.View> implements JingDIanContract.Presenter {
    private final JingDIanContract.Model model = new JingDIanModel();

    @Override
    public void getList(String userId) {
        request(model.getList(userId), bean -> mView.onSuccessList(bean));
    }

    @Override
    public void getUser(String userId) {
        request(model.getUser(userId), bean -> mView.onSuccessGetUser(bean));
    }

    @Override
    public void notice(String userId) {
        request(model.notice(userId), bean -> mView.onSuccessNotice(bean));
    }

    @Override
    public void feedbankread(String id) {
        request(model.feedbankread(id), bean -> mView.onSuccessFeed(bean));
    }

    @Override
    public void feedbankUserRead(String userId, int feedbackId) {
        request(model.useread(userId, feedbackId), bean -> mView.onSuccessUseread(bean));
    }
}
