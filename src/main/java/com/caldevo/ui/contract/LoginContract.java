/*
 * Covers account access as six operations, each declared with the same parameters in Model and
 * Presenter and answered by its own View callback. Registration and login both yield a
 * RegisterBean, while setting, resetting and changing a password all yield a SetPwdBean, so the
 * View tells those results apart only by which callback fires.
 */
package com.caldevo.ui.contract;

import com.caldevo.mybase.BaseView;
import com.caldevo.ui.bean.RegisterBean;
import com.caldevo.ui.bean.SendSmsBean;
import com.caldevo.ui.bean.SetPwdBean;

import io.reactivex.Observable;

public interface LoginContract {
    interface Model {
        Observable<RegisterBean> register(String mobile, String code, String pwd, String rePwd, String inviteCode, String device);
        Observable<RegisterBean>goLogin(String mobile, String pwd);
        /**
         * type picks which message is sent. time and sign are passed through unchanged.
         */
        Observable<SendSmsBean>sendSms(String mobile, String type, String time, String sign);
        Observable<SetPwdBean> setPwd(String token, String pwd, String rePwd);
        /**
         * Identifies the account by mobile number and code rather than by token, unlike setPwd and
         * changePwd.
         */
        Observable<SetPwdBean>resetPwd(String mobile, String code, String pwd, String rePwd);
        /**
         * Takes the old password and a single new password, with no repeat field as setPwd and
         * resetPwd have.
         */
        Observable<SetPwdBean>changePwd(String token, String oldPwd, String pwd);


    }

    interface View extends BaseView {
        void onSuccessRegister(RegisterBean registerBean);
        void onSuccessLogin(RegisterBean registerBean);
        void onSuccessSend(SendSmsBean sendSmsBean);
        void onSuccessSetPwd(SetPwdBean setPwdBean);
        void onSuccessResetPwd(SetPwdBean setPwdBean);
        void onSuccessChangePwd(SetPwdBean setPwdBean);

    }


    interface Presenter {
        //注册
        void register(String mobile, String code, String pwd, String rePwd, String inviteCode, String device);
        //登录
        void goLogin(String mobile, String pwd);
        //发验证码
        void sendSms(String mobile, String type, String time, String sign);
        //设置密码
        void setPwd(String token, String pwd, String rePwd);
        //重置密码
        void resetPwd(String mobile, String code, String pwd, String rePwd);
        //修改密码
        void changePwd(String token, String oldPwd, String pwd);
    }
}
