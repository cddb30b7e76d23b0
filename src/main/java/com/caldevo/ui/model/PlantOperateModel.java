/*
 * Forwards per-tree actions on a plant and a device lookup to the shared Retrofit API, one API
 * call per method, returning each Observable untouched. No state is kept between calls, so the
 * class imposes no call order; any sequencing between steps such as adding a tree and then acting
 * on it belongs to the caller.
 */
package com.caldevo.ui.model;

import com.caldevo.api.RetrofitClient;
import com.caldevo.ui.bean.AddTreesCollectBean;
import com.caldevo.ui.bean.AddTreesWaterBean;
import com.caldevo.ui.bean.CommonBean;
import com.caldevo.ui.bean.ViewShowBean;
import com.caldevo.ui.bean.ZhuangBeiBean;
import com.caldevo.ui.contract.PlantOperateContract;

import io.reactivex.Observable;

/**
 * Every call here puts the token last. Watch the argument order when editing.
 */
public class PlantOperateModel implements PlantOperateContract.Model {
    /**
     * plantId and treesId are ints here, while the other ids in this class are Strings.
     */
    @Override
    public Observable<CommonBean> addTrees(int plantId, int treesId, String token) {
        return RetrofitClient.getInstance().getApi().addTrees(plantId, treesId, token);
    }

    @Override
    public Observable<AddTreesWaterBean> addTreesWater(String treesId, String token) {
        // Watering and collecting return their own bean types, while add, activate, show and
        // change all return the shared CommonBean.
        return RetrofitClient.getInstance().getApi().addTreesWater(treesId, token);
    }

    @Override
    public Observable<CommonBean> addTreesActive(String treesId, String token) {
        return RetrofitClient.getInstance().getApi().addTreesActive(treesId, token);
    }

    @Override
    public Observable<CommonBean> addTreesShow(String plantId, String treesId, String token) {
        // addTreesShow is the only String-id call that needs both plantId and treesId, with
        // plantId first.
        return RetrofitClient.getInstance().getApi().addTreesShow(plantId, treesId, token);
    }

    @Override
    public Observable<ViewShowBean> viewShow(String treesId, String token) {
        return RetrofitClient.getInstance().getApi().viewShow(treesId, token);
    }

    @Override
    public Observable<CommonBean> addTreesChange(String treesId, String token) {
        return RetrofitClient.getInstance().getApi().addTreesChange(treesId, token);
    }

    @Override
    public Observable<AddTreesCollectBean> addTreesCollect(String treesId, String token) {
        return RetrofitClient.getInstance().getApi().addTreesCollect(treesId, token);
    }

    @Override
    public Observable<ZhuangBeiBean> myDevice(String token) {
        // myDevice needs no tree or plant id, only the token, and returns a ZhuangBeiBean.
        return RetrofitClient.getInstance().getApi().myDevice(token);
    }
}
