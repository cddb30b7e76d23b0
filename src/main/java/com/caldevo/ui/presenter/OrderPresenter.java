/*
 * Fetches a page of orders filtered by status and pays an order, handing each reply to its view
 * callback through the inherited request helper.
 */
package com.caldevo.ui.presenter;

import com.caldevo.mybase.BasePresenter;
import com.caldevo.ui.contract.OrderContract;
import com.caldevo.ui.model.OrderModel;

/**
 * Hands each value to the model in the order it was given.
 */
public class OrderPresenter extends BasePresenter<OrderContract.View> implements OrderContract.Presenter {
    private final OrderContract.Model model = new OrderModel();

    @Override
    public void getOrder(String token, String status, int page) {
        request(model.getOrder(token, status, page), bean -> mView.onSuccessOrder(bean));
    }

    @Override
    public void payOrder(String orderId, String token, String orderNo) {
        // It takes the same three values as CreateOrderPresenter.payOrder, so both screens pay an
        // order by its id and number together with the token.
        request(model.payOrder(orderId, token, orderNo), bean -> mView.onSuccessPayOrder(bean));
    }
}
