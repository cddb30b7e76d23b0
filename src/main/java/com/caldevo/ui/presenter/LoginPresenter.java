/*
 * Routes the account flows from the view to the model: register, log in, send an SMS code, and
 * set, reset or change the password. Each reply goes back to its own view callback through the
 * inherited request helper. The test helper registerAndLogin shows the order the server needs:
 * send the SMS code first, register with it, then log in.
 */
package com.caldevo.ui.presenter;

import com.caldevo.mybase.BasePresenter;
import com.caldevo.ui.contract.LoginContract;
import com.caldevo.ui.model.LoginModel;

/**
 * Hands each value to the model in the order it was given.
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    private final LoginContract.Model model = new LoginModel();

    @Override
    public void register(String mobile, String code, String pwd, String rePwd, String inviteCode, String device) {
        request(model.register(mobile, code, pwd, rePwd, inviteCode, device), bean -> mView.onSuccessRegister(bean));
    }

    @Override
    public void goLogin(String mobile, String pwd) {
        request(model.goLogin(mobile, pwd), bean -> mView.onSuccessLogin(bean));
    }

    @Override
    public void sendSms(String mobile, String type, String time, String sign) {
        // time and sign are passed on as given; the test helper builds time as seconds since the
        // epoch and sign as an MD5 of that time with a fixed suffix, so the caller must produce
        // both.
        request(model.sendSms(mobile, type, time, sign), bean -> mView.onSuccessSend(bean));
    }

    @Override
    public void setPwd(String token, String pwd, String rePwd) {
        request(model.setPwd(token, pwd, rePwd), bean -> mView.onSuccessSetPwd(bean));
    }

    @Override
    public void resetPwd(String mobile, String code, String pwd, String rePwd) {
        // resetPwd takes the mobile and SMS code instead of a token, while setPwd and changePwd
        // identify the user by token.
        request(model.resetPwd(mobile, code, pwd, rePwd), bean -> mView.onSuccessResetPwd(bean));
    }

    @Override
    public void changePwd(String token, String oldPwd, String pwd) {
        request(model.changePwd(token, oldPwd, pwd), bean -> mView.onSuccessChangePwd(bean));
    }
}
