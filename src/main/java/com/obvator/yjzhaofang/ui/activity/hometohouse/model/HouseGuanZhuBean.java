/*
 * Holds a result object made of a success flag, a text mes, a String ext and a list of DataBean
 * records. Each record has string fields, two int fields and a list of strings. Every method is a
 * plain accessor over a private field with no checks or copies, so unset fields read false, 0 or
 * null.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.util.List;

public class HouseGuanZhuBean {

    private boolean success;
    private String mes;
    /**
     * ext is a String here, whereas both result classes named
     * HomeToSecondHouseSearchAndMoreDataBean declare it int. A value cannot move between them
     * without conversion.
     */
    private String ext;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show through getData. Passing null leaves data null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Compared with the single-list record in HomeToSecondHouseSearchAndMoreDataBean, this one
     * adds biaoti and yanxuan and has no quanjing. The shared fields keep the same names and
     * types, and unset ints read 0.
     */
    public static class DataBean {

        private String index;
        private String fengmian;
        private String biaoti;
        private int tuijian;
        private int yanxuan;
        private String xiaoqu;
        private String fangxing;
        private String chaoxiang;
        private String mianji;
        private String shoujia;
        private String junjia;
        /**
         * Returned as the same reference with no copy, and possibly null or empty, so callers must
         * check before iterating.
         */
        private List<String> biaoqian;

        public String getBiaoti() {
            return biaoti;
        }

        public void setBiaoti(String biaoti) {
            this.biaoti = biaoti;
        }

        public int getYanxuan() {
            return yanxuan;
        }

        public void setYanxuan(int yanxuan) {
            this.yanxuan = yanxuan;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getFengmian() {
            return fengmian;
        }

        public void setFengmian(String fengmian) {
            this.fengmian = fengmian;
        }

        public int getTuijian() {
            return tuijian;
        }

        public void setTuijian(int tuijian) {
            this.tuijian = tuijian;
        }

        public String getXiaoqu() {
            return xiaoqu;
        }

        public void setXiaoqu(String xiaoqu) {
            this.xiaoqu = xiaoqu;
        }

        public String getFangxing() {
            return fangxing;
        }

        public void setFangxing(String fangxing) {
            this.fangxing = fangxing;
        }

        public String getChaoxiang() {
            return chaoxiang;
        }

        public void setChaoxiang(String chaoxiang) {
            this.chaoxiang = chaoxiang;
        }

        public String getMianji() {
            return mianji;
        }

        public void setMianji(String mianji) {
            this.mianji = mianji;
        }

        public String getShoujia() {
            return shoujia;
        }

        public void setShoujia(String shoujia) {
            this.shoujia = shoujia;
        }

        public String getJunjia() {
            return junjia;
        }

        public void setJunjia(String junjia) {
            this.junjia = junjia;
        }

        public List<String> getBiaoqian() {
            return biaoqian;
        }

        public void setBiaoqian(List<String> biaoqian) {
            this.biaoqian = biaoqian;
        }
    }
}
