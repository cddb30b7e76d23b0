/*
 * Holds the decoded reply of the user lookup: a code and message at the top, and under data the
 * ledou experience, its maximum and the level, plus a nested user record. The class never assigns
 * its fields and has no setters, so every value comes from decoding the reply and is read only
 * through getters.
 */
package com.caldevo.ui.bean;

/** Response of api/user/getUser. */
public class UserBeanEntity {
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
        private String max_ledou_experience;
        private String ledou_experience;
        private String ledou_level;
        private UserBean user;

        public String getMax_ledou_experience() {
            return max_ledou_experience;
        }

        public String getLedou_experience() {
            return ledou_experience;
        }

        public String getLedou_level() {
            return ledou_level;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private String nickname;
            private String avatar;
            private String legume;
            private String level;
            /**
             * is_auth is the only int in the user record, and level, legume and the rest arrive as
             * strings; the real-name tests read is_auth from data.user as 1 once the user has been
             * verified.
             */
            private int is_auth;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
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
        }
    }
}
