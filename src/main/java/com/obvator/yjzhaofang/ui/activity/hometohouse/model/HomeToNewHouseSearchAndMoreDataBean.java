/*
 * Models a list response of flat entries, each with string fields, an int quanjing and a biaoqian
 * list, all read through getters with no setters.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.util.List;

/**
 * desc   : 新房筛选、分页列表数据（也用于关注的新房、首页更多新房）
 */

public class HomeToNewHouseSearchAndMoreDataBean {

    /**
     * Null when no list arrived, which is a different state from an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String index;
        private String fengmian;
        /**
         * Reads 0 when absent, so a missing value and an explicit 0 look the same; it sits where
         * XinfangBean has shipin.
         */
        private int quanjing;
        private String loupan;
        private String leixing;
        private String chengshi;
        private String quyu;
        private String mianji;
        private String kaipan;
        private String jiage;
        private List<String> biaoqian;

        public String getIndex() {
            return index;
        }

        public String getFengmian() {
            return fengmian;
        }

        public int getQuanjing() {
            return quanjing;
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
