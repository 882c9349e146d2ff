/*
 * Response holder for an agent search: success, mes and ext describe the call, and data holds zero
 * or more DataBean matches. Every field has a plain getter and setter with no checks, so an unset
 * value stays null and success stays false.
 */
package com.obvator.yjzhaofang.ui.updateuserinfo.model;

import java.util.List;

/**
 * Agents found by phone number from search/yuangong; index is the empid sent to user/change/emp.
 */
public class SearchAgentInfoBean {

    private boolean success;
    private String mes;
    private String ext;
    /**
     * Starts null and is never replaced by an empty list here, so readers must handle both null
     * and empty.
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
         * Kept as a String, so it is passed on exactly as received, with no parsing to a number.
         */
        private String index;
        private String touxiang;
        private String xingming;
        private String mengdian;

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getTouxiang() {
            return touxiang;
        }

        public void setTouxiang(String touxiang) {
            this.touxiang = touxiang;
        }

        public String getXingming() {
            return xingming;
        }

        public void setXingming(String xingming) {
            this.xingming = xingming;
        }

        public String getMengdian() {
            return mengdian;
        }

        public void setMengdian(String mengdian) {
            this.mengdian = mengdian;
        }
    }
}
