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
        Observable<JingDianBean>getList(String userId);
        Observable<UserBeanEntity>getUser(String userId);
        Observable<NoticeBean>notice(String userId);
        /**
         * feedbankread takes the feedback id as a String, but useread takes it as an int.
         */
        Observable<FeedBackReadBean>feedbankread(String feedbackId);
        /**
         * useread needs both userId and an int feedbackId. Its result goes to onSuccessUseread.
         */
        Observable<FeedBackReadedBean>useread(String userId,int feedbackId);


    }
    interface Presenter {
        //获取列表
        void getList(String userId);
        //获取用户信息
        void getUser(String userId);

        //获取公告信息
        void notice(String userId);
        //消息已读标记
        void feedbankread(String id);
        /**
         * Presenter name differs from the Model's useread, but it takes the same arguments in the
         * same order.
         */
        void feedbankUserRead(String userId,int feedbackId);


    }
    interface View extends BaseView {
        //成功获取列表页的接口方法
        void onSuccessList(JingDianBean jingDianBean);
        void onSuccessGetUser(UserBeanEntity jingDianBean);
        void onSuccessNotice(NoticeBean noticeBean);
        void onSuccessFeed(FeedBackReadBean feedBackReadBean);
        //消息已读标记
        void onSuccessUseread(FeedBackReadedBean feedBackReadedBean);

    }

}
