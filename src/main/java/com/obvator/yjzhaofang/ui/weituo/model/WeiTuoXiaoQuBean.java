/*
 * Holds a list reply of matches, each a record of index, mingcheng and dizhi, all strings, behind
 * the same flag, message and extra fields as the other weituo beans. The class only holds data:
 * nothing here searches, filters or reorders, so entries stay in the order they were set.
 */
package com.obvator.yjzhaofang.ui.weituo.model;

import java.util.List;

/**
 * Estates matching a keyword from loupan (entrust picker and both search screens).
 */
public class WeiTuoXiaoQuBean {

    private boolean success;
    private String mes;
    private String ext;
    /**
     * Null, not empty, until set, so a search screen must check it before listing results.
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

    public static class DataBean {

        /**
         * A string like WeiTuoListBean.DataBean's index, but the two records are separate types
         * and cannot be passed for each other.
         */
        private String index;
        private String mingcheng;
        private String dizhi;

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getMingcheng() {
            return mingcheng;
        }

        public void setMingcheng(String mingcheng) {
            this.mingcheng = mingcheng;
        }

        public String getDizhi() {
            return dizhi;
        }

        public void setDizhi(String dizhi) {
            this.dizhi = dizhi;
        }
    }
}
