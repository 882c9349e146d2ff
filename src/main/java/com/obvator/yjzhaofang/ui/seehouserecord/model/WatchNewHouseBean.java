/*
 * Nests records two levels deep: data lists DataBean groups, each a date string with its own list
 * of ListBean entries, all read through getters only.
 */
package com.obvator.yjzhaofang.ui.seehouserecord.model;

import java.util.List;

/**
 * desc   : 看房记录：新房，按看房日期分组
 */

public class WatchNewHouseBean {

    /**
     * Null unless filled, and returned as the same list; a group's list may also be null, so both
     * levels need checks before counting.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String date;
        private List<ListBean> list;

        public String getDate() {
            return date;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * Unlike the other records, every ListBean field here is a String or a list, so an
             * absent value is null rather than 0.
             */
            private String index;
            private String fengmian;
            private String loupan;
            private String leixing;
            private String chengshi;
            private String quyu;
            private String mianji;
            private String kaipan;
            private String jiage;
            /**
             * Returned as it is; it may be null or empty.
             */
            private List<String> biaoqian;

            public String getIndex() {
                return index;
            }

            public String getFengmian() {
                return fengmian;
            }

            public String getLoupan() {
                return loupan;
            }

            public String getLeixing() {
                return leixing;
            }

            public String getChengshi() {
                return chengshi;
            }

            public String getQuyu() {
                return quyu;
            }

            public String getMianji() {
                return mianji;
            }

            public String getKaipan() {
                return kaipan;
            }

            public String getJiage() {
                return jiage;
            }

            public List<String> getBiaoqian() {
                return biaoqian;
            }
        }
    }
}
