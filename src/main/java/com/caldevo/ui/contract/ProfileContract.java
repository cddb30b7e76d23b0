package com.caldevo.ui.contract;

import com.caldevo.mybase.BaseView;
import com.caldevo.ui.bean.AddressBean;
import com.caldevo.ui.bean.CommonBean;

import io.reactivex.Observable;

public interface ProfileContract {
    interface Model {
        /**
         * date is passed as a String. The result arrives at onSuccessProfile.
         */
        Observable<CommonBean>changeProfile(String user_id, String nickname, String avatarUrl, String sex, String date);
        Observable<AddressBean>addressList(String userId, String token);
        Observable<CommonBean>addressDel(int id, String user_id, String token);
        /**
         * Takes user_id and a String id. The order is is_default, province_id, city_id, then name.
         */
        Observable<CommonBean>addEditAddress(String user_id,String id,int is_default,int province_id,int city_id,String name,String phone,
                                             String region,String address,String postcode);
        /**
         * Takes an int id and a token instead of user_id. Here name comes before is_default, so
         * argument order differs from addEditAddress.
         */
        Observable<CommonBean>EditAddress(int id,String token,String name,int is_default,int province_id,int city_id,String phone,
                                          String region,String address,String postcode);


    }

    interface View extends BaseView {
        void onSuccessProfile(CommonBean commonBean);
        void onSuccessaddressList(AddressBean addressBean);
        void onSuccessAddressDel(CommonBean addressDel);
        void onSuccessaddEditAddress(CommonBean addressDel);
        void onSuccessEdit(CommonBean addressDel);

    }


    interface Presenter {
        void changeProfile(String user_id,String nickname,String avatarUrl,String sex,String date);
        void addressList(String user_id,String token);
        void addressDel(int id, String user_id,String token);
        /**
         * province and city stand in the same positions as the Model's province_id and city_id.
         */
        void addEditAddress(String user_id,String id,int is_default,int province,int city,String name,String phone,
                                             String region,String address,String postcode);
        void editAddress(int id,String token,String name,int is_default,int province_id,int city_id,String phone,
                            String region,String address,String postcode);

    }
}
