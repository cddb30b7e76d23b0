package com.caldevo.ui.model;

import com.caldevo.api.RetrofitClient;
import com.caldevo.ui.bean.MergeBean;
import com.caldevo.ui.bean.PlantListBean;
import com.caldevo.ui.contract.PlantContract;

import io.reactivex.Observable;

public class PlantModel implements PlantContract.Model {


    @Override
    public Observable<PlantListBean> plantList(String token) {
        return RetrofitClient.getInstance().getApi().plantList(token);
    }

    /**
     * plantId and num are both Strings, so swapping them still compiles. Keep the API's
     * argument order.
     */
    @Override
    public Observable<MergeBean> composePlant(String plantId, String num, String token) {
        return RetrofitClient.getInstance().getApi().composePlant(plantId, num, token);
    }
}
