/*
 * Updates the user profile and lists, adds, edits and deletes addresses through the shared
 * Retrofit API; each method forwards its parameters in their declared order and returns the
 * Observable without inspecting it.
 */
package com.caldevo.ui.model;

import com.caldevo.api.RetrofitClient;
import com.caldevo.ui.bean.AddressBean;
import com.caldevo.ui.bean.CommonBean;
import com.caldevo.ui.contract.ProfileContract;

import io.reactivex.Observable;

public class ProfileModel implements ProfileContract.Model {
    @Override
    public Observable<CommonBean> changeProfile(String token, String nickname, String gender, String mobile, String avatarUrl) {
        // avatarUrl is passed as a ready String; this method does no upload.
        return RetrofitClient.getInstance().getApi().profile(token, nickname, gender, mobile, avatarUrl);
    }

    @Override
    public Observable<AddressBean> addressList(String token, String isDefault) {
        // isDefault is a String flag here and in the address write calls, not a boolean.
        return RetrofitClient.getInstance().getApi().addressList(token, isDefault);
    }

    @Override
    public Observable<CommonBean> addEditAddress(String editId, String name, int provinceId, int cityId, int areaId, String token, String areaInfo, String mobile, String isDefault, String detail) {
        // The token sits sixth, between the region ids and areaInfo, so positional mix-ups among
        // the many String arguments would still compile.
        return RetrofitClient.getInstance().getApi().addEditAddress(editId, name, provinceId, cityId, areaId, token, areaInfo, mobile, isDefault, detail);
    }

    /**
     * Unlike addEditAddress, the address id here is an int.
     */
    @Override
    public Observable<CommonBean> EditAddress(int editId, String uid, String name, int provinceId, int cityId, int areaId, String token, String areaInfo, String mobile, String isDefault) {
        return RetrofitClient.getInstance().getApi().EditAddress(editId, uid, name, provinceId, cityId, areaId, token, areaInfo, mobile, isDefault);
    }

    /**
     * The int id is forwarded unchanged as the API's first argument.
     */
    @Override
    public Observable<CommonBean> addressDel(int id, String token, String isDefault) {
        return RetrofitClient.getInstance().getApi().addressDel(id, token, isDefault);
    }
}
