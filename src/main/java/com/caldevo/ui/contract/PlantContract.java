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
         * A plant id and a count are sent. The merge result comes back as MergeBean.
         */
        Observable<MergeBean>composePlant(String plantId,String num,String token);
    }

    interface View extends BaseView {
        void onSuccessPlantList(PlantListBean plantListBean);
        void onSuccessComposePlant(MergeBean mergeBean);

    }


    interface Presenter {
        void plantList(String token);
        void composePlant(String plantId,String num,String token);

    }
}
