/*
 * Holds a parsed answer whose data is a single DataBean, not a list, carrying an int count
 * alongside the success flag and the mes and ext strings.
 */
package com.obvator.yjzhaofang.ui.gujia.model;

/**
 * Answer of gujia/cishu: how many valuations have been requested.
 */
public class HouseGuJiaCiShuBean {

    private boolean success;
    private String mes;
    private String ext;
    /**
     * Null until set, so getData().getCount() throws NullPointerException unless data is checked
     * first.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int, so an unset count reads as 0.
         */
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
