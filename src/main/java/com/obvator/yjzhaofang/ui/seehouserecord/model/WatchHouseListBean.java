/*
 * Nests the records two levels deep: data lists DataBean groups, each a date string with its own
 * list of ListBean entries, all read through getters only.
 */
package com.obvator.yjzhaofang.ui.seehouserecord.model;

import java.util.List;

/**
 * desc   : 看房记录：二手房，按看房日期分组
 */

public class WatchHouseListBean {

    /**
     * Null unless filled, and returned as the same list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String date;
        /**
         * Holds the entries under one date. To reach the nth entry across groups, subtract each
         * group's size in turn: entry 4 with group sizes 3 and 2 is index 1 of the second group.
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
             * tuijian and quanjing are ints, so a missing value reads as 0, not null.
             */
            private int tuijian;
            private int quanjing;
            private String xiaoqu;
            private String fangxing;
            private String chaoxiang;
            private String mianji;
            private String shoujia;
            private String junjia;
            /**
             * May be null or empty; no default is set.
             */
            private List<String> biaoqian;

            public String getIndex() {
                return index;
            }

            public String getFengmian() {
                return fengmian;
            }

            public int getTuijian() {
                return tuijian;
            }

            public int getQuanjing() {
                return quanjing;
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

            public String getShoujia() {
                return shoujia;
            }

            public String getJunjia() {
                return junjia;
            }

            public List<String> getBiaoqian() {
                return biaoqian;
            }
        }
    }
}
