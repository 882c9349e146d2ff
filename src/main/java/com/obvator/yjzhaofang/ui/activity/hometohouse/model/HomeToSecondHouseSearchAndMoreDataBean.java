/*
 * Holds a result object made of a success flag, a text field mes, an int ext and a list of nested
 * DataBean records. Each record carries string fields, two int fields and a list of strings. Every
 * method is a plain getter or setter over a private field, with no validation, copying or derived
 * values, so each value read back is exactly the last one set. Until a setter runs, success reads
 * false, ext reads 0, and mes and data read null.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.util.List;

public class HomeToSecondHouseSearchAndMoreDataBean {

    private boolean success;
    private String mes;
    private int ext;
    /**
     * The getter and setter pass this same list reference along. If a caller adds to the list
     * returned by getData, later callers of getData see that change. The list may also be null.
     */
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

    public int getExt() {
        return ext;
    }

    public void setExt(int ext) {
        this.ext = ext;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Because it is static, a record can be created without an outer instance. tuijian and
     * quanjing read 0 when never set, and every string field reads null. An unset int cannot be
     * told apart from an explicit 0.
     */
    public static class DataBean {

        private String index;
        private String fengmian;
        private int tuijian;
        private int quanjing;
        private String xiaoqu;
        private String fangxing;
        private String chaoxiang;
        private String mianji;
        private String shoujia;
        private String junjia;
        /**
         * Stored exactly as given to setBiaoqian and returned as the same reference, so it may be
         * null or empty and callers must check before iterating.
         */
        private List<String> biaoqian;

        public int getQuanjing() {
            return quanjing;
        }

        public void setQuanjing(int quanjing) {
            this.quanjing = quanjing;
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
