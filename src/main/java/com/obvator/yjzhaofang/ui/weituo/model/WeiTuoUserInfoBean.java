/*
 * Wraps a reply whose payload is a single object with two strings rather than a list; the outer
 * flag, message and extra have the same shape as in the other weituo beans.
 */
package com.obvator.yjzhaofang.ui.weituo.model;

/**
 * Answer of /weituo/info: the owner's name and phone number that prefill the entrust forms.
 */
public class WeiTuoUserInfoBean {

    private boolean success;
    private String mes;
    private String ext;
    /**
     * Null until set, so reading a name or number needs a null check on getData first, even when
     * success is true.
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

        private String chenghu;
        private String shoujihao;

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
    }
}
