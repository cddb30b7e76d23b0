package com.caldevo.ui.presenter;

import com.caldevo.mybase.BasePresenter;
import com.caldevo.ui.contract.PlantContract;
import com.caldevo.ui.model.PlantModel;

/**
 * Hands each value to the model in the order it was given.
 */
public class PlantPresenter extends BasePresenter<PlantContract.View> implements PlantContract.Presenter {
    private final PlantContract.Model model = new PlantModel();

    @Override
    public void plantList(String token) {
        request(model.plantList(token), bean -> mView.onSuccessPlantList(bean));
    }

    @Override
    public void composePlant(String token, String id1, String id2) {
        request(model.composePlant(token, id1, id2), bean -> mView.onSuccessComposePlant(bean));
    }
}
