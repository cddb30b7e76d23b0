/*
 * Maps the spot-list reply: data holds a level, two experience values and a list of entries. Each
 * entry has an int id plus name, content, vediofile and course_time. Every value other than the
 * entry id is a String, so numeric use needs parsing.
 */
package com.caldevo.ui.bean;

import java.io.Serializable;
import java.util.List;

/** Response of api/spot/getList. */
public class JingDianBean {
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
         * Both experience values arrive as Strings, so they must be parsed before they are
         * compared. A missing key leaves the value null.
         */
        private String max_ledou_experience;
        private String ledou_experience;
        private String level;
        private List<ListBean> list;

        public String getMax_ledou_experience() {
            return max_ledou_experience;
        }

        public String getLedou_experience() {
            return ledou_experience;
        }

        public String getLevel() {
            return level;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Entries are Serializable, so one can be passed whole in an Intent. All of their fields
         * are ints or Strings.
         */
        public static class ListBean implements Serializable {
            private int id;
            private String name;
            private String content;
            /**
             * vediofile keeps the spelling of the response key. Renaming the field would stop it
             * from being filled.
             */
            private String vediofile;
            private String course_time;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            public String getVediofile() {
                return vediofile;
            }

            public String getCourse_time() {
                return course_time;
            }
        }
    }
}
