/*
 * Handles profile edits and the address book: changing profile fields, and listing, deleting,
 * adding and editing addresses. Every call except the address listing yields a CommonBean, and
 * each has its own View callback. The Presenter repeats the Model's parameters, with editAddress
 * standing for the Model's EditAddress.
 */
package com.caldevo.ui.contract;

import com.caldevo.mybase.BaseView;
import com.caldevo.ui.bean.AddressBean;
import com.caldevo.ui.bean.CommonBean;

import io.reactivex.Observable;

public interface ProfileContract {
    interface Model {
        /**
         * gender is passed as a String. The result arrives at onSuccessProfile.
         */
        Observable<CommonBean>changeProfile(String token, String nickname, String gender, String mobile, String avatarUrl);
        /**
         * isDefault is sent as a String, not a boolean.
         */
        Observable<AddressBean>addressList(String token, String isDefault);
        /**
         * Takes the address id as an int, while addEditAddress takes its editId as a String.
         */
        Observable<CommonBean>addressDel(int id, String token, String isDefault);
        /**
         * Takes a String editId. The order is name, provinceId, cityId, areaId, then token.
         */
        Observable<CommonBean>addEditAddress(String editId,String name,int provinceId,int cityId,int areaId,String token,String areaInfo,
                                             String mobile,String isDefault,String detail);
        /**
         * Takes an int editId and a uid. Here uid comes before name, so argument order differs
         * from addEditAddress.
         */
        Observable<CommonBean>EditAddress(int editId,String uid,String name,int provinceId,int cityId,int areaId,String token,
                                          String areaInfo,String mobile,String isDefault);


    }

    interface View extends BaseView {
        void onSuccessProfile(CommonBean commonBean);
        void onSuccessaddressList(AddressBean addressBean);
        void onSuccessAddressDel(CommonBean commonBean);
        void onSuccessaddEditAddress(CommonBean commonBean);
        void onSuccessEdit(CommonBean commonBean);

    }


    interface Presenter {
        void changeProfile(String token,String nickname,String gender,String mobile,String avatarUrl);
        void addressList(String token,String isDefault);
        void addressDel(int id, String token,String isDefault);
        /**
         * Ends with a detail String that editAddress lacks, while editAddress alone takes a uid.
         */
        void addEditAddress(String editId,String name,int provinceId,int cityId,int areaId,String token,String areaInfo,
                                             String mobile,String isDefault,String detail);
        /**
         * Passes the same ten values as the Model's EditAddress in the same order, so callers must
         * place uid before name.
         */
        void editAddress(int editId,String uid,String name,int provinceId,int cityId,int areaId,String token,
                            String areaInfo,String mobile,String isDefault);

    }
}
