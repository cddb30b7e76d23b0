package com.caldevo.ui.model;

import com.caldevo.api.RetrofitClient;
import com.caldevo.ui.bean.AddOrderBean;
import com.caldevo.ui.bean.PayResultBean2;
import com.caldevo.ui.contract.CreateOrderContract;

import io.reactivex.Observable;

/**
 * Forwards order creation and payment to the API. It builds and checks nothing, so callers choose
 * schedulers and handle errors.
 */
public class CreateOrderModel implements CreateOrderContract.Model {
    @Override
    public Observable<AddOrderBean> addOrder(int type, String goodsId, String addressId, String num, String remark, String token) {
        return RetrofitClient.getInstance().getApi().addOrder(type, goodsId, addressId, num, remark, token);
    }

    /**
     * Identical to OrderModel.payOrder, so change both together.
     */
    @Override
    public Observable<PayResultBean2> payOrder(String orderId, String payType, String token) {
        return RetrofitClient.getInstance().getApi().payOrder(orderId, payType, token);
    }
}
