package com.caldevo.ui.model;

import com.caldevo.api.RetrofitClient;
import com.caldevo.ui.bean.CommonBean;
import com.caldevo.ui.contract.ShangWuContract;

import io.reactivex.Observable;

public class ShangWuModel implements ShangWuContract.Model {
    /**
     * timestamp and signature are not computed here. The caller must supply them ready-made.
     */
    @Override
    public Observable<CommonBean> business(String token, String param, String timestamp, String signature) {
        return RetrofitClient.getInstance().getApi().business(token, param, timestamp, signature);
    }
}
