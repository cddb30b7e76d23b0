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
    public Observable<DecomposeBean> decomposePlant(int id, int num, String token) {
        return RetrofitClient.getInstance().getApi().decomposePlant(id, num, token);
    }

    /**
     * smsCode, pid and num come from the caller. This layer neither builds nor checks them.
     */
    @Override
    public Observable<ZhuanChuBean> myapptotrade(String token, String smsCode, String pid, String num) {
        return RetrofitClient.getInstance().getApi().myapptotrade(token, smsCode, pid, num);
    }

    /**
     * time and sign come from the caller. This layer neither builds nor checks them.
     */
    @Override
    public Observable<SendSmsBean> tradwsms(String token, String event, String time, String sign) {
        return RetrofitClient.getInstance().getApi().tradwsms(token, event, time, sign);
    }

}
