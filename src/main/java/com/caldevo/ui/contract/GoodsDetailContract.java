/*
 * Splits fetching one goods item's details into a Model returning an Observable, a Presenter
 * taking the same String goodsId, and a View callback that receives the result.
 */
package com.caldevo.ui.contract;

import com.caldevo.mybase.BaseView;
import com.caldevo.ui.bean.GoodsDetailBean;

import io.reactivex.Observable;

public interface GoodsDetailContract {
    interface Model{
        Observable<GoodsDetailBean> goodsShow(String goodsId);
    }
    interface View extends BaseView {
        //成功获取到商品种子详情的接口方法
        void onSuccessGoodsDetail(GoodsDetailBean goodsDetailBean);
    }
    interface Presenter{
        //获取商品种子详情
        void goodsShow(String goodsId);
    }


}
