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
    public void changeProfile(String user_id, String nickname, String avatarUrl, String sex, String date) {
        request(model.changeProfile(user_id, nickname, avatarUrl, sex, date), bean -> mView.onSuccessProfile(bean));
    }

    @Override
    public void addressList(String user_id, String token) {
        request(model.addressList(user_id, token), bean -> mView.onSuccessaddressList(bean));
    }

    @Override
    public void addressDel(int id, String user_id, String token) {
        request(model.addressDel(id, user_id, token), bean -> mView.onSuccessAddressDel(bean));
    }

    @Override
    public void addEditAddress(String user_id, String id, int is_default, int province, int city, String name, String phone, String region, String address, String postcode) {
        request(model.addEditAddress(user_id, id, is_default, province, city, name, phone, region, address, postcode), bean -> mView.onSuccessaddEditAddress(bean));
    }

    @Override
    public void editAddress(int id, String token, String name, int is_default, int province_id, int city_id, String phone, String region, String address, String postcode) {
        request(model.EditAddress(id, token, name, is_default, province_id, city_id, phone, region, address, postcode), bean -> mView.onSuccessEdit(bean));
    }
}
