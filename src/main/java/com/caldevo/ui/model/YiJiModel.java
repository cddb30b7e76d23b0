package com.caldevo.ui.model;

import com.caldevo.api.RetrofitClient;
import com.caldevo.ui.bean.CommonBean;
import com.caldevo.ui.contract.YiJiContract;

import io.reactivex.Observable;

public class YiJiModel implements YiJiContract.Model {
    @Override
    public Observable<CommonBean> feedbank(String token, String content, String imagePath, String kechipath) {
        return RetrofitClient.getInstance().getApi().feedbank(token, content, imagePath, kechipath);
    }
}
