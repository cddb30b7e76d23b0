package com.caldevo.ui.contract;

import com.caldevo.mybase.BaseView;
import com.caldevo.ui.bean.CommonBean;

import io.reactivex.Observable;

public interface ShangWuContract {
    interface Model {
        /**
         * All four values are Strings. Only userId identifies the caller, and no token is sent.
         */
        Observable<CommonBean>business(String userId,String name,String phone,String address);
    }

    interface View extends BaseView {
        void onSuccessBusiness (CommonBean commonBean);


    }


    interface Presenter {
        void business(String userId,String name,String phone,String address);


    }
}
