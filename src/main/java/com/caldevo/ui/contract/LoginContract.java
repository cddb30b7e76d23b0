package com.caldevo.ui.contract;

import com.caldevo.mybase.BaseView;
import com.caldevo.ui.bean.RegisterBean;
import com.caldevo.ui.bean.SendSmsBean;
import com.caldevo.ui.bean.SetPwdBean;

import io.reactivex.Observable;

public interface LoginContract {
    interface Model {
        /**
         * register sends the device along with the codes. Its result and goLogin's both use
         * RegisterBean but arrive at separate callbacks.
         */
        Observable<RegisterBean> register(String mobile, String code, String pwd, String rePwd, String inviteCode, String device);
        Observable<RegisterBean>goLogin(String mobile, String pwd);
        /**
         * type picks which message is sent. token and device are passed through unchanged.
         */
        Observable<SendSmsBean>sendSms(String mobile, String type, String token, String device);
        /**
         * setPwd, resetPwd and changePwd all return SetPwdBean. Each has its own View callback, so
         * results must be routed to the right one.
         */
        Observable<SetPwdBean> setPwd(String pwd, String rePwd, String token);
        /**
         * resetPwd takes mobile and code instead of a token. changePwd takes the old password plus
         * a token.
         */
        Observable<SetPwdBean>resetPwd(String mobile, String code, String pwd, String rePwd);
        Observable<SetPwdBean>changePwd(String oldPwd, String pwd, String token);


    }

    interface View extends BaseView {
        void onSuccessRegister(RegisterBean fiRegisterBean);
        void onSuccessLogin(RegisterBean registerBean);
        void onSuccessSend(SendSmsBean sendSmsBean);
        void onSuccessSetPwd(SetPwdBean setPwdBean);
        void onSuccessResetPwd(SetPwdBean changePwdBean);
        void onSuccessChangePwd(SetPwdBean changePwdBean);

    }


    interface Presenter {
        //注册
        void register(String mobile, String code, String pwd, String rePwd, String inviteCode, String device);
        //登录
        void goLogin(String mobile, String pwd);
        //发验证码
        void sendSms(String mobile, String type, String token, String device);
        //设置密码
        void setPwd(String pwd, String rePwd, String token);
        //重置密码
        void resetPwd(String mobile, String code, String pwd, String rePwd);
        //修改密码
        void changePwd(String oldPwd, String pwd, String token);
    }
}
