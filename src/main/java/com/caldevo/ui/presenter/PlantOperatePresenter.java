/*
 * Drives the server actions of the plant screen: loading devices, showing a tree, adding one, and
 * watering, collecting, changing, activating and showing on a tree. Each method takes ids and the
 * token, fetches through the model and hands the reply to its own view callback through the
 * inherited request helper. The view therefore decides what to refresh after each action.
 */
package com.caldevo.ui.presenter;

import com.caldevo.mybase.BasePresenter;
import com.caldevo.ui.contract.PlantOperateContract;
import com.caldevo.ui.model.PlantOperateModel;

/**
 * Hands each value to the model in the order it was given.
 */
public class PlantOperatePresenter extends BasePresenter<PlantOperateContract.View> implements PlantOperateContract.Presenter {
    private final PlantOperateContract.Model model = new PlantOperateModel();

    @Override
    public void myDevice(String token) {
        request(model.myDevice(token), bean -> mView.onSuccessDevice(bean));
    }

    @Override
    public void viewShow(String treesId, String token) {
        request(model.viewShow(treesId, token), bean -> mView.onSuccessViewShow(bean));
    }

    @Override
    public void addTrees(int plantId, int treesId, String token) {
        // addTrees takes both ids as ints, while every other method here takes treesId as a
        // String, so callers convert the id according to the call.
        request(model.addTrees(plantId, treesId, token), bean -> mView.onSuccessAddTree(bean));
    }

    @Override
    public void addTreesWater(String treesId, String token) {
        request(model.addTreesWater(treesId, token), bean -> mView.onSuccessAddTreesWater(bean));
    }

    @Override
    public void addTreesCollect(String treesId, String token) {
        request(model.addTreesCollect(treesId, token), bean -> mView.onSuccessAddTreesCollect(bean));
    }

    @Override
    public void addTreesChange(String treesId, String token) {
        request(model.addTreesChange(treesId, token), bean -> mView.onSuccessTreesChange(bean));
    }

    @Override
    public void addTreesActive(String treesId, String token) {
        request(model.addTreesActive(treesId, token), bean -> mView.onSuccessAddTreesActive(bean));
    }

    @Override
    public void addTreesShow(String plantId, String treesId, String token) {
        // plantId comes before treesId here, as in addTrees, but both ids are strings.
        request(model.addTreesShow(plantId, treesId, token), bean -> mView.onSuccessAddTreesShow(bean));
    }
}
