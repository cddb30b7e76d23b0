package com.caldevo.ui.contract;

import com.caldevo.mybase.BaseView;
import com.caldevo.ui.bean.DecomposeBean;
import com.caldevo.ui.bean.SendSmsBean;
import com.caldevo.ui.bean.ZhuanChuBean;
import com.caldevo.ui.bean.ZhuangBeiBean;

import io.reactivex.Observable;

public interface ZhuangBeiContract {
    interface Model {
        Observable<ZhuangBeiBean> getMyDevice(String user);

        /**
         * id and num are ints here. myapptotrade passes its id as a String.
         */
        Observable<DecomposeBean> decomposePlant(int id, int num, String token);

        /**
         * Returns SendSmsBean, the same type LoginContract's sendSms uses.
         */
        Observable<SendSmsBean>tradwsms(String userId,String to_user_id,String type,String token);
        /**
         * Needs both userId and to_user_id. The result is a ZhuanChuBean delivered to
         * onSuccessMyapptotrade.
         */
        Observable<ZhuanChuBean>myapptotrade(String userId,String to_user_id,String id,String token);

    }

    interface View extends BaseView {
        void onSuccessDevice(ZhuangBeiBean zhuangBeiBean);

        void onSuccessDecomposePlant(DecomposeBean zhuangBeiBean);
        void onSuccessTradwsms(SendSmsBean smsBean);
        void onSuccessMyapptotrade(ZhuanChuBean zhuanChuBean);
    }


    interface Presenter {
        void getMyDevice(String user);

        void decomposePlant(int id, int num, String token);
        void tradwsms(String userId,String to_user_id,String type,String token);
        void myapptotrade(String userId,String to_user_id,String id,String token);

    }
}
