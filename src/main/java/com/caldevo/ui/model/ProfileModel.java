package com.caldevo.ui.model;

import com.caldevo.api.RetrofitClient;
import com.caldevo.ui.bean.AddressBean;
import com.caldevo.ui.bean.CommonBean;
import com.caldevo.ui.contract.ProfileContract;

import io.reactivex.Observable;

public class ProfileModel implements ProfileContract.Model {
    @Override
    public Observable<CommonBean> changeProfile(String token, String imagePath, String nickname, String sex, String birthday) {
        return RetrofitClient.getInstance().getApi().profile(token, imagePath, nickname, sex, birthday);
    }

    @Override
    public Observable<AddressBean> addressList(String token, String urlMoth) {
        return RetrofitClient.getInstance().getApi().addressList(token, urlMoth);
    }

    /**
     * Ten positional arguments, mostly Strings. The order must match the API exactly, because a
     * swap still compiles.
     */
    @Override
    public Observable<CommonBean> addEditAddress(String token, String urlMoth, int provinceId, int cityId, int countyId, String allAddress, String name, String mobile, String addressID, String isDefault) {
        return RetrofitClient.getInstance().getApi().addEditAddress(token, urlMoth, provinceId, cityId, countyId, allAddress, name, mobile, addressID, isDefault);
    }

    /**
     * Unlike addEditAddress, the address id here is an int and comes first.
     */
    @Override
    public Observable<CommonBean> EditAddress(int addressId, String token, String urlMoth, int provinceId, int cityId, int countyId, String allAddress, String name, String mobile, String isDefault) {
        return RetrofitClient.getInstance().getApi().EditAddress(addressId, token, urlMoth, provinceId, cityId, countyId, allAddress, name, mobile, isDefault);
    }

    /**
     * The first int, named provinceId, is forwarded unchanged as the API's first argument.
     */
    @Override
    public Observable<CommonBean> addressDel(int provinceId, String token, String id) {
        return RetrofitClient.getInstance().getApi().addressDel(provinceId, token, id);
    }
}
