/*
 * Wraps five token-based calls on the shared Retrofit API, fetching the API from the singleton on
 * every call and returning each Observable as is, so the class holds no state and the calls may
 * come in any order.
 */
package com.caldevo.ui.model;

import com.caldevo.api.RetrofitClient;
import com.caldevo.ui.bean.FeedBackReadBean;
import com.caldevo.ui.bean.FeedBackReadedBean;
import com.caldevo.ui.bean.JingDianBean;
import com.caldevo.ui.bean.NoticeBean;
import com.caldevo.ui.bean.UserBeanEntity;
import com.caldevo.ui.contract.JingDIanContract;

import io.reactivex.Observable;

public class JingDIanModel implements JingDIanContract.Model {
    @Override
    public Observable<JingDianBean> getList(String token) {
        return RetrofitClient.getInstance().getApi().getList(token);
    }

    @Override
    public Observable<UserBeanEntity> getUser(String token) {
        return RetrofitClient.getInstance().getApi().getUser(token);
    }

    @Override
    public Observable<FeedBackReadBean> feedbankread(String token) {
        return RetrofitClient.getInstance().getApi().feedbankread(token);
    }

    @Override
    public Observable<FeedBackReadedBean> useread(String token, int id) {
        // useread is the only call here that takes an extra argument, an int id sent after the
        // token.
        return RetrofitClient.getInstance().getApi().useread(token, id);
    }

    @Override
    public Observable<NoticeBean> notice(String token) {
        return RetrofitClient.getInstance().getApi().notice(token);
    }
}
