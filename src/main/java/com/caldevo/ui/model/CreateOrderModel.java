/*
 * Forwards order creation and payment requests to the shared Retrofit API and returns its
 * Observables untouched, so the caller handles subscription, threading and errors.
 */
package com.caldevo.ui.model;

import com.caldevo.api.RetrofitClient;
import com.caldevo.ui.bean.AddOrderBean;
import com.caldevo.ui.bean.PayResultBean2;
import com.caldevo.ui.contract.CreateOrderContract;

import io.reactivex.Observable;

public class CreateOrderModel implements CreateOrderContract.Model {
    @Override
    public Observable<AddOrderBean> addOrder(int goodsId, String num, String paymentCode, String addressId, String remark, String token) {
        // goodsId travels as an int while num and addressId stay Strings, matching the API
        // signature.
        return RetrofitClient.getInstance().getApi().addOrder(goodsId, num, paymentCode, addressId, remark, token);
    }

    @Override
    public Observable<PayResultBean2> payOrder(String orderId, String payType, String token) {
        return RetrofitClient.getInstance().getApi().payOrder(orderId, payType, token);
    }
}
