package com.caldevo.ui.presenter;

import com.caldevo.mybase.BasePresenter;
import com.caldevo.ui.contract.UnbindContract;
import com.caldevo.ui.model.UnbindModel;

/**
 * Hands each value to the model in the order it was given.
 */
public class UnbindPresenter extends BasePresenter<UnbindContract.View> implements UnbindContract.Presenter {
    private final UnbindContract.Model model = new UnbindModel();

    @Override
    public void Unbundling(String token) {
        request(model.Unbundling(token), bean -> mView.onSuccessUnbunding(bean));
    }
}
