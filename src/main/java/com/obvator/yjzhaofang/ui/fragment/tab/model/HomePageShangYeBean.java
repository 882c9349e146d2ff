/*
 * Holds a list of DataBean entries that are read through getters only; there are no setters, so
 * the values are whatever was placed in the private fields. Each entry mixes String fields, three
 * int fields and a biaoqian list of strings.
 */
package com.obvator.yjzhaofang.ui.fragment.tab.model;

import java.util.List;

/**
 * desc   : 首页商业办公更多数据（也用于关注的商业办公）
 */

public class HomePageShangYeBean {

    /**
     * Null when nothing was set, and getData returns this same list rather than a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String index;
        private String biaoti;
        private String fengmian;
        /**
         * tuijian, quanjing and shipin are ints, so a missing value reads as 0, not null.
         */
        private int tuijian;
        private int quanjing;
        private int shipin;
        private String loupan;
        private String mianji;
        private String quyu;
        private String dizhi;
        private String jiage;
        private String zushou;
        private String leixing;
        /**
         * May be null or empty; getBiaoqian returns it as it is.
         */
        private List<String> biaoqian;

        public String getIndex() {
            return index;
        }

        public String getBiaoti() {
            return biaoti;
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

        public int getShipin() {
            return shipin;
        }

        public String getLoupan() {
            return loupan;
        }

        public String getMianji() {
            return mianji;
        }

        public String getQuyu() {
            return quyu;
        }

        public String getDizhi() {
            return dizhi;
        }

        public String getJiage() {
            return jiage;
        }

        public String getZushou() {
            return zushou;
        }

        public String getLeixing() {
            return leixing;
        }

        public List<String> getBiaoqian() {
            return biaoqian;
        }
    }
}
