/*
 * Submits one business request made of a name, phone and address with the token; the Model returns
 * an Observable and the View receives the CommonBean result through onSuccessBusiness.
 */
package com.caldevo.ui.contract;

import com.caldevo.mybase.BaseView;
import com.caldevo.ui.bean.CommonBean;

import io.reactivex.Observable;

public interface ShangWuContract {
    interface Model {
        /**
         * All four values are Strings. Only the token identifies the caller.
         */
        Observable<CommonBean>business(String token,String name,String phone,String address);
    }

    interface View extends BaseView {
        void onSuccessBusiness (CommonBean commonBean);


    }


    interface Presenter {
        void business(String token,String name,String phone,String address);


    }
}
