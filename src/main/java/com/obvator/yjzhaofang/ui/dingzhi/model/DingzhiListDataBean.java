/*
 * Holds a parsed answer: a success flag, the mes and ext strings, and a list of DataBean entries,
 * one per request. Each DataBean carries index and six more strings, leixing, yusuan, quyu,
 * huxing, mianji and chuangjian, each reached through a plain getter and setter with no parsing or
 * checks.
 */
package com.obvator.yjzhaofang.ui.dingzhi.model;

import java.util.List;

/**
 * The user's custom requests from dingzhi/list; index is what dingzhi/shanchu/{index} takes.
 */
public class DingzhiListDataBean {

    private boolean success;
    private String mes;
    private String ext;
    /**
     * Null until setData runs, and getData returns this same list, not a copy, so a caller must
     * handle null, and any change made through the list is seen by every holder of the bean.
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

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One request as the list shows it; the values are display text made by the server.
     */
    public static class DataBean {

        /**
         * A String that this class never parses or checks, so an empty or null value passes
         * through unchanged.
         */
        private String index;
        private String leixing;
        private String yusuan;
        private String quyu;
        private String huxing;
        private String mianji;
        /**
         * Held as text like the fields above it; nothing here converts or validates it.
         */
        private String chuangjian;

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getLeixing() {
            return leixing;
        }

        public void setLeixing(String leixing) {
            this.leixing = leixing;
        }

        public String getYusuan() {
            return yusuan;
        }

        public void setYusuan(String yusuan) {
            this.yusuan = yusuan;
        }

        public String getQuyu() {
            return quyu;
        }

        public void setQuyu(String quyu) {
            this.quyu = quyu;
        }

        public String getHuxing() {
            return huxing;
        }

        public void setHuxing(String huxing) {
            this.huxing = huxing;
        }

        public String getMianji() {
            return mianji;
        }

        public void setMianji(String mianji) {
            this.mianji = mianji;
        }

        public String getChuangjian() {
            return chuangjian;
        }

        public void setChuangjian(String chuangjian) {
            this.chuangjian = chuangjian;
        }
    }
}
