package com.caldevo.ui.contract;

import com.caldevo.mybase.BaseView;
import com.caldevo.ui.bean.CommonBean;

import io.reactivex.Observable;

public interface YiJiContract {
    interface Model {
        /**
         * imgUrls and token are sent alongside content and mobile. The result goes to the plain
         * onSuccess callback.
         */
        Observable<CommonBean>feedbank(String imgUrls,String content,String mobile,String token);
    }

    interface View extends BaseView {
        void onSuccess (CommonBean commonBean);

    }


    interface Presenter {
        void feedbank(String imgUrls,String content,String mobile,String token);


    }
}
