/*
 * Holds one server response as a tree of plain objects filled by Gson: the outer bean carries a
 * success flag, three text fields and a single Data object, and Data holds five strings plus two
 * lists of the nested Xiaoqu and Ershoufang records. Gson sets the fields directly by reflection,
 * matching each JSON key named in @SerializedName, so parsing does not go through the getters or
 * setters. Instances share no state and need no call order. Any key absent from the JSON leaves
 * its field at the Java default: null, false or 0.
 */
package com.obvator.yjzhaofang.ui.selectstores.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Typically produced by Gson's fromJson with this class as the target type. If "data" is missing
 * or JSON null, getData returns null, so callers must check before reading any nested value.
 */
public class MenDianDetailsBean {

    /**
     * A primitive boolean, so a response without this key reads as false, exactly like an explicit
     * false.
     */
    @SerializedName("success")
    private boolean success;
    /**
     * Only one Data object is expected here. If the JSON holds an array under "data", Gson fails
     * with a syntax exception rather than skipping the field.
     */
    @SerializedName("data")
    private Data data;
    /**
     * Kept as raw text; nothing in this class interprets it or links it to the success flag.
     */
    @SerializedName("mes")
    private String mes;
    /**
     * ext2 and ext are independent string slots. Gson's string adapter also accepts a JSON number
     * here and stores its text form.
     */
    @SerializedName("ext2")
    private String ext2;
    @SerializedName("ext")
    private String ext;

    /**
     * Returns the parsed flag as is. A bean built with the constructor and never parsed also
     * reports false.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Data getData() {
        return data;
    }

    /**
     * Stores the given reference without copying, so later changes to that Data object show
     * through this bean.
     */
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
     * Declared static so Gson can create it without an enclosing MenDianDetailsBean instance. A
     * non-static inner class would need an outer object to exist first.
     */
    public static class Data {

        @SerializedName("city")
        private String city;
        @SerializedName("mingcheng")
        private String mingcheng;
        @SerializedName("dizhi")
        private String dizhi;
        @SerializedName("pinpai")
        private String pinpai;
        @SerializedName("tubiao")
        private String tubiao;
        /**
         * The declared generic type lets Gson build Xiaoqu objects for each array element instead
         * of generic maps. An empty JSON array gives an empty list, while a missing key gives
         * null, and callers must treat the two cases apart.
         */
        @SerializedName("xiaoqu")
        private List<Xiaoqu> xiaoqu;
        /**
         * Parsed the same way as the list above, with one Ershoufang per array element, in the
         * order the array gives them.
         */
        @SerializedName("ershoufang")
        private List<Ershoufang> ershoufang;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getMingcheng() {
            return mingcheng;
        }

        public void setMingcheng(String mingcheng) {
            this.mingcheng = mingcheng;
        }

        public String getDizhi() {
            return dizhi;
        }

        public void setDizhi(String dizhi) {
            this.dizhi = dizhi;
        }

        public String getPinpai() {
            return pinpai;
        }

        public void setPinpai(String pinpai) {
            this.pinpai = pinpai;
        }

        public String getTubiao() {
            return tubiao;
        }

        public void setTubiao(String tubiao) {
            this.tubiao = tubiao;
        }

        /**
         * Returns the live list held by this bean. Adding to or removing from it changes the
         * parsed data for every other holder of this Data.
         */
        public List<Xiaoqu> getXiaoqu() {
            return xiaoqu;
        }

        /**
         * Replaces the whole list reference. Passing null is allowed and makes later getXiaoqu
         * calls return null.
         */
        public void setXiaoqu(List<Xiaoqu> xiaoqu) {
            this.xiaoqu = xiaoqu;
        }

        public List<Ershoufang> getErshoufang() {
            return ershoufang;
        }

        public void setErshoufang(List<Ershoufang> ershoufang) {
            this.ershoufang = ershoufang;
        }

        /**
         * Same JSON key "xiaoqu" is used one level up for the list holding these objects. Each
         * class maps its own keys, so the two never collide.
         */
        public static class Xiaoqu {

            /**
             * Kept as a string, so ordering by it is lexicographic. For example, "10" sorts before
             * "9", and numeric order needs Integer.parseInt first.
             */
            @SerializedName("index")
            private String index;
            @SerializedName("fengmian")
            private String fengmian;
            /**
             * Gson reads a JSON number into this int. A quoted number such as "1" is also coerced,
             * but a non-integer like 1.5 or a non-numeric string makes parsing fail.
             */
            @SerializedName("quanjing")
            private int quanjing;
            /**
             * Unlike the enclosing Data.xiaoqu, which is a list, this field is a plain string.
             */
            @SerializedName("xiaoqu")
            private String xiaoqu;
            @SerializedName("chengshi")
            private String chengshi;
            @SerializedName("quyu")
            private String quyu;
            @SerializedName("shangquan")
            private String shangquan;
            @SerializedName("zaishou")
            private String zaishou;
            @SerializedName("zaizu")
            private String zaizu;
            /**
             * Stored as text even when the JSON value is numeric. Any arithmetic or comparison
             * must parse it first and handle null or non-numeric values.
             */
            @SerializedName("junjia")
            private String junjia;
            /**
             * Defaults to 0 when the key is absent, so a missing value cannot be told apart from
             * an explicit 0.
             */
            @SerializedName("bikan")
            private int bikan;

