/*
 * Lets a screen create an order and pay one. Each method builds the call from its model and passes
 * it to the inherited request helper, together with a callback that forwards the returned bean to
 * the view.
 */
package com.caldevo.ui.presenter;

import com.caldevo.mybase.BasePresenter;
import com.caldevo.ui.contract.CreateOrderContract;
import com.caldevo.ui.model.CreateOrderModel;

/**
 * Hands each value to the model in the order it was given.
 */
public class CreateOrderPresenter extends BasePresenter<CreateOrderContract.View> implements CreateOrderContract.Presenter {
    /**
     * Each presenter instance builds its own model, so no model state is shared between
     * presenters.
     */
    private final CreateOrderContract.Model model = new CreateOrderModel();

    @Override
    public void addOrder(int goodsId, String num, String paymentCode, String addressId, String remark, String token) {
        request(model.addOrder(goodsId, num, paymentCode, addressId, remark, token), bean -> mView.onSuccessAddOrder(bean));
    }

    @Override
    public void payOrder(String orderId, String token, String order_no) {
        request(model.payOrder(orderId, token, order_no), bean -> mView.onSuccessPayOrder(bean));
    }
}
