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
 * Every call here puts the token first except addTrees, which takes it last. Watch the argument
 * order when editing.
 */
public class PlantOperateModel implements PlantOperateContract.Model {
    /**
     * goodsId and type are ints here, while the other ids in this class are Strings.
     */
    @Override
    public Observable<CommonBean> addTrees(int goodsId, int type, String token) {
        return RetrofitClient.getInstance().getApi().addTrees(goodsId, type, token);
    }

    @Override
    public Observable<AddTreesWaterBean> addTreesWater(String token, String treesId) {
        return RetrofitClient.getInstance().getApi().addTreesWater(token, treesId);
    }

    @Override
    public Observable<CommonBean> addTreesActive(String token, String treesId) {
        return RetrofitClient.getInstance().getApi().addTreesActive(token, treesId);
    }

    /**
     * imagePath is forwarded as a plain String. This method reads and uploads no file.
     */
    @Override
    public Observable<CommonBean> addTreesShow(String token, String treesId, String imagePath) {
        return RetrofitClient.getInstance().getApi().addTreesShow(token, treesId, imagePath);
    }

    @Override
    public Observable<ViewShowBean> viewShow(String token, String treesId) {
        return RetrofitClient.getInstance().getApi().viewShow(token, treesId);
    }

    @Override
    public Observable<CommonBean> addTreesChange(String token, String treesId) {
        return RetrofitClient.getInstance().getApi().addTreesChange(token, treesId);
    }

    @Override
    public Observable<AddTreesCollectBean> addTreesCollect(String token, String treesId) {
        return RetrofitClient.getInstance().getApi().addTreesCollect(token, treesId);
    }

    /**
     * Same API call as ZhuangBeiModel.getMyDevice.
     */
    @Override
    public Observable<ZhuangBeiBean> myDevice(String token) {
        return RetrofitClient.getInstance().getApi().myDevice(token);
    }
}
