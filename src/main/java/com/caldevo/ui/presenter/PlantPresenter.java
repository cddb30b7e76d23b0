/*
 * Loads the plant list and composes a plant, sending each reply to its own view callback through
 * the inherited request helper.
 */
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
    public void composePlant(String plantId, String num, String token) {
        // plantId and num travel as strings, unlike the int id and num that
        // ZhuangBeiPresenter.decomposePlant takes.
        request(model.composePlant(plantId, num, token), bean -> mView.onSuccessComposePlant(bean));
    }
}
