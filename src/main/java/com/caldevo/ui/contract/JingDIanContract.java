package com.caldevo.ui.contract;

import com.caldevo.mybase.BaseView;
import com.caldevo.ui.bean.FeedBackReadBean;
import com.caldevo.ui.bean.FeedBackReadedBean;
import com.caldevo.ui.bean.JingDianBean;
import com.caldevo.ui.bean.NoticeBean;
import com.caldevo.ui.bean.UserBeanEntity;

import io.reactivex.Observable;

public interface JingDIanContract {
    interface Model {
        Observable<JingDianBean>getList(String token);
        Observable<UserBeanEntity>getUser(String token);
        Observable<NoticeBean>notice(String token);
        /**
         * feedbankread sends only the token, but useread also sends the int feedback id.
         */
        Observable<FeedBackReadBean>feedbankread(String token);
        /**
         * useread needs both the token and an int feedbackId. Its result goes to onSuccessUseread.
         */
        Observable<FeedBackReadedBean>useread(String token,int feedbackId);


    }
    interface Presenter {
        //获取列表
        void getList(String token);
        //获取用户信息
        void getUser(String token);

        //获取公告信息
        void notice(String token);
        //消息已读标记
        void feedbankread(String token);
        /**
         * Presenter name differs from the Model's useread, but it takes the same arguments in the
         * same order.
         */
        void feedbankUserRead(String token,int feedbackId);


    }
    interface View extends BaseView {
        //成功获取列表页的接口方法
        void onSuccessList(JingDianBean jingDianBean);
        void onSuccessGetUser(UserBeanEntity userBeanEntity);
        void onSuccessNotice(NoticeBean noticeBean);
        void onSuccessFeed(FeedBackReadBean feedBackReadBean);
        //消息已读标记
        void onSuccessUseread(FeedBackReadedBean feedBackReadedBean);

    }

}
