/*
 * Serves one view with five independent calls: a list, the user, notices, feedback read state and
 * one feedback's read mark. Each call is fetched through the model and returned to its own view
 * callback by the inherited request helper.
 */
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
    public void getList(String token) {
        request(model.getList(token), bean -> mView.onSuccessList(bean));
    }

    @Override
    public void getUser(String token) {
        request(model.getUser(token), bean -> mView.onSuccessGetUser(bean));
    }

    @Override
    public void notice(String token) {
        request(model.notice(token), bean -> mView.onSuccessNotice(bean));
    }

    @Override
    public void feedbankread(String token) {
        request(model.feedbankread(token), bean -> mView.onSuccessFeed(bean));
    }

    @Override
    public void feedbankUserRead(String token, int feedbackId) {
        // The model method is named useread, not feedbankUserRead, so a search of the model for
        // the presenter's name finds nothing.
        request(model.useread(token, feedbackId), bean -> mView.onSuccessUseread(bean));
    }
}
