package com.caldevo.ui.contract;

import com.caldevo.mybase.BaseView;
import com.caldevo.ui.bean.MergeBean;
import com.caldevo.ui.bean.PlantListBean;

import io.reactivex.Observable;

public interface PlantContract {
    interface Model {
        /**
         * plantList needs only the token, with no user id.
         */
        Observable<PlantListBean> plantList(String token);
        /**
         * Two plant ids are sent together. The merge result comes back as MergeBean.
         */
        Observable<MergeBean>composePlant(String token,String id1,String id2);
    }

    interface View extends BaseView {
        void onSuccessPlantList(PlantListBean plantListBean);
        void onSuccessComposePlant(MergeBean mergeBean);

    }


    interface Presenter {
        void plantList(String token);
        void composePlant(String token,String id1,String id2);

    }
}
