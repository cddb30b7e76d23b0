/*
 * Sends a single token-only Unbundling request through the shared Retrofit API and returns the
 * CommonBean Observable as is.
 */
package com.caldevo.ui.model;

import com.caldevo.api.RetrofitClient;
import com.caldevo.ui.bean.CommonBean;
import com.caldevo.ui.contract.UnbindContract;

import io.reactivex.Observable;

public class UnbindModel implements UnbindContract.Model {
    @Override
    public Observable<CommonBean> Unbundling(String token) {
        return RetrofitClient.getInstance().getApi().Unbundling(token);
    }
}
