/*
 * Carries the reply for one spot's view: a code, a message and a data block with an int pid, a
 * status and several counts such as energy, legume, waternum and chan_ledou. The counts are
 * strings, so a caller doing arithmetic must parse them.
 */
package com.caldevo.ui.bean;

/** Response of api/spot/viewShow. */
public class ViewShowBean {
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
        private int pid;
        private String status;
        private String energy;
        private String legume;
        private String waternum;
        private String chan_ledou;

        public int getPid() {
            return pid;
        }

        public String getStatus() {
            return status;
        }

        /**
         * This is the only setter in the class, so status is the one value code can change after
         * the reply is decoded.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getEnergy() {
            return energy;
        }

        public String getLegume() {
            return legume;
        }

        public String getWaternum() {
            return waternum;
        }

        public String getChan_ledou() {
            return chan_ledou;
        }
    }
}
