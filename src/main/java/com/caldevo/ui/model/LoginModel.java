/*
 * Routes login, SMS, registration and password calls to the shared Retrofit API; most pass their
 * arguments through in order, but changePwd and resetPwd rearrange them.
 */
package com.caldevo.ui.model;

import com.caldevo.api.RetrofitClient;
import com.caldevo.ui.bean.RegisterBean;
import com.caldevo.ui.bean.SendSmsBean;
import com.caldevo.ui.bean.SetPwdBean;
import com.caldevo.ui.contract.LoginContract;

import io.reactivex.Observable;

public class LoginModel implements LoginContract.Model {
    @Override
    public Observable<RegisterBean> goLogin(String phone, String pwd) {
        return RetrofitClient.getInstance().getApi().sureAndLogin(phone, pwd);
    }

    @Override
    public Observable<SendSmsBean> sendSms(String phone, String type, String time, String sign) {
        // time and sign are sent as given; nothing here computes or checks them.
        return RetrofitClient.getInstance().getApi().getSms(phone, type, time, sign);
    }

    @Override
    public Observable<RegisterBean> register(String phone, String code, String pwd, String pwd2, String inviteCode, String device) {
        return RetrofitClient.getInstance().getApi().register(phone, code, pwd, pwd2, inviteCode, device);
    }

    @Override
    public Observable<SetPwdBean> setPwd(String token, String pwd, String pwd2) {
        return RetrofitClient.getInstance().getApi().setPwd(token, pwd, pwd2);
    }

    @Override
    public Observable<SetPwdBean> changePwd(String token, String oldPwd, String newPwd) {
        // The token moves from first to last, and newPwd fills both the second and third API
        // arguments, so oldPwd is the only other value sent.
        return RetrofitClient.getInstance().getApi().changePwd(oldPwd, newPwd, newPwd, token);
    }

    @Override
    public Observable<SetPwdBean> resetPwd(String phone, String code, String pwd, String pwd2) {
        // Only three values are sent, in the order phone, pwd, code; pwd2 is not forwarded.
        return RetrofitClient.getInstance().getApi().resetPwd(phone, pwd, code);
    }
}
