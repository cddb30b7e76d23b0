/*
 * Submits a name, phone and address with the user's token to the API's business endpoint and
 * returns its CommonBean Observable unchanged.
 */
package com.caldevo.ui.model;

import com.caldevo.api.RetrofitClient;
import com.caldevo.ui.bean.CommonBean;
import com.caldevo.ui.contract.ShangWuContract;

import io.reactivex.Observable;

public class ShangWuModel implements ShangWuContract.Model {
    @Override
    public Observable<CommonBean> business(String token, String name, String phone, String address) {
        return RetrofitClient.getInstance().getApi().business(token, name, phone, address);
    }
}
