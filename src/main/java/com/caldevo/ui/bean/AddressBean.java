/*
 * Maps the address-list reply, where data is a list holding one DataBean per address. The fields
 * have no setters or constructor, so only reflection, as a JSON parser uses, can fill them. For
 * that reason each field name must match its response key.
 */
package com.caldevo.ui.bean;

import java.io.Serializable;
import java.util.List;

/** Response of api/goods/addressList. */
public class AddressBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a whole address can be passed in an Intent or Bundle. Every field is an int
     * or a String, so nothing extra is needed.
     */
    public static class DataBean implements Serializable {
        private int address_id;
        /**
         * address_is_default is kept as a String, not a boolean, so callers compare its text.
         */
        private String address_is_default;
        private String address_realname;
        private String address_tel_phone;
        private String address_detail;
        /**
         * province_id, city_id and area_id read as 0 when their keys are absent.
         */
        private int province_id;
        private int city_id;
        private int area_id;
        private String area_info;

        public int getAddress_id() {
            return address_id;
        }

        public String getAddress_is_default() {
            return address_is_default;
        }

        public String getAddress_realname() {
            return address_realname;
        }

        public String getAddress_tel_phone() {
            return address_tel_phone;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public int getProvince_id() {
            return province_id;
        }

        public int getCity_id() {
            return city_id;
        }

        public int getArea_id() {
            return area_id;
        }

        public String getArea_info() {
            return area_info;
        }
    }
}
