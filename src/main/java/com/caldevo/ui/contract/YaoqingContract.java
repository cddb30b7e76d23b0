/*
 * Requests a poster for the token's user; the Model returns an Observable of PosterBean and the
 * View receives it through onSuceessPoster.
 */
package com.caldevo.ui.contract;

import com.caldevo.mybase.BaseView;
import com.caldevo.ui.bean.PosterBean;

import io.reactivex.Observable;

public interface YaoqingContract {
    interface Model {
        Observable<PosterBean> poster(String token);

    }

    interface View extends BaseView {
        void onSuceessPoster(PosterBean posterBean);
    }


    interface Presenter {
        void poster(String token);
    }

}
