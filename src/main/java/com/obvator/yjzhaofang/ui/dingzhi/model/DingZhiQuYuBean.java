/*
 * Holds the district list reply: the success flag and messages, plus a list of mutable DataBean
 * entries on which a picker marks its choice directly.
 */
package com.obvator.yjzhaofang.ui.dingzhi.model;

import java.util.List;

/**
 * Districts of a city from dingzhi/quyu; entry 0 is the "不限" (no limit) choice.
 */
public class DingZhiQuYuBean {

    private boolean success;
    private String mes;
    private String ext;
    /**
     * Null when the reply omits data.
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
     * bianhao is the district code, mingcheng its name; select is the picker's
     * own state and is not sent by the server.
     */
    public static class DataBean {

        /**
         * Kept as a String, so a code with leading zeros keeps them.
         */
        private String bianhao;
        private String mingcheng;
        /**
         * Starts false on every parsed entry, and a choice is made with setSelect. Because the
         * flag lives in the bean, clearing an earlier pick means resetting that bean's flag too.
         */
        private boolean select;

        public String getBianhao() {
            return bianhao;
        }

        public void setBianhao(String bianhao) {
            this.bianhao = bianhao;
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
