/*
 * Handles the profile and address actions for one view: editing the profile, and listing,
 * deleting, adding or editing addresses, and editing one on its own. Each call goes to the model,
 * and its reply goes to the matching view callback through the inherited request helper.
 */
package com.caldevo.ui.presenter;

import com.caldevo.mybase.BasePresenter;
import com.caldevo.ui.contract.ProfileContract;
import com.caldevo.ui.model.ProfileModel;

/**
 * Hands each value to the model in the order it was given.
 */
public class ProfilePresenter extends BasePresenter<ProfileContract.View> implements ProfileContract.Presenter {
    private final ProfileContract.Model model = new ProfileModel();

    @Override
    public void changeProfile(String token, String nickname, String gender, String mobile, String avatarUrl) {
        request(model.changeProfile(token, nickname, gender, mobile, avatarUrl), bean -> mView.onSuccessProfile(bean));
    }

    @Override
    public void addressList(String token, String isDefault) {
        request(model.addressList(token, isDefault), bean -> mView.onSuccessaddressList(bean));
    }

    @Override
    public void addressDel(int id, String token, String isDefault) {
        request(model.addressDel(id, token, isDefault), bean -> mView.onSuccessAddressDel(bean));
    }

    @Override
    public void addEditAddress(String editId, String name, int provinceId, int cityId, int areaId, String token, String areaInfo, String mobile, String isDefault, String detail) {
        // All ten arguments are forwarded by position, and several share the String type, so
        // swapping two of them still compiles and reaches the model with the wrong values.
        request(model.addEditAddress(editId, name, provinceId, cityId, areaId, token, areaInfo, mobile, isDefault, detail), bean -> mView.onSuccessaddEditAddress(bean));
    }

    @Override
    public void editAddress(int editId, String uid, String name, int provinceId, int cityId, int areaId, String token, String areaInfo, String mobile, String isDefault) {
        // Unlike addEditAddress, this takes an int editId and a uid and has no detail. The model
        // method it calls is EditAddress with a capital E.
        request(model.EditAddress(editId, uid, name, provinceId, cityId, areaId, token, areaInfo, mobile, isDefault), bean -> mView.onSuccessEdit(bean));
    }
}
