/*
 * Groups the operations on a planted tree, each declared with the same parameters in Model and
 * Presenter and answered by its own View callback. Most calls identify the tree by a String
 * treesId plus the token; addTrees instead takes int ids, and myDevice needs only the token. Four
 * operations share CommonBean as their result type, so only the callback that fires distinguishes
 * them.
 */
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
         * Returns the same ZhuangBeiBean type that ZhuangBeiContract's device listing uses.
         */
        Observable<ZhuangBeiBean> myDevice(String token);

        Observable<ViewShowBean> viewShow(String treesId, String token);

        /**
         * Unlike the other calls, addTrees takes its plantId and treesId as ints.
         */
        Observable<CommonBean> addTrees(int plantId, int treesId, String token);

        Observable<AddTreesWaterBean> addTreesWater(String treesId, String token);

        Observable<AddTreesCollectBean> addTreesCollect(String treesId, String token);

        Observable<CommonBean> addTreesChange(String treesId, String token);

        Observable<CommonBean> addTreesActive(String treesId, String token);

        /**
         * addTreesShow sends a plant id along with the tree id.
         */
        Observable<CommonBean> addTreesShow(String plantId, String treesId, String token);

    }

    interface View extends BaseView {
        void onSuccessDevice(ZhuangBeiBean zhuangBeiBean);

        void onSuccessViewShow(ViewShowBean viewShowBean);

        //种树
        void onSuccessAddTree(CommonBean commonBean);

        //浇水
        void onSuccessAddTreesWater(AddTreesWaterBean addTreesWaterBean);

        //收集
        void onSuccessAddTreesCollect(AddTreesCollectBean addTreesCollectBean);

        //生长手册
        void onSuccessTreesChange(CommonBean commonBean);

        //点击图标
        void onSuccessAddTreesActive(CommonBean commonBean);
        //取果实
        void onSuccessAddTreesShow(CommonBean commonBean);
    }


    interface Presenter {
        void myDevice(String token);

        void viewShow(String treesId, String token);

        /**
         * Takes ints while the other Presenter methods take String ids, so callers holding String
         * ids must convert them first.
         */
        void addTrees(int plantId, int treesId, String token);

        void addTreesWater(String treesId, String token);

        void addTreesCollect(String treesId, String token);

        void addTreesChange(String treesId, String token);

        void addTreesActive(String treesId, String token);

        /**
         * Needs a plant id as well as the tree id; it is the only tree call taking both as
         * Strings.
         */
        void addTreesShow(String plantId, String treesId, String token);
    }
}
