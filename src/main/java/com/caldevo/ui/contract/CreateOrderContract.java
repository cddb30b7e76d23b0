/*
 * Defines the three roles for creating and paying an order: the Model returns RxJava Observables
 * of the server results, the Presenter takes the same arguments as the Model, and the View
 * receives each result through its matching success callback.
 */
package com.caldevo.ui.contract;

import com.caldevo.mybase.BaseView;
import com.caldevo.ui.bean.AddOrderBean;
import com.caldevo.ui.bean.PayResultBean2;

import io.reactivex.Observable;

public interface CreateOrderContract {
    interface Model {
        /**
         * goodsId is an int, but num, paymentCode and addressId are Strings.
         */
        Observable<AddOrderBean> addOrder(int goodsId, String num, String paymentCode, String addressId, String remark, String token);

        /**
         * Takes both an order id and an order number, as separate Strings.
         */
        Observable<PayResultBean2> payOrder(String orderId, String token, String order_no);
    }

    interface View extends BaseView {
        //成功创建订单
        void onSuccessAddOrder(AddOrderBean addOrderBean);

        void onSuccessPayOrder(PayResultBean2 fiRegisterBean);
    }


    interface Presenter {
        void addOrder(int goodsId, String num, String paymentCode, String addressId, String remark, String token);

        void payOrder(String orderId, String token, String order_no);
    }
}
