/*
 * Maps the login and register reply, whose user record sits at getData().getUserinfo(). The record
 * holds the account's profile values together with its token. There are no setters, so each field
 * name must match its response key to be filled.
 */
package com.caldevo.ui.bean;

/** Response of api/user/login and register. */
public class RegisterBean {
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
        private UserinfoBean userinfo;

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        /**
         * Only id, is_auth and gender are ints, and they read 0 when absent. The other seven
         * fields are Strings and read null.
         */
        public static class UserinfoBean {
            private int id;
            private String username;
            private String mobile;
            private String avatar;
            /**
             * getToken returns null when the reply has no token key.
             */
            private String token;
            private String my_code;
            /**
             * legume and level stay Strings, so any numeric use needs parsing.
             */
            private String legume;
            private String level;
            private int is_auth;
            private int gender;

            public int getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getToken() {
                return token;
            }

            public String getMy_code() {
                return my_code;
            }

            public String getLegume() {
                return legume;
            }

            public String getLevel() {
                return level;
            }

            public int getIs_auth() {
                return is_auth;
            }

            public int getGender() {
                return gender;
            }
        }
    }
}
