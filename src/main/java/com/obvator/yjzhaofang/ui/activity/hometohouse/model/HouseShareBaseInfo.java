/*
 * Wraps one data object of six strings read through getters only; data is null when none arrived,
 * so callers check it before reading any field.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

/**
 * desc   : 房源分享信息（小程序、海报二维码）
 */

public class HouseShareBaseInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String bieming;
        private String lujing;
        private String biaoti;
        private String miaoshu;
        private String fengmian;
        /**
         * ma is kept as a plain String; nothing here checks or converts it.
         */
        private String ma;

        public String getBieming() {
            return bieming;
        }

        public String getLujing() {
            return lujing;
        }

        public String getBiaoti() {
            return biaoti;
        }

        public String getMiaoshu() {
            return miaoshu;
        }

        public String getFengmian() {
            return fengmian;
        }

        public String getMa() {
            return ma;
        }
    }
}
