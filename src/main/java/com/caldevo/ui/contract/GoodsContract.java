package com.caldevo.ui.contract;

import com.caldevo.mybase.BaseView;
import com.caldevo.ui.model.GoodsBean;

import io.reactivex.Observable;

public interface GoodsContract {
    interface Model{
        Observable<GoodsBean> goodsList(int user);
    }
    interface View extends BaseView {
        void successGoods(GoodsBean goodsBean);
    }
    interface Presenter{
        /**
         * Named goodList here but goodsList in Model. Both take the int user.
         */
        void goodList(int user);

    }
}
