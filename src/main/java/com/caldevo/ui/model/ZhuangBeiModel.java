package com.caldevo.ui.model;

import com.caldevo.api.RetrofitClient;
import com.caldevo.ui.bean.DecomposeBean;
import com.caldevo.ui.bean.SendSmsBean;
import com.caldevo.ui.bean.ZhuanChuBean;
import com.caldevo.ui.bean.ZhuangBeiBean;
import com.caldevo.ui.contract.ZhuangBeiContract;

import io.reactivex.Observable;

public class ZhuangBeiModel implements ZhuangBeiContract.Model {
    @Override
    public Observable<ZhuangBeiBean> getMyDevice(String token) {
        return RetrofitClient.getInstance().getApi().myDevice(token);
    }

    @Override
    public Observable<DecomposeBean> decomposePlant(int id, int tradeWith, String token) {
        return RetrofitClient.getInstance().getApi().decomposePlant(id, tradeWith, token);
    }

    /**
     * timeString and signature come from the caller. This layer neither builds nor checks them.
     */
    @Override
    public Observable<ZhuanChuBean> myapptotrade(String token, String id, String timeString, String signature) {
        return RetrofitClient.getInstance().getApi().myapptotrade(token, id, timeString, signature);
    }

    /**
     * Takes the same signed arguments as myapptotrade, with phone in place of id.
     */
    @Override
    public Observable<SendSmsBean> tradwsms(String token, String phone, String timeString, String signature) {
        return RetrofitClient.getInstance().getApi().tradwsms(token, phone, timeString, signature);
    }

}
