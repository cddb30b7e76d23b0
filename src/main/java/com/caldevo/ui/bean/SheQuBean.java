/*
 * Maps the community reply: data carries eight team totals and a list of member entries. Each
 * member entry holds username, mobile, level, avatar and two ints. There are no setters, so each
 * field keeps its response key's name to be filled by reflection.
 */
package com.caldevo.ui.bean;

import java.util.List;

/** Response of api/user/myCommunity. */
public class SheQuBean {
    private int code;
    private String msg;
    /**
     * data is null when the reply omits it.
     */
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
        private String tdjb;
        /**
         * dqhy and xqhy are ints and read 0 when absent. tdjb and the other five totals are
         * Strings that need parsing for arithmetic.
         */
        private int dqhy;
        private int xqhy;
        private String zthy;
        private String tdjl;
        private String ztjl;
        private String tdrs;
        private String ztrs;
        /**
         * list is null when its key is absent, so check it before iterating.
         */
        private List<ListBean> list;

        public String getTdjb() {
            return tdjb;
        }

        public int getDqhy() {
            return dqhy;
        }

        public int getXqhy() {
            return xqhy;
        }

        public String getZthy() {
            return zthy;
        }

        public String getTdjl() {
            return tdjl;
        }

        public String getZtjl() {
            return ztjl;
        }

        public String getTdrs() {
            return tdrs;
        }

        public String getZtrs() {
            return ztrs;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * day_water and is_auth are ints that default to 0. The other member fields are Strings
         * and read null when missing.
         */
        public static class ListBean {
            private String username;
            private String mobile;
            private String level;
            private int day_water;
            private String avatar;
            private int is_auth;

            public String getUsername() {
                return username;
            }

            public String getMobile() {
                return mobile;
            }

            public String getLevel() {
                return level;
            }

            public int getDay_water() {
                return day_water;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getIs_auth() {
                return is_auth;
            }
        }
    }
}
