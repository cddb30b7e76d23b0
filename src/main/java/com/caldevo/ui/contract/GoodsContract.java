package com.caldevo.ui.contract;

import com.caldevo.mybase.BaseView;
import com.caldevo.ui.model.GoodsBean;

import io.reactivex.Observable;

public interface GoodsContract {
    interface Model{
        Observable<GoodsBean> goodsList(int page);
    }
    interface View extends BaseView {
        void successGoods(GoodsBean goodsBean);
    }
    interface Presenter{
        /**
         * Named goodList here but goodsList in Model. Both take the int page.
         */
        void goodList(int page);

    }
}
