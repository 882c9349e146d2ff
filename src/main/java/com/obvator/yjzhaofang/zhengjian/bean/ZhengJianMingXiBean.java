/*
 * Carries the reply for one listing's stored document images: the usual success, mes and ext
 * envelope and a list of Data entries.
 */
package com.obvator.yjzhaofang.zhengjian.bean;

import java.util.List;

/**
 * Stored document images of a listing from my/zhengjian/mingxi.
 */
public class ZhengJianMingXiBean {

    private boolean success;
    private String mes;
    private String ext;
    /**
     * Null until set; each entry is one image, so by the codes below a listing with both images of
     * both documents gives four entries.
     */
    private List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * leixing: 1 ID card, 2 deed; paixu: 1 first image, 2 second; lujing the image URL.
     */
    public static class Data {

        /**
         * Read with paixu to pick a slot: leixing 2 with paixu 2 is the deed's second image. An
         * unset int stays 0, which matches no slot.
         */
        private int leixing;
        private int paixu;
        private String index;
        /**
         * Held as text; nothing here checks that it is a well-formed URL.
         */
        private String lujing;

        public int getLeixing() {
            return leixing;
        }

        public void setLeixing(int leixing) {
            this.leixing = leixing;
        }

        public int getPaixu() {
            return paixu;
        }

        public void setPaixu(int paixu) {
            this.paixu = paixu;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getLujing() {
            return lujing;
        }

        public void setLujing(String lujing) {
            this.lujing = lujing;
        }
    }
}
