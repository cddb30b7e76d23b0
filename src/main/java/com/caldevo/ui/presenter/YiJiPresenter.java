package com.caldevo.ui.presenter;

import com.caldevo.mybase.BasePresenter;
import com.caldevo.ui.contract.YiJiContract;
import com.caldevo.ui.model.YiJiModel;

/**
 * Hands each value to the model in the order it was given.
 */
public class YiJiPresenter extends BasePresenter<YiJiContract.View> implements YiJiContract.Presenter {
    private final YiJiContract.Model model = new YiJiModel();

    @Override
    public void feedbank(String userId, String content, String contact, String extra) {
        request(model.feedbank(userId, content, contact, extra), bean -> mView.onSuccess(bean));
    }
}
