/*
 * Maps the plant-list reply, whose entries sit two levels deep. The top data is a DataBeanX, and
 * that object's own data key holds the list.
 */
package com.caldevo.ui.bean;

import java.util.List;

/** Response of api/spot/plantList. */
public class PlantListBean {
    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * Entries are reached as getData().getData().get(i). Either level is null if its key is
     * missing.
     */
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int id;
            private String name;
            private String image;
            /**
             * legume_day and legume_add arrive as Strings and must be parsed before any
             * arithmetic.
             */
            private String legume_day;
            private String legume_add;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getLegume_day() {
                return legume_day;
            }

            public String getLegume_add() {
                return legume_add;
            }
        }
    }
}
