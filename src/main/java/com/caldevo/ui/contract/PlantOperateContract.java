package com.caldevo.ui.contract;

import com.caldevo.mybase.BaseView;
import com.caldevo.ui.bean.AddTreesCollectBean;
import com.caldevo.ui.bean.AddTreesWaterBean;
import com.caldevo.ui.bean.CommonBean;
import com.caldevo.ui.bean.ViewShowBean;
import com.caldevo.ui.bean.ZhuangBeiBean;

import io.reactivex.Observable;

public interface PlantOperateContract {
    interface Model {
        /**
         * Returns ZhuangBeiBean, the same type ZhuangBeiContract's getMyDevice uses.
         */
        Observable<ZhuangBeiBean> myDevice(String token);

        Observable<ViewShowBean> viewShow(String id, String token);

        /**
         * Unlike the other calls, addTrees takes an int treesId and no token. fromType is a
         * String.
         */
        Observable<CommonBean> addTrees(int treesId, int type, String fromType);

        Observable<AddTreesWaterBean> addTreesWater(String treesId, String token);

        Observable<AddTreesCollectBean> addTreesCollect(String treesId, String token);

        Observable<CommonBean> addTreesChange(String treesId, String token);

        Observable<CommonBean> addTreesActive(String treesId, String token);

        /**
         * addTreesShow is the only call that sends an extra code along with the tree id.
         */
        Observable<CommonBean> addTreesShow(String treesId, String code, String token);

    }

    /**
     * Four calls return CommonBean. Each has its own callback, so the View tells them apart by
     * which method is invoked.
     */
    interface View extends BaseView {
        void onSuccessDevice(ZhuangBeiBean zhuangBeiBean);

        void onSuccessViewShow(ViewShowBean viewShowBean);

        //种树
        void onSuccessAddTree(CommonBean viewShowBean);

        //浇水
        void onSuccessAddTreesWater(AddTreesWaterBean viewShowBean);

        //收集
        void onSuccessAddTreesCollect(AddTreesCollectBean viewShowBean);

        //生长手册
        void onSuccessTreesChange(CommonBean viewShowBean);

        //点击图标
        void onSuccessAddTreesActive(CommonBean viewShowBean);
        //取果实
        void onSuccessAddTreesShow(CommonBean viewShowBean);
    }


    interface Presenter {
        void myDevice(String token);

        void viewShow(String id, String token);

        void addTrees(int treesId, int type, String fromType);

        void addTreesWater(String treesId, String token);

        void addTreesCollect(String treesId, String token);

        void addTreesChange(String treesId, String token);

        void addTreesActive(String treesId, String token);

        void addTreesShow(String treesId, String code, String token);
    }
}
