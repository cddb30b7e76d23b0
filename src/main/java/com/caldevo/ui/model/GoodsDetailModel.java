/*
 * Fetches one goods item's details through the shared Retrofit API, passing the id as a String and
 * returning the Observable unchanged.
 */
package com.caldevo.ui.model;

import com.caldevo.api.RetrofitClient;
import com.caldevo.ui.bean.GoodsDetailBean;
import com.caldevo.ui.contract.GoodsDetailContract;

import io.reactivex.Observable;

public class GoodsDetailModel implements GoodsDetailContract.Model {
    @Override
    public Observable<GoodsDetailBean> goodsShow(String goodsId) {
        return RetrofitClient.getInstance().getApi().goodsShow(goodsId);
    }
}
