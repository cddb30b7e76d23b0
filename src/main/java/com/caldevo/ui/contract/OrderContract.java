/*
 * Lists orders by token, String status and int page, and pays one order; the Model returns
 * Observables and the View receives each result through its matching callback.
 */
package com.caldevo.ui.contract;

import com.caldevo.mybase.BaseView;
import com.caldevo.ui.bean.OrderBean;
import com.caldevo.ui.bean.PayResultBean2;

import io.reactivex.Observable;

public interface OrderContract {
    interface Model {
        Observable<OrderBean> getOrder(String token, String status, int page);

        /**
         * Same payment call as in CreateOrderContract, answered with a PayResultBean2.
         */
        Observable<PayResultBean2> payOrder(String orderId, String token, String orderNo);
    }

    interface View extends BaseView {
        void onSuccessOrder(OrderBean orderBean);

        void onSuccessPayOrder(PayResultBean2 fiRegisterBean);
    }


    interface Presenter {
        void getOrder(String token, String status, int page);

        void payOrder(String orderId, String token, String orderNo);
    }
}
