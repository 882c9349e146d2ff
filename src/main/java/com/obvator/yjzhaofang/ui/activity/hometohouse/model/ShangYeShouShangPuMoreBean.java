/*
 * Models a list response whose entries carry string fields, three int fields (tuijian, quanjing,
 * yanxuan) and a biaoqian list, all read through getters only.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.util.List;

/**
 * desc   : 商业（商铺、写字楼、厂房，买与租）筛选、分页列表数据
 */

public class ShangYeShouShangPuMoreBean {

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
         * The three int fields read 0 when absent, so a missing value and an explicit 0 look the
         * same.
         */
        private int tuijian;
        private int quanjing;
        private int yanxuan;
        private String loupan;
        private String quyu;
        private String mianji;
        /**
         * Unlike the new-house entries there is no chengshi or leixing here, and dizhi is added.
         */
        private String dizhi;
        private String jiage;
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

        public int getYanxuan() {
            return yanxuan;
        }

        public String getLoupan() {
            return loupan;
        }

        public String getQuyu() {
            return quyu;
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
