/*
 * Gson turns a JSON reply into this bean: an outer object with a success flag, a message in mes,
 * two extra strings ext and ext2, and a nested Data object that holds one card's fields. Gson
 * writes the private fields directly by reflection, using the @SerializedName keys, so no setter
 * runs during parsing. The setters are for code that builds or edits a bean by hand. The getters
 * return stored values and references unchanged and fill in no defaults, so any key missing from
 * the JSON reads as null, 0 or false.
 */
package com.obvator.yjzhaofang.ui.activity.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *  二手房的数据对象
 *
 */
public class ErShouFangCardDataBean {

    /**
     * A missing "success" key leaves this false, so a reply without the key looks the same as one
     * that reports failure.
     */
    @SerializedName("success")
    private boolean success;
    /**
     * This is null when the key is absent or holds JSON null, so callers must test getData()
     * before reading any card field through it.
     */
    @SerializedName("data")
    private Data data;
    /**
     * This is kept exactly as the server sent it; nothing in this class reads or checks it.
     */
    @SerializedName("mes")
    private String mes;
    /**
     * Both extra strings pass through untouched and this class gives them no meaning; each is null
     * when its key is missing.
     */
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
     * The class is static, so Gson can create it without an enclosing ErShouFangCardDataBean. Gson
     * uses the implicit no-argument constructor, so adding a constructor with parameters would
     * change how instances get built.
     */
    public static class Data {
        @SerializedName("index")
        private String index;
        /**
         * This stays null when the key is missing and becomes an empty list for [], so callers
         * need both checks before looping. Each element is kept as its own string.
         */
        @SerializedName("biaoqian")
        private List<String> biaoqian;
        @SerializedName("chaoxiang")
        private String chaoxiang;
        @SerializedName("mianji")
        private String mianji;
        @SerializedName("xiaoqu")
        private String xiaoqu;
        @SerializedName("fengmian")
        private String fengmian;
        @SerializedName("biaoti")
        private String biaoti;
        @SerializedName("quyu")
        private String quyu;
        /**
         * This is kept as text, not a number, so it must be parsed before any arithmetic.
         * Comparing two such strings orders them by character, so "9" sorts after "10".
         */
        @SerializedName("shoujia")
        private String shoujia;
        /**
         * The int fields take JSON numbers. A missing key leaves 0, so a reader of this getter or
         * any other int getter cannot tell 0 from absence.
         */
        @SerializedName("jishou")
        private int jishou;
        @SerializedName("linbao")
        private int linbao;
        @SerializedName("peishou")
        private int peishou;
        @SerializedName("danjiadi")
        private int danjiadi;
        @SerializedName("louceng")
        private String louceng;
        @SerializedName("jiangjia")
        private String jiangjia;
        @SerializedName("junjia")
        private String junjia;
        @SerializedName("xinshang")
        private int xinshang;
        @SerializedName("fangxing")
        private String fangxing;
        @SerializedName("shipin")
        private int shipin;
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

        public int getDanjiadi() {
            return danjiadi;
        }

        public void setDanjiadi(int danjiadi) {
            this.danjiadi = danjiadi;
        }

        public String getIndex() {
            return index;
        }

        /**
         * This writes the argument to index, the field bound to the "index" key; the parameter
         * name position has no effect on the key.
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

        public int getTuijian() {
            return tuijian;
        }

        public void setTuijian(int tuijian) {
            this.tuijian = tuijian;
        }

        public int getShikan() {
            return shikan;
        }

        public void setShikan(int shikan) {
            this.shikan = shikan;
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
         * This returns the stored list itself, so a caller that changes it also changes this bean.
         */
        public List<String> getBiaoqian() {
            return biaoqian;
        }

        /**
         * The caller's list is kept by reference without a copy, so later edits to that list show
         * up here.
         */
        public void setBiaoqian(List<String> biaoqian) {
            this.biaoqian = biaoqian;
        }

        /**
         * This returns the raw string, null if the reply lacked the key, with no parsing or
         * trimming.
         */
        public String getShoujia() {
            return shoujia;
        }

        public void setShoujia(String shoujia) {
            this.shoujia = shoujia;
        }

        public String getJunjia() {
            return junjia;
        }

        public void setJunjia(String junjia) {
            this.junjia = junjia;
        }

        public int getXinshang() {
            return xinshang;
        }

        public void setXinshang(int xinshang) {
            this.xinshang = xinshang;
        }

        public int getJishou() {
            return jishou;
        }

        public void setJishou(int jishou) {
            this.jishou = jishou;
        }

        public int getPeishou() {
            return peishou;
        }

        public void setPeishou(int peishou) {
            this.peishou = peishou;
        }

        public int getLinbao() {
            return linbao;
        }

        public void setLinbao(int linbao) {
            this.linbao = linbao;
        }

        public String getJiangjia() {
            return jiangjia;
        }

        public void setJiangjia(String jiangjia) {
            this.jiangjia = jiangjia;
        }

        public String getQuyu() {
            return quyu;
        }

        public void setQuyu(String quyu) {
            this.quyu = quyu;
        }

        public String getLouceng() {
            return louceng;
        }

        /**
         * Like every setter here, this only replaces the field; nothing re-checks the Data object
         * after the change.
         */
        public void setLouceng(String louceng) {
            this.louceng = louceng;
        }
    }
}
