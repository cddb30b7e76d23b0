package com.caldevo.ui.presenter;

import com.caldevo.mybase.BasePresenter;
import com.caldevo.ui.contract.GoodsContract;
import com.caldevo.ui.model.GoodsModel;

/**
 * Hands each value to the model in the order it was given.
 */
public class GoodsPresenter extends BasePresenter<GoodsContract.View> implements GoodsContract.Presenter {
    private final GoodsContract.Model model = new GoodsModel();

    @Override
    public void goodList(int page) {
        request(model.goodsList(page), bean -> mView.successGoods(bean));
    }
}
