/*
 * Holds a response with a success flag, a mes string, an int ext and a list of DataBean entries of
 * nine strings plus the int bikan. Accessors only store and return values. Apart from ext's type
 * it mirrors GuanZhuXiaoQuHouseBean, and its entries carry the same fields as XiaoquBean in
 * HomeToFindXiaoQuBean.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.util.List;

public class HomeToFindHouseSearchAndMoreDataBean {

    private boolean success;
    private String mes;
    /**
     * A primitive int, so an unset value reads 0 and cannot be told apart from an explicit 0.
     */
    private int ext;
    /**
     * May be null when never set; nothing here substitutes an empty list, so callers iterating it
     * need their own check.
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
     * Entries are independent of one another; index is a String here, unlike the int index in
     * LeixingBean and PaixuBean.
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
         * Kept as text, like every field in this entry except bikan.
         */
        private String junjia;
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
