/*
 * Pages through the community list and team rewards via the shared Retrofit API, token first and
 * page second, returning each Observable unprocessed.
 */
package com.caldevo.ui.model;

import com.caldevo.api.RetrofitClient;
import com.caldevo.ui.bean.JiangLiBean;
import com.caldevo.ui.bean.SheQuBean;
import com.caldevo.ui.contract.SheQuContract;

import io.reactivex.Observable;

public class SheQuModel implements SheQuContract.Model {
    @Override
    public Observable<SheQuBean> myCommunity(String token, int page) {
        return RetrofitClient.getInstance().getApi().myCommunity(token, page);
    }

    @Override
    public Observable<JiangLiBean> teamreward(String token, int page) {
        // Both calls share the same argument shape and differ only in result type.
        return RetrofitClient.getInstance().getApi().teamreward(token, page);
    }
}
