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
    public void feedbank(String imgUrls, String content, String mobile, String token) {
        request(model.feedbank(imgUrls, content, mobile, token), bean -> mView.onSuccess(bean));
    }
}
