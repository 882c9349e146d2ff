/*
 * Holds the info reply: success, mes and ext as in the other replies, plus a nested DataBean whose
 * only field is shoujihao.
 */
package com.obvator.yjzhaofang.ui.dingzhi.model;

/**
 * Answer of dingzhi/info: the phone number shown on the last step of a request.
 */
public class DingZhiUserInfoBean {

    private boolean success;
    private String mes;
    private String ext;
    /**
     * Null when the reply has no data object, so getData() must be checked before calling
     * getShoujihao().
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
         * A String, so the number keeps whatever formatting it was sent with.
         */
        private String shoujihao;

        public String getShoujihao() {
            return shoujihao;
        }

        public void setShoujihao(String shoujihao) {
            this.shoujihao = shoujihao;
        }
    }
}
