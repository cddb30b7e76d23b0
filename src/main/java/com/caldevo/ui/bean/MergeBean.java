/*
 * Maps the compose reply: code, msg, and a data object of five Strings: userleg, leg, leg_yuan,
 * leg_jia and plantname.
 */
package com.caldevo.ui.bean;

/** Response of api/spot/composePlant. */
public class MergeBean {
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

    /**
     * All five fields are Strings, so numeric values need parsing, and any absent key reads as
     * null.
     */
    public static class DataBean {
        private String userleg;
        private String leg;
        private String leg_yuan;
        private String leg_jia;
        private String plantname;

        public String getUserleg() {
            return userleg;
        }

        public String getLeg() {
            return leg;
        }

        public String getLeg_yuan() {
            return leg_yuan;
        }

        public String getLeg_jia() {
            return leg_jia;
        }

        public String getPlantname() {
            return plantname;
        }
    }
}
