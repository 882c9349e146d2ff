/*
 * Gson model of the my/hetong reply: the success flag, the server message, an ext string and the
 * list of contracts. Each list entry carries the contract's id, its kind, its signing and transfer
 * state and the page to open once it is signed. Getters and setters exist on every field, so the
 * bean can be filled by Gson or built in code.
 */
package com.obvator.yjzhaofang.ui.TradingContract.model;

import java.util.List;

/**
 * The user's contracts from my/hetong; index is the contractId of my/hetong/guohu.
 */
public class TradingContractBean {

    private boolean success;
    private String mes;
    private String ext;
    /**
     * Null when the reply has no data key, so check it before iterating.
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
     * leixing: 1 or 2 the contract kind; qianyue 1 once signed (h5url opens it);
     * guohu 0 while the transfer has not started, jindu its progress text.
     */
    public static class DataBean {

        /**
         * Passed on as contractId when the transfer progress is asked for.
         */
        private String index;
        private String bianhao;
        private String dizhi;
        /**
         * Int fields missing from the reply stay 0, which qianyue and guohu read as not signed and
         * not started.
         */
        private int leixing;
        private int qianyue;
        /**
         * Read only for contracts whose qianyue is 1.
         */
        private String h5url;
        private int guohu;
        /**
         * Shown as text, alongside the guohu state.
         */
        private String jindu;

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getBianhao() {
            return bianhao;
        }

        public void setBianhao(String bianhao) {
            this.bianhao = bianhao;
        }

        public String getDizhi() {
            return dizhi;
        }

        public void setDizhi(String dizhi) {
            this.dizhi = dizhi;
        }

        public int getLeixing() {
            return leixing;
        }

        public void setLeixing(int leixing) {
            this.leixing = leixing;
        }

        public int getQianyue() {
            return qianyue;
        }

        public void setQianyue(int qianyue) {
            this.qianyue = qianyue;
        }

        public String getH5url() {
            return h5url;
        }

        public void setH5url(String h5url) {
            this.h5url = h5url;
        }

        public int getGuohu() {
            return guohu;
        }

        public void setGuohu(int guohu) {
            this.guohu = guohu;
        }

        public String getJindu() {
            return jindu;
        }

        public void setJindu(String jindu) {
            this.jindu = jindu;
        }
    }
}
