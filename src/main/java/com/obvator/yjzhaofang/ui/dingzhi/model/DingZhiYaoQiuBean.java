/*
 * Holds a parsed answer: a success flag, the mes and ext strings, and a list of DataBean entries,
 * each pairing an index with mingcheng and a select flag. Every field has a plain getter and
 * setter, with no checks or defaults beyond those Java gives.
 */
package com.obvator.yjzhaofang.ui.dingzhi.model;

import java.util.List;

/**
 * Extra rental wishes from dingzhi/yaoqiu; the selected entries' indexes are sent as qita.
 */
public class DingZhiYaoQiuBean {

    private boolean success;
    private String mes;
    private String ext;
    /**
     * Stays null until setData is called, and getData returns this same list rather than a copy,
     * so changes made through it change the bean.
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
     * select is the list's own state and is not sent by the server.
     */
    public static class DataBean {

        private String index;
        private String mingcheng;
        /**
         * A new DataBean starts with select set to false.
         */
        private boolean select;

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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
