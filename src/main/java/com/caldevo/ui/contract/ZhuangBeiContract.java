package com.caldevo.ui.contract;

import com.caldevo.mybase.BaseView;
import com.caldevo.ui.bean.DecomposeBean;
import com.caldevo.ui.bean.SendSmsBean;
import com.caldevo.ui.bean.ZhuanChuBean;
import com.caldevo.ui.bean.ZhuangBeiBean;

import io.reactivex.Observable;

public interface ZhuangBeiContract {
    interface Model {
        Observable<ZhuangBeiBean> getMyDevice(String token);

        /**
         * id and num are ints here. myapptotrade passes its pid as a String.
         */
        Observable<DecomposeBean> decomposePlant(int id, int num, String token);

        /**
         * Returns SendSmsBean, the same type LoginContract's sendSms uses.
         */
        Observable<SendSmsBean>tradwsms(String token,String event,String time,String sign);
        /**
         * Needs both the token and smsCode. The result is a ZhuanChuBean delivered to
         * onSuccessMyapptotrade.
         */
        Observable<ZhuanChuBean>myapptotrade(String token,String smsCode,String pid,String num);

    }

    interface View extends BaseView {
        void onSuccessDevice(ZhuangBeiBean zhuangBeiBean);

        void onSuccessDecomposePlant(DecomposeBean decomposeBean);
        void onSuccessTradwsms(SendSmsBean smsBean);
        void onSuccessMyapptotrade(ZhuanChuBean zhuanChuBean);
    }


    interface Presenter {
        void getMyDevice(String token);

        void decomposePlant(int id, int num, String token);
        void tradwsms(String token,String event,String time,String sign);
        void myapptotrade(String token,String smsCode,String pid,String num);

    }
}
