/*
 * Fetches a page of orders filtered by status and pays an order, both through the shared Retrofit
 * API with the Observables returned unchanged.
 */
package com.caldevo.ui.model;

import com.caldevo.api.RetrofitClient;
import com.caldevo.ui.bean.OrderBean;
import com.caldevo.ui.bean.PayResultBean2;
import com.caldevo.ui.contract.OrderContract;

import io.reactivex.Observable;

public class OrderModel implements OrderContract.Model {


    @Override
    public Observable<OrderBean> getOrder(String token, String status, int page) {
        return RetrofitClient.getInstance().getApi().getOrder(token, status, page);
    }

    @Override
    public Observable<PayResultBean2> payOrder(String orderId, String payType, String token) {
        // Same API call as CreateOrderModel.payOrder, with identical argument order.
        return RetrofitClient.getInstance().getApi().payOrder(orderId, payType, token);
    }
}
