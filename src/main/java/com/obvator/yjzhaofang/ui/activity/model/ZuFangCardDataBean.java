/*
 * Gson reads a JSON reply into this bean: an envelope with a success flag, a message mes, extra
 * strings ext and ext2, and a nested Data object with one card's values. Parsing sets the private
 * fields through reflection and their @SerializedName keys, so the setters only matter to code
 * that builds or changes a bean itself. Every getter returns the stored value or reference as is.
 * A key the reply lacks reads as null for strings and lists, 0 for ints and false for the flag.
 */
package com.obvator.yjzhaofang.ui.activity.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 租房的数据对象
 *
 */
public class ZuFangCardDataBean {

    /**
     * A reply without this key parses to false, the same as a reported failure.
     */
    @SerializedName("success")
    private boolean success;
    /**
     * This is null when "data" is absent or JSON null, so callers must check it before reading any
     * field.
     */
    @SerializedName("data")
    private Data data;
    /**
     * The message and the two extra strings are carried untouched; nothing in this class
     * interprets them.
     */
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
     * The class is static, so Gson instantiates it without an outer ZuFangCardDataBean, using the
     * implicit no-argument constructor.
     */
    public static class Data {
        @SerializedName("index")
        private String index;
        /**
         * This is null when missing and an empty list for [], and callers have to guard against
         * both.
         */
        @SerializedName("biaoqian")
        private List<String> biaoqian;
        @SerializedName("fangshi")
        private String fangshi;
        @SerializedName("chaoxiang")
        private String chaoxiang;
        /**
         * This is kept as text, so a caller must parse it before arithmetic. Sorting these strings
         * goes by character, so "9" comes after "10".
         */
        @SerializedName("zujin")
        private String zujin;
        @SerializedName("mianji")
        private String mianji;
        @SerializedName("quyu")
        private String quyu;
        @SerializedName("xiaoqu")
        private String xiaoqu;
        @SerializedName("fengmian")
        private String fengmian;
        @SerializedName("biaoti")
        private String biaoti;
        /**
         * Each int here defaults to 0 when the reply lacks its key, so 0 cannot be told apart from
         * a missing value.
         */
        @SerializedName("shouci")
        private int shouci;
        @SerializedName("linbao")
        private int linbao;
        @SerializedName("suishi")
        private int suishi;
        /**
         * This is a separate string that the class never combines with zujin or any other field;
         * each getter returns its own value alone.
         */
        @SerializedName("danwei")
        private String danwei;
        @SerializedName("xinshang")
        private int xinshang;
        @SerializedName("fangxing")
        private String fangxing;
        @SerializedName("shipin")
        private int shipin;
        /**
         * This is stored as raw text with no parsing, and is null when the key is absent.
         */
        @SerializedName("fukuan")
        private String fukuan;
        @SerializedName("louceng")
        private String louceng;
        @SerializedName("yanxuan")
        private int yanxuan;
        @SerializedName("tuijian")
        private int tuijian;
        @SerializedName("quanjing")
        private int quanjing;
        @SerializedName("shikan")
        private int shikan;
        @SerializedName("vr")
        private int vr;

        public String getIndex() {
            return index;
        }

        /**
         * This writes to index, the field bound to the "index" key; the parameter name position
         * does not affect serialization.
         */
        public void setIndex(String position) {
            this.index = position;
        }

        public String getBiaoti() {
            return biaoti;
        }

        public void setBiaoti(String biaoti) {
            this.biaoti = biaoti;
        }

        public String getFengmian() {
            return fengmian;
        }

        public void setFengmian(String fengmian) {
            this.fengmian = fengmian;
        }

        public int getShikan() {
            return shikan;
        }

        public void setShikan(int shikan) {
            this.shikan = shikan;
        }

        public int getTuijian() {
            return tuijian;
        }

        public void setTuijian(int tuijian) {
            this.tuijian = tuijian;
        }

        public int getYanxuan() {
            return yanxuan;
        }

        public void setYanxuan(int yanxuan) {
            this.yanxuan = yanxuan;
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

        public String getFangshi() {
            return fangshi;
        }

        public void setFangshi(String fangshi) {
            this.fangshi = fangshi;
        }

        public String getXiaoqu() {
            return xiaoqu;
        }

        public void setXiaoqu(String xiaoqu) {
            this.xiaoqu = xiaoqu;
        }

        public String getFangxing() {
            return fangxing;
        }

        public void setFangxing(String fangxing) {
            this.fangxing = fangxing;
        }

        public String getChaoxiang() {
            return chaoxiang;
        }

        public void setChaoxiang(String chaoxiang) {
            this.chaoxiang = chaoxiang;
        }

        public String getMianji() {
            return mianji;
        }

        public void setMianji(String mianji) {
            this.mianji = mianji;
        }

        /**
         * This hands out the stored list itself, so changes made through it reach this bean.
         */
        public List<String> getBiaoqian() {
            return biaoqian;
        }

        /**
         * The list is kept by reference and not copied, so the caller's later edits show up in
         * this bean.
         */
        public void setBiaoqian(List<String> biaoqian) {
            this.biaoqian = biaoqian;
        }

        public String getZujin() {
            return zujin;
        }

        public void setZujin(String zujin) {
            this.zujin = zujin;
        }

        public String getDanwei() {
            return danwei;
        }

        public void setDanwei(String danwei) {
            this.danwei = danwei;
        }

        public int getXinshang() {
            return xinshang;
        }

        public void setXinshang(int xinshang) {
            this.xinshang = xinshang;
        }

        public int getShouci() {
            return shouci;
        }

        public void setShouci(int shouci) {
            this.shouci = shouci;
        }

        public int getSuishi() {
            return suishi;
        }

        public void setSuishi(int suishi) {
            this.suishi = suishi;
        }

        public int getLinbao() {
            return linbao;
        }

        public void setLinbao(int linbao) {
            this.linbao = linbao;
        }

        public String getQuyu() {
            return quyu;
        }

        public void setQuyu(String quyu) {
            this.quyu = quyu;
        }

        public String getFukuan() {
            return fukuan;
        }

        public void setFukuan(String fukuan) {
            this.fukuan = fukuan;
        }

        public String getLouceng() {
            return louceng;
        }

        /**
         * This only replaces the stored string; like the other setters, it runs no checks and
         * updates no other field.
         */
        public void setLouceng(String louceng) {
            this.louceng = louceng;
        }
    }
}
