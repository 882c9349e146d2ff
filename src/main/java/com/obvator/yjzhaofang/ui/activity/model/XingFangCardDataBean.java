/*
 * Gson fills this bean from a JSON reply: an envelope with a success flag, a message mes, extra
 * strings ext and ext2, and a nested Data object that holds one card's values. Fields are set by
 * reflection through their @SerializedName keys, so parsing never calls the setters. Getters
 * return what was stored, and absent keys stay null, 0 or false. Its Data is smaller than the ones
 * in the other two card beans and has its own keys such as jiage, kaipan, loupan, leixing and
 * chengshi.
 */
package com.obvator.yjzhaofang.ui.activity.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 新房的数据对象
 *
 */
public class XingFangCardDataBean {

    /**
     * Absent from the JSON means false, the same value an explicit failure gives.
     */
    @SerializedName("success")
    private boolean success;
    /**
     * This is null when the reply has no "data" object, so check getData() before reading card
     * values.
     */
    @SerializedName("data")
    private Data data;
    @SerializedName("mes")
    private String mes;
    @SerializedName("ext2")
    private String ext2;
    @SerializedName("ext")
    private String ext;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    /**
     * The class is static, so Gson can build it on its own through the implicit no-argument
     * constructor.
     */
    public static class Data {
        @SerializedName("index")
        private String index;
        @SerializedName("chengshi")
        private String chengshi;
        /**
         * This is null if the key is missing and empty for a JSON [], so both cases need handling
         * before iteration.
         */
        @SerializedName("biaoqian")
        private List<String> biaoqian;
        @SerializedName("leixing")
        private String leixing;
        @SerializedName("mianji")
        private String mianji;
        @SerializedName("quyu")
        private String quyu;
        @SerializedName("xiaoqu")
        private String xiaoqu;
        @SerializedName("fengmian")
        private String fengmian;
        /**
         * This is held as a string, so a caller must parse it before computing with it. String
         * comparison would put "9" after "10".
         */
        @SerializedName("jiage")
        private String jiage;
        @SerializedName("kaipan")
        private String kaipan;
        @SerializedName("loupan")
        private String loupan;
        /**
         * These three ints default to 0 when their keys are missing, so a 0 here may mean the
         * reply never sent the value.
         */
        @SerializedName("quanjing")
        private int quanjing;
        @SerializedName("vr")
        private int vr;
        @SerializedName("shipin")
        private int shipin;

        public String getIndex() {
            return index;
        }

        /**
         * The argument lands in index, the field tied to the "index" key, whatever the parameter
         * is called.
         */
        public void setIndex(String position) {
            this.index = position;
        }

        public String getFengmian() {
            return fengmian;
        }

        public void setFengmian(String fengmian) {
            this.fengmian = fengmian;
        }

        public int getQuanjing() {
            return quanjing;
        }

        public void setQuanjing(int quanjing) {
            this.quanjing = quanjing;
        }

        public int getVr() {
            return vr;
        }

        public void setVr(int vr) {
            this.vr = vr;
        }

        public int getShipin() {
            return shipin;
        }

        public void setShipin(int shipin) {
            this.shipin = shipin;
        }

        public String getXiaoqu() {
            return xiaoqu;
        }

        public void setXiaoqu(String xiaoqu) {
            this.xiaoqu = xiaoqu;
        }

        public String getLoupan() {
            return loupan;
        }

        public void setLoupan(String loupan) {
            this.loupan = loupan;
        }

        public String getLeixing() {
            return leixing;
        }

        public void setLeixing(String leixing) {
            this.leixing = leixing;
        }

        public String getChengshi() {
            return chengshi;
        }

        public void setChengshi(String chengshi) {
            this.chengshi = chengshi;
        }

        public String getQuyu() {
            return quyu;
        }

        public void setQuyu(String quyu) {
            this.quyu = quyu;
        }

        public String getMianji() {
            return mianji;
        }

        public void setMianji(String mianji) {
            this.mianji = mianji;
        }

        /**
         * This returns the bean's own list, not a copy, so edits through it change this bean.
         */
        public List<String> getBiaoqian() {
            return biaoqian;
        }

        public void setBiaoqian(List<String> biaoqian) {
            this.biaoqian = biaoqian;
        }

        public String getKaipan() {
            return kaipan;
        }

        public void setKaipan(String kaipan) {
            this.kaipan = kaipan;
        }

        public String getJiage() {
            return jiage;
        }

        /**
         * This stores the string as given, with no parsing or validation.
         */
        public void setJiage(String jiage) {
            this.jiage = jiage;
        }
    }
}
