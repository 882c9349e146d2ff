/*
 * Holds a parsed answer: the success flag, the mes and ext strings, and a list of DataBean entries
 * with index, fabu, jianyi, neirong and huifuren, all Strings with plain getters and setters.
 */
package com.obvator.yjzhaofang.ui.jianyi.model;

import java.util.List;

/**
 * The user's feedback from jianyi/list with the replies; index is what /jianyi/shanchu/{index} takes.
 */
public class JianYiBean {

    private boolean success;
    private String mes;
    private String ext;
    /**
     * Null until setData runs, and getData returns this same list, so callers must check for null
     * and will share any changes.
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
     * neirong is the reply (empty while unanswered), huifuren who replied.
     */
    public static class DataBean {

        private String index;
        private String fabu;
        private String jianyi;
        /**
         * Kept as a String, so an empty value and a null value are separate cases, and a caller
         * testing for no reply has to handle both.
         */
        private String neirong;
        /**
         * Not checked against neirong here, so one may be set without the other.
         */
        private String huifuren;

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getFabu() {
            return fabu;
        }

        public void setFabu(String fabu) {
            this.fabu = fabu;
        }

        public String getJianyi() {
            return jianyi;
        }

        public void setJianyi(String jianyi) {
            this.jianyi = jianyi;
        }

        public String getNeirong() {
            return neirong;
        }

        public void setNeirong(String neirong) {
            this.neirong = neirong;
        }

        public String getHuifuren() {
            return huifuren;
        }

        public void setHuifuren(String huifuren) {
            this.huifuren = huifuren;
        }
    }
}
