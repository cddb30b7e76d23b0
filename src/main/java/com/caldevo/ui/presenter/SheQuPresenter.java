/*
 * Fetches the paged community list and the paged team-reward list, each reply handed to its own
 * view callback through the inherited request helper.
 */
package com.caldevo.ui.presenter;

import com.caldevo.mybase.BasePresenter;
import com.caldevo.ui.contract.SheQuContract;
import com.caldevo.ui.model.SheQuModel;

/**
 * Hands each value to the model in the order it was given.
 */
public class SheQuPresenter extends BasePresenter<SheQuContract.View> implements SheQuContract.Presenter {
    private final SheQuContract.Model model = new SheQuModel();

    @Override
    public void myCommunity(String token, int page) {
        // Both methods pass the token first and the page number second, with the page kept as an
        // int.
        request(model.myCommunity(token, page), bean -> mView.onSuccessMyCommunity(bean));
    }

    @Override
    public void teamreward(String token, int page) {
        request(model.teamreward(token, page), bean -> mView.onSuccessTeamreward(bean));
    }
}
