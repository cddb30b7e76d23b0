package com.caldevo.ui.contract;

import com.caldevo.mybase.BaseView;
import com.caldevo.ui.bean.CommonBean;

import io.reactivex.Observable;

public interface YiJiContract {
    interface Model {
        /**
         * extra is sent alongside content and contact. The result goes to the plain onSuccess
         * callback.
         */
        Observable<CommonBean>feedbank(String userId,String content,String contact,String extra);
    }

    interface View extends BaseView {
        void onSuccess (CommonBean commonBean);

    }


    interface Presenter {
        void feedbank(String userId,String content,String contact,String extra);


    }
}
