package com.caldevo.ui.contract;

import com.caldevo.mybase.BaseView;
import com.caldevo.ui.bean.CommonBean;

import io.reactivex.Observable;

public interface UnbindContract {
    interface Model {
        /**
         * Only the token is sent. The result comes back through onSuccessUnbunding.
         */
        Observable<CommonBean>Unbundling(String token);
    }

    interface View extends BaseView {
        void onSuccessUnbunding (CommonBean commonBean);

    }


    interface Presenter {
        void Unbundling(String token);


    }
}
