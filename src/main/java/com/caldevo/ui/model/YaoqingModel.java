/*
 * Asks the shared Retrofit API for a poster using the user's token and hands back the PosterBean
 * Observable unchanged.
 */
package com.caldevo.ui.model;

import com.caldevo.api.RetrofitClient;
import com.caldevo.ui.bean.PosterBean;
import com.caldevo.ui.contract.YaoqingContract;

import io.reactivex.Observable;

public class YaoqingModel implements YaoqingContract.Model {
    @Override
    public Observable<PosterBean> poster(String token) {
        return RetrofitClient.getInstance().getApi().poster(token);
    }
}
