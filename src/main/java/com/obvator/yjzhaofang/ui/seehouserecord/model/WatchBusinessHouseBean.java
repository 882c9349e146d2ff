/*
 * Nests entries two levels deep: data is a list of DataBean groups, each with a date string and
 * its own list of ListBean entries. All fields have getters only.
 */
package com.obvator.yjzhaofang.ui.seehouserecord.model;

import java.util.List;

/**
 * desc   : 看房记录：商业办公，按看房日期分组
 */

public class WatchBusinessHouseBean {

    /**
     * Counting all entries needs both levels: two groups holding 3 and 1 entries give 4 rows under
     * 2 dates.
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

            private String index;
            private String fengmian;
            private String loupan;
            private String mianji;
            private String dizhi;
            private String jiage;
            /**
             * Any of these lists may be null, because nothing here sets a default.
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

            public String getMianji() {
                return mianji;
            }

            public String getDizhi() {
                return dizhi;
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
