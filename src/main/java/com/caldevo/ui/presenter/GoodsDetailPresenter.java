package com.caldevo.ui.presenter;

import com.caldevo.mybase.BasePresenter;
import com.caldevo.ui.contract.GoodsDetailContract;
import com.caldevo.ui.model.GoodsDetailModel;

/**
 * Hands each value to the model in the order it was given.
 */
public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.View> implements GoodsDetailContract.Presenter {
    private final GoodsDetailContract.Model model = new GoodsDetailModel();

    @Override
    public void goodsShow(String goodsId) {
        request(model.goodsShow(goodsId), bean -> mView.onSuccessGoodsDetail(bean));
    }
}
