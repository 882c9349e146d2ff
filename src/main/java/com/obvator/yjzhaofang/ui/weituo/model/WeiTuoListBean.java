/*
 * Holds one list reply: a success flag, a message, an extra string and a list of entries, each a
 * flat record of string fields. Every member is a plain getter and setter pair with no checks or
 * conversion, so any field never set stays null, or false for success.
 */
package com.obvator.yjzhaofang.ui.weituo.model;

import java.util.List;

/**
 * The user's entrustments from weituo/list; index is what /weituo/shanchu/{index} takes.
 */
public class WeiTuoListBean {

    private boolean success;
    private String mes;
    private String ext;
    /**
     * Null until set, not an empty list, so callers must check it before iterating or sizing it.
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
     * zushou is display text; a sale contains 卖 (e.g. "卖房").
     */
    public static class DataBean {

        /**
         * Kept as text and passed along unchanged; nothing here checks that it is a number.
         */
        private String index;
        private String zushou;
        private String xiaoqu;
        private String dizhi;
        private String louhao;
        private String danyuan;
        private String fanghao;
        private String jiage;
        /**
         * chenghu and shoujihao also appear in WeiTuoUserInfoBean.DataBean, but the two classes
         * share no type, so each is filled separately.
         */
        private String chenghu;
        private String shoujihao;
        /**
         * chuangjian is kept as a plain string, with no parsing here.
         */
        private String chuangjian;

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getZushou() {
            return zushou;
        }

        public void setZushou(String zushou) {
            this.zushou = zushou;
        }

        public String getXiaoqu() {
            return xiaoqu;
        }

        public void setXiaoqu(String xiaoqu) {
            this.xiaoqu = xiaoqu;
        }

        public String getDizhi() {
            return dizhi;
        }

        public void setDizhi(String dizhi) {
            this.dizhi = dizhi;
        }

        public String getLouhao() {
            return louhao;
        }

        public void setLouhao(String louhao) {
            this.louhao = louhao;
        }

        public String getDanyuan() {
            return danyuan;
        }

        public void setDanyuan(String danyuan) {
            this.danyuan = danyuan;
        }

        public String getFanghao() {
            return fanghao;
        }

        public void setFanghao(String fanghao) {
            this.fanghao = fanghao;
        }

        public String getJiage() {
            return jiage;
        }

        public void setJiage(String jiage) {
            this.jiage = jiage;
        }

        public String getChenghu() {
            return chenghu;
        }

        public void setChenghu(String chenghu) {
            this.chenghu = chenghu;
        }

        public String getShoujihao() {
            return shoujihao;
        }

        public void setShoujihao(String shoujihao) {
            this.shoujihao = shoujihao;
        }

        public String getChuangjian() {
            return chuangjian;
        }

        public void setChuangjian(String chuangjian) {
            this.chuangjian = chuangjian;
        }
    }
}
