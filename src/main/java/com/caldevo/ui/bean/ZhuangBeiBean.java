/*
 * Holds the device-list reply: a code and message, then a data block with a total count, a legume
 * string and a list of entries. Each entry has an int id, pid and count, plus a plant name and an
 * image as strings.
 */
package com.caldevo.ui.bean;

import java.util.List;

/** Response of api/user/myDevice. */
public class ZhuangBeiBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This top-level num is separate from the per-entry num in ListBean.
         */
        private int num;
        private String legume;
        /**
         * It has no initial value, so it stays null unless the decoded reply sets it, and callers
         * that iterate over it must allow for that.
         */
        private List<ListBean> list;

        public int getNum() {
            return num;
        }

        public String getLegume() {
            return legume;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private int pid;
            private String plant_name;
            private int num;
            private String img;

            public int getId() {
                return id;
            }

            public int getPid() {
                return pid;
            }

            public String getPlant_name() {
                return plant_name;
            }

            public int getNum() {
                return num;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
