package com.caldevo.ui.presenter;

import com.caldevo.mybase.BasePresenter;
import com.caldevo.ui.contract.YaoqingContract;
import com.caldevo.ui.model.YaoqingModel;

/**
 * Hands each value to the model in the order it was given.
 */
public class YaoqingPresenter extends BasePresenter<YaoqingContract.View> implements YaoqingContract.Presenter {
    private final YaoqingContract.Model model = new YaoqingModel();

    @Override
    public void poster(String token) {
        request(model.poster(token), bean -> mView.onSuceessPoster(bean));
    }
}
