package com.caldevo.ui.presenter;

import com.caldevo.mybase.BasePresenter;
import com.caldevo.ui.contract.ShangWuContract;
import com.caldevo.ui.model.ShangWuModel;

/**
 * Hands each value to the model in the order it was given.
 */
public class ShangWuPresenter extends BasePresenter<ShangWuContract.View> implements ShangWuContract.Presenter {
    private final ShangWuContract.Model model = new ShangWuModel();

    @Override
    public void business(String token, String name, String phone, String address) {
        request(model.business(token, name, phone, address), bean -> mView.onSuccessBusiness(bean));
    }
}
