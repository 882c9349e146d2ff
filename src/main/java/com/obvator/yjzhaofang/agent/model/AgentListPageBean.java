/*
 * Holds a flat response: a success flag, a message string, an int ext and a list of DataBean
 * entries, each with eight String fields and no nested objects. Unlike AgentListBean, ext is an
 * int here and data is a list rather than a single object, so the two shapes are not
 * interchangeable.
 */
package com.obvator.yjzhaofang.agent.model;

import java.util.List;

public class AgentListPageBean {

    private boolean success;
    private String mes;
    /**
     * An int, so it reads 0 when unset, while the same-named field in the other beans is a String.
     */
    private int ext;
    /**
     * Null until setData runs; getData returns the stored list itself, so edits through it alter
     * this bean.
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
     * Field set matches AgentListBean.DataBean.JingjirenBean, with every value, index included,
     * kept as a String that defaults to null.
     */
    public static class DataBean {

        private String index;
        private String touxiang;
        private String pingfen;
        private String quyu;
        private String dongtai;
        private String shoujihao;
        private String yx;
        private String xingming;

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

        public String getPingfen() {
            return pingfen;
        }

        public void setPingfen(String pingfen) {
            this.pingfen = pingfen;
        }

        public String getQuyu() {
            return quyu;
        }

        public void setQuyu(String quyu) {
            this.quyu = quyu;
        }

        public String getDongtai() {
            return dongtai;
        }

        public void setDongtai(String dongtai) {
            this.dongtai = dongtai;
        }

        public String getShoujihao() {
            return shoujihao;
        }

        public void setShoujihao(String shoujihao) {
            this.shoujihao = shoujihao;
        }

        public String getYx() {
            return yx;
        }

        public void setYx(String yx) {
            this.yx = yx;
        }
    }
}
