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

    public static class DataBean implements Serializable {
        private int address_id;
        private String address_is_default;
        private String address_realname;
        private String address_tel_phone;
        private String address_detail;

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
    }
}
