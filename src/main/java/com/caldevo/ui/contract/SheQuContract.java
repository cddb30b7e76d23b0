/*
 * Fetches two paged results, myCommunity and teamreward, each taking the token and an int page
 * number; the Model returns an Observable of its own bean type and the View receives it through a
 * separate callback.
 */
package com.caldevo.ui.contract;

import com.caldevo.mybase.BaseView;
import com.caldevo.ui.bean.JiangLiBean;
import com.caldevo.ui.bean.SheQuBean;

import io.reactivex.Observable;

public interface SheQuContract {
    interface Model {
        Observable<SheQuBean> myCommunity(String token, int page);
        Observable<JiangLiBean>teamreward(String token, int page);


    }

    interface View extends BaseView {
        void onSuccessMyCommunity(SheQuBean sheQuBean);
        void onSuccessTeamreward(JiangLiBean jiangLiBean);

    }


    interface Presenter {
        void myCommunity(String token, int page);
        void teamreward(String token,int page);



    }
}
