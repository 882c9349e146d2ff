/*
 * Holds the rental viewing-record response as a two-level tree: data is a list of DataBean groups,
 * and each group pairs a date string with the ListBean entries under it. There are only getters
 * and no constructor, so callers can read values but never change them, and every getter returns
 * null, or 0 for the two int fields, until the fields are populated.
 */
package com.obvator.yjzhaofang.ui.seehouserecord.model;

import java.util.List;

/**
 * desc   : 看房记录：租房，按看房日期分组
 */

public class WatchRentHouseListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String date;
        /**
         * getList returns this field itself, not a copy, so callers share the list, and it may be
         * null or empty for a given date.
         */
        private List<ListBean> list;

        public String getDate() {
            return date;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String index;
            private String fengmian;
            /**
             * yanxuan and quanjing are the only int fields, so they read 0 when never set, while
             * every other field reads null.
             */
            private int yanxuan;
            private int quanjing;
            private String fangshi;
            private String xiaoqu;
            private String fangxing;
            private String chaoxiang;
            private String mianji;
            private String zujin;
            private String danwei;
            private List<String> biaoqian;

            public String getIndex() {
                return index;
            }

            public String getFengmian() {
                return fengmian;
            }

            public int getYanxuan() {
                return yanxuan;
            }

            public int getQuanjing() {
                return quanjing;
            }

            public String getFangshi() {
                return fangshi;
            }

            public String getXiaoqu() {
                return xiaoqu;
            }

            public String getFangxing() {
                return fangxing;
            }

            public String getChaoxiang() {
                return chaoxiang;
            }

            public String getMianji() {
                return mianji;
            }

            public String getZujin() {
                return zujin;
            }

            public String getDanwei() {
                return danwei;
            }

            public List<String> getBiaoqian() {
                return biaoqian;
            }
        }
    }
}
