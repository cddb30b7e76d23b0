/*
 * Requests one page of the goods list from the shared Retrofit API and hands back its Observable
 * without processing.
 */
package com.caldevo.ui.model;

import com.caldevo.api.RetrofitClient;
import com.caldevo.ui.contract.GoodsContract;

import io.reactivex.Observable;

public class GoodsModel implements GoodsContract.Model {
    @Override
    public Observable<GoodsBean> goodsList(int page) {
        return RetrofitClient.getInstance().getApi().goodsList(page);
    }
}
