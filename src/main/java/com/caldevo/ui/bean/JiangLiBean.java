/*
 * Maps the team-reward reply, where data wraps a list of entries that each hold createtime and
 * reward as Strings.
 */
package com.caldevo.ui.bean;

import java.util.List;

/** Response of api/user/teamreward. */
public class JiangLiBean {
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
         * The list sits one level down and is reached as getData().getList(). A missing list key
         * leaves it null.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String createtime;
            private String reward;

            public String getCreatetime() {
                return createtime;
            }

            public String getReward() {
                return reward;
            }
        }
    }
}
