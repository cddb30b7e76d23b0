/*
 * Submits feedback, with image URLs as one String, text content and mobile, to the API, with the
 * token last rather than first.
 */
package com.caldevo.ui.model;

import com.caldevo.api.RetrofitClient;
import com.caldevo.ui.bean.CommonBean;
import com.caldevo.ui.contract.YiJiContract;

import io.reactivex.Observable;

public class YiJiModel implements YiJiContract.Model {
    @Override
    public Observable<CommonBean> feedbank(String imgUrls, String content, String mobile, String token) {
        return RetrofitClient.getInstance().getApi().feedbank(imgUrls, content, mobile, token);
    }
}
