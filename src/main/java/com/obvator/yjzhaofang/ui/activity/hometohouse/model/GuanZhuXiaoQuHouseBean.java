/*
 * Holds a response with a success flag, a mes string, an ext string and a list of DataBean
 * entries, each entry being nine strings plus the int bikan. The types only store and return
 * values; nothing is validated or derived. Its shape matches HomeToFindHouseSearchAndMoreDataBean
 * except that ext is a String here.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.util.List;

public class GuanZhuXiaoQuHouseBean {

    private boolean success;
    private String mes;
    /**
     * Declared String here, while the same-named field is int in
     * HomeToFindHouseSearchAndMoreDataBean and Object in HomeToFindXiaoQuBean, so the three
     * envelopes are not interchangeable.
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Same ten fields as XiaoquBean in HomeToFindXiaoQuBean, yet a separate class, so moving an
     * entry between them needs a field-by-field copy.
     */
    public static class DataBean {

        private String index;
        private String fengmian;
        private String xiaoqu;
        private String chengshi;
        private String quyu;
        private String shangquan;
        private String zaishou;
        private String zaizu;
        /**
         * Held as a String, so any arithmetic on it needs parsing first.
         */
        private String junjia;
        /**
         * The only int in the entry; it reads 0 when never set.
         */
        private int bikan;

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

        public String getXiaoqu() {
            return xiaoqu;
        }

        public void setXiaoqu(String xiaoqu) {
            this.xiaoqu = xiaoqu;
        }

        public String getChengshi() {
            return chengshi;
        }

        public void setChengshi(String chengshi) {
            this.chengshi = chengshi;
        }

        public String getQuyu() {
            return quyu;
        }

        public void setQuyu(String quyu) {
            this.quyu = quyu;
        }

        public String getShangquan() {
            return shangquan;
        }

        public void setShangquan(String shangquan) {
            this.shangquan = shangquan;
        }

        public String getZaishou() {
            return zaishou;
        }

        public void setZaishou(String zaishou) {
            this.zaishou = zaishou;
        }

        public String getZaizu() {
            return zaizu;
        }

        public void setZaizu(String zaizu) {
            this.zaizu = zaizu;
        }

        public String getJunjia() {
            return junjia;
        }

        public void setJunjia(String junjia) {
            this.junjia = junjia;
        }

        public int getBikan() {
            return bikan;
        }

        public void setBikan(int bikan) {
            this.bikan = bikan;
        }
    }
}