            public String getIndex() {
                return index;
            }

            public void setIndex(String index) {
                this.index = index;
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

            public String getXiaoqu() {
                return xiaoqu;
            }

            public void setXiaoqu(String xiaoqu) {
                this.xiaoqu = xiaoqu;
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

            public String getShangquan() {
                return shangquan;
            }

            public void setShangquan(String shangquan) {
                this.shangquan = shangquan;
            }

            public String getZaishou() {
                return zaishou;
            }

            public void setZaishou(String zaishou) {
                this.zaishou = zaishou;
            }

            public String getZaizu() {
                return zaizu;
            }

            public void setZaizu(String zaizu) {
                this.zaizu = zaizu;
            }

            public String getJunjia() {
                return junjia;
            }

            public void setJunjia(String junjia) {
                this.junjia = junjia;
            }

            public int getBikan() {
                return bikan;
            }

            public void setBikan(int bikan) {
                this.bikan = bikan;
            }
        }

        /**
         * Static nested for the same reason as Xiaoqu. It repeats several keys from Xiaoqu (index,
         * fengmian, quanjing, xiaoqu, junjia, quyu) with the same Java types, and both classes are
         * parsed on their own.
         */
        public static class Ershoufang {

            /**
             * A string, as in Xiaoqu, so the same lexicographic ordering caveat applies.
             */
            @SerializedName("index")
            private String index;
            @SerializedName("biaoti")
            private String biaoti;
            @SerializedName("fengmian")
            private String fengmian;
            /**
             * This and the following int fields (yanxuan, quanjing, vr, shipin) each default to 0
             * when the key is missing. With Gson's default settings, serializing the bean back
             * writes them out as 0 rather than omitting them.
             */
            @SerializedName("tuijian")
            private int tuijian;
            @SerializedName("yanxuan")
            private int yanxuan;
            @SerializedName("quanjing")
            private int quanjing;
            @SerializedName("vr")
            private int vr;
            @SerializedName("shipin")
            private int shipin;
            /**
             * Plain text, not a reference to a Xiaoqu object. Nothing in this class links an
             * Ershoufang to an entry in Data.xiaoqu.
             */
            @SerializedName("xiaoqu")
            private String xiaoqu;
            @SerializedName("fangxing")
            private String fangxing;
            @SerializedName("chaoxiang")
            private String chaoxiang;
            @SerializedName("mianji")
            private String mianji;
            /**
             * Kept as a string like junjia below, so two values compare by text: "95" sorts after
             * "120" unless both are parsed first.
             */
            @SerializedName("shoujia")
            private String shoujia;
            @SerializedName("junjia")
            private String junjia;
            /**
             * These five int fields, ending with linbao, follow the same default-to-0 and
             * numeric-coercion rules as tuijian.
             */
            @SerializedName("xinshang")
            private int xinshang;
            @SerializedName("jishou")
            private int jishou;
            @SerializedName("peishou")
            private int peishou;
            @SerializedName("danjiadi")
            private int danjiadi;
            @SerializedName("linbao")
            private int linbao;
            /**
             * A string, unlike the int fields just above, so it may hold any text the server
             * sends, including an empty string.
             */
            @SerializedName("jiangjia")
            private String jiangjia;
            @SerializedName("quyu")
            private String quyu;
            @SerializedName("louceng")
            private String louceng;
            /**
             * Gson builds one String per array element. Non-string elements such as numbers are
             * kept as their text form.
             */
            @SerializedName("biaoqian")
            private List<String> biaoqian;

            public String getIndex() {
                return index;
            }

            public void setIndex(String index) {
                this.index = index;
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

            public int getDanjiadi() {
                return danjiadi;
            }

            public void setDanjiadi(int danjiadi) {
                this.danjiadi = danjiadi;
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

            public void setLouceng(String louceng) {
                this.louceng = louceng;
            }

            /**
             * Returns the stored list itself, or null when the key was absent, so callers
             * iterating it need a null check.
             */
            public List<String> getBiaoqian() {
                return biaoqian;
            }

            /**
             * Keeps the caller's list reference, so the bean and the caller see the same later
             * edits.
             */
            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }
        }
    }
}
