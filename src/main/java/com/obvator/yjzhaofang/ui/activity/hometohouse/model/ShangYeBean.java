/*
 * Maps a JSON response onto Java objects through Gson: a top-level envelope with a success flag, a
 * message and two extra text values wraps a Data object holding seven arrays, one of Shangquan
 * entries and six of listing entries whose classes all declare the same fourteen keys. Gson fills
 * the private fields by reflection using the @SerializedName keys, so the getters and setters
 * serve only app code and are not called while parsing. Keys missing from the JSON leave object
 * and list fields null and int or boolean fields at 0 or false. No method validates or copies
 * anything.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Callers should test isSuccess() and null-check getData() before reaching into the lists: a
 * response without a data key leaves data null, and a missing success key reads as false, the same
 * as an explicit false.
 */
public class ShangYeBean {

    /**
     * Primitive, so it can never be null; JSON true and false map directly, while an absent key or
     * a JSON null leaves it false.
     */
    @SerializedName("success")
    private boolean success;
    /**
     * Whole nested object under the data key; a JSON null or a missing key leaves it null rather
     * than producing an empty Data.
     */
    @SerializedName("data")
    private Data data;
    /**
     * Text under the mes key, kept exactly as sent; null when the key is absent.
     */
    @SerializedName("mes")
    private String mes;
    /**
     * Declared String, so Gson reads a JSON number or boolean here as its text (5 becomes "5",
     * true becomes "true"), while a JSON object or array under this key makes the whole parse
     * fail.
     */
    @SerializedName("ext2")
    private String ext2;
    /**
     * Same String rules as ext2; the two keys are independent and nothing in this class reads
     * either one.
     */
    @SerializedName("ext")
    private String ext;

    /**
     * Uses the is prefix for a boolean; Gson ignores this method and reads the field, so renaming
     * the method does not affect parsing.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Setters let app code build or change a response by hand; if the object is later written with
     * Gson's toJson, values go out under the same keys, and by default fields left null are
     * omitted.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored Data reference itself, so changes made through it show up in this
     * response object.
     */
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
     * Declared static so Gson can create it, and each element class below, without an enclosing
     * ShangYeBean instance; Gson fills it from the object under the data key.
     */
    public static class Data {
        /**
         * The only list whose element type has a different shape (title, sub, icon and an int
         * index); the other six all use the fourteen-key listing layout.
         */
        @SerializedName("shangquan")
        private List<Shangquan> shangquan;
        /**
         * For every list field here, an empty JSON array gives a list of size 0 while a missing
         * key gives null, so code iterating these must handle both; Gson builds them as ArrayList
         * instances.
         */
        @SerializedName("zushangpu")
        private List<Zushangpu> zushangpu;
        /**
         * The element classes are separate types even though their fields are identical, so a
         * Maishangpu cannot be put into the zushangpu list without copying field by field.
         */
        @SerializedName("maishangpu")
        private List<Maishangpu> maishangpu;
        @SerializedName("zuxiezilou")
        private List<Zuxiezilou> zuxiezilou;
        @SerializedName("maixiezilou")
        private List<Maixiezilou> maixiezilou;
        @SerializedName("zuchangfang")
        private List<Zuchangfang> zuchangfang;
        @SerializedName("maichangfang")
        private List<Maichangfang> maichangfang;

       /**
        * Returns the live list, not a copy; adding, removing or sorting through it changes this
        * Data in place.
        */
       public List<Shangquan> getShangquan() {
            return shangquan;
        }

        /**
         * Replaces the list reference wholesale; passing null makes later getShangquan calls
         * return null.
         */
        public void setShangquan(List<Shangquan> shangquan) {
            this.shangquan = shangquan;
        }

        public List<Zushangpu> getZushangpu() {
            return zushangpu;
        }

        public void setZushangpu(List<Zushangpu> zushangpu) {
            this.zushangpu = zushangpu;
        }

        public List<Maishangpu> getMaishangpu() {
            return maishangpu;
        }

        public void setMaishangpu(List<Maishangpu> maishangpu) {
            this.maishangpu = maishangpu;
        }

        public List<Zuxiezilou> getZuxiezilou() {
            return zuxiezilou;
        }

        public void setZuxiezilou(List<Zuxiezilou> zuxiezilou) {
            this.zuxiezilou = zuxiezilou;
        }

        public List<Maixiezilou> getMaixiezilou() {
            return maixiezilou;
        }

        public void setMaixiezilou(List<Maixiezilou> maixiezilou) {
            this.maixiezilou = maixiezilou;
        }

        public List<Zuchangfang> getZuchangfang() {
            return zuchangfang;
        }

        public void setZuchangfang(List<Zuchangfang> zuchangfang) {
            this.zuchangfang = zuchangfang;
        }

        public List<Maichangfang> getMaichangfang() {
            return maichangfang;
        }

        public void setMaichangfang(List<Maichangfang> maichangfang) {
            this.maichangfang = maichangfang;
        }

        /**
         * Entry of the shangquan array with four keys; unlike the listing classes its index is an
         * int, so the same JSON key is read two different ways across this file.
         */
        public static class Shangquan {

            /**
             * title, sub and icon are plain text copied as sent and are null when absent.
             */
            @SerializedName("title")
            private String title;
            @SerializedName("sub")
            private String sub;
            @SerializedName("icon")
            private String icon;
            /**
             * Read as int: 2 and "2" both give 2, because Gson accepts a quoted integer here, but
             * a non-numeric string or a fraction such as 2.5 makes parsing fail.
             */
            @SerializedName("index")
            private int index;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSub() {
                return sub;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            /**
             * Returns 0 when the key was missing, which cannot be told apart from a real index of
             * 0.
             */
            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }
        }

        /**
         * Element of the maichangfang array; shares its fourteen keys with Zuchangfang, Zushangpu,
         * Maishangpu, Zuxiezilou and Maixiezilou, so a change to the listing layout in the JSON
         * has to be repeated in all six classes.
         */
        public static class Maichangfang {

            /**
             * Unlike Shangquan.index this is text: a JSON 10 arrives as "10", and comparing as
             * strings puts "10" before "9", so parse it to a number before ordering entries by it.
             */
            @SerializedName("index")
            private String index;
            @SerializedName("biaoti")
            private String biaoti;
            @SerializedName("zushou")
            private String zushou;
            @SerializedName("leixing")
            private String leixing;
            @SerializedName("loupan")
            private String loupan;
            @SerializedName("mianji")
            private String mianji;
            @SerializedName("quyu")
            private String quyu;
            @SerializedName("dizhi")
            private String dizhi;
            /**
             * jiage and mianji are kept as text exactly as sent; numeric use needs a parse by the
             * caller, which throws NumberFormatException on anything that is not a plain number.
             */
            @SerializedName("jiage")
            private String jiage;
            /**
             * fengmian is text and is null when missing, so anything that loads or displays it
             * must allow null.
             */
            @SerializedName("fengmian")
            private String fengmian;
            /**
             * quanjing, shipin and tuijian are ints and read 0 when absent; a JSON true or false
             * under these keys is not converted and stops the parse.
             */
            @SerializedName("quanjing")
            private int quanjing;
            @SerializedName("shipin")
            private int shipin;
            @SerializedName("tuijian")
            private int tuijian;
            /**
             * Each JSON string or number element becomes text, a JSON null element stays a null
             * entry, and a missing key leaves the whole list null.
             */
            @SerializedName("biaoqian")
            private List<String> biaoqian;

            /**
             * Getters and setters appear in a different order from the fields, which has no
             * effect: Gson maps by field and key, not by declaration or method order.
             */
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

            public int getQuanjing() {
                return quanjing;
            }

            public void setQuanjing(int quanjing) {
                this.quanjing = quanjing;
            }

            public int getShipin() {
                return shipin;
            }

            public void setShipin(int shipin) {
                this.shipin = shipin;
            }

            public String getLoupan() {
                return loupan;
            }

            public void setLoupan(String loupan) {
                this.loupan = loupan;
            }

            public String getMianji() {
                return mianji;
            }

            public void setMianji(String mianji) {
                this.mianji = mianji;
            }

            public String getQuyu() {
                return quyu;
            }

            public void setQuyu(String quyu) {
                this.quyu = quyu;
            }

            public String getDizhi() {
                return dizhi;
            }

            public void setDizhi(String dizhi) {
                this.dizhi = dizhi;
            }

            /**
             * Hands back the stored list itself, so callers that change it change this entry.
             */
            public List<String> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }

            public String getJiage() {
                return jiage;
            }

            public void setJiage(String jiage) {
                this.jiage = jiage;
            }

            public String getZushou() {
                return zushou;
            }

            public void setZushou(String zushou) {
                this.zushou = zushou;
            }

            public String getLeixing() {
                return leixing;
            }

            public void setLeixing(String leixing) {
                this.leixing = leixing;
            }
        }

        /**
         * Element of the zuchangfang array with the same fourteen keys and parsing rules as
         * Maichangfang; the two are distinct classes, so a list of one cannot be assigned to the
         * other's field.
         */
        public static class Zuchangfang {

            @SerializedName("index")
            private String index;
            @SerializedName("biaoti")
            private String biaoti;
            /**
             * zushou and leixing are text with no fixed set of values enforced here; whatever the
             * JSON sends is stored.
             */
            @SerializedName("zushou")
            private String zushou;
            @SerializedName("leixing")
            private String leixing;
            @SerializedName("loupan")
            private String loupan;
            @SerializedName("mianji")
            private String mianji;
            @SerializedName("quyu")
            private String quyu;
            @SerializedName("dizhi")
            private String dizhi;
            @SerializedName("jiage")
            private String jiage;
            @SerializedName("fengmian")
            private String fengmian;
            @SerializedName("quanjing")
            private int quanjing;
            @SerializedName("shipin")
            private int shipin;
            @SerializedName("tuijian")
            private int tuijian;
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

            /**
             * Reads the int field directly; an entry whose JSON lacked tuijian returns 0.
             */
            public int getTuijian() {
                return tuijian;
            }

            public void setTuijian(int tuijian) {
                this.tuijian = tuijian;
            }

            public int getQuanjing() {
                return quanjing;
            }

            public void setQuanjing(int quanjing) {
                this.quanjing = quanjing;
            }

            public int getShipin() {
                return shipin;
            }

            public void setShipin(int shipin) {
                this.shipin = shipin;
            }

            public String getLoupan() {
                return loupan;
            }

            public void setLoupan(String loupan) {
                this.loupan = loupan;
            }

            public String getMianji() {
                return mianji;
            }

            public void setMianji(String mianji) {
                this.mianji = mianji;
            }

            public String getQuyu() {
                return quyu;
            }

            public void setQuyu(String quyu) {
                this.quyu = quyu;
            }

            public String getDizhi() {
                return dizhi;
            }

            public void setDizhi(String dizhi) {
                this.dizhi = dizhi;
            }

            public List<String> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }

            public String getJiage() {
                return jiage;
            }

            public void setJiage(String jiage) {
                this.jiage = jiage;
            }

            public String getZushou() {
                return zushou;
            }

            public void setZushou(String zushou) {
                this.zushou = zushou;
            }

            public String getLeixing() {
                return leixing;
            }

            public void setLeixing(String leixing) {
                this.leixing = leixing;
            }
        }

        /**
         * Element of the zushangpu array, laid out exactly like Maichangfang; its getters return
         * values with no defaulting, so null text and 0 ints reach callers as parsed.
         */
        public static class Zushangpu {

            @SerializedName("index")
            private String index;
            @SerializedName("biaoti")
            private String biaoti;
            @SerializedName("zushou")
            private String zushou;
            @SerializedName("leixing")
            private String leixing;
            @SerializedName("loupan")
            private String loupan;
            @SerializedName("mianji")
            private String mianji;
            @SerializedName("quyu")
            private String quyu;
            @SerializedName("dizhi")
            private String dizhi;
            @SerializedName("jiage")
            private String jiage;
            @SerializedName("fengmian")
            private String fengmian;
            @SerializedName("quanjing")
            private int quanjing;
            @SerializedName("shipin")
            private int shipin;
            @SerializedName("tuijian")
            private int tuijian;
            /**
             * An empty JSON array here yields an empty list, distinct from the null left by a
             * missing key; check both before reading element 0.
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

            public int getQuanjing() {
                return quanjing;
            }

            public void setQuanjing(int quanjing) {
                this.quanjing = quanjing;
            }

            public int getShipin() {
                return shipin;
            }

            public void setShipin(int shipin) {
                this.shipin = shipin;
            }

            public String getLoupan() {
                return loupan;
            }

            public void setLoupan(String loupan) {
                this.loupan = loupan;
            }

            public String getMianji() {
                return mianji;
            }

            public void setMianji(String mianji) {
                this.mianji = mianji;
            }

            public String getQuyu() {
                return quyu;
            }

            public void setQuyu(String quyu) {
                this.quyu = quyu;
            }

            public String getDizhi() {
                return dizhi;
            }

            public void setDizhi(String dizhi) {
                this.dizhi = dizhi;
            }

            public List<String> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }

            public String getJiage() {
                return jiage;
            }

            public void setJiage(String jiage) {
                this.jiage = jiage;
            }

            public String getZushou() {
                return zushou;
            }

            public void setZushou(String zushou) {
                this.zushou = zushou;
            }

            public String getLeixing() {
                return leixing;
            }

            public void setLeixing(String leixing) {
                this.leixing = leixing;
            }
        }

        /**
         * Element of the maishangpu array; it has the same keys as Zushangpu, so one JSON object
         * would parse into either class.
         */
        public static class Maishangpu {

            @SerializedName("index")
            private String index;
            @SerializedName("biaoti")
            private String biaoti;
            @SerializedName("zushou")
            private String zushou;
            @SerializedName("leixing")
            private String leixing;
            @SerializedName("loupan")
            private String loupan;
            @SerializedName("mianji")
            private String mianji;
            @SerializedName("quyu")
            private String quyu;
            @SerializedName("dizhi")
            private String dizhi;
            @SerializedName("jiage")
            private String jiage;
            /**
             * Plain text, null when absent; no format is checked.
             */
            @SerializedName("fengmian")
            private String fengmian;
            @SerializedName("quanjing")
            private int quanjing;
            @SerializedName("shipin")
            private int shipin;
            @SerializedName("tuijian")
            private int tuijian;
            @SerializedName("biaoqian")
            private List<String> biaoqian;

            public String getIndex() {
                return index;
            }

            /**
             * Stores the given text as is: a number-like string such as "07" keeps its leading
             * zero, which Shangquan's int index would drop, giving 7.
             */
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

            public int getQuanjing() {
                return quanjing;
            }

            public void setQuanjing(int quanjing) {
                this.quanjing = quanjing;
            }

            public int getShipin() {
                return shipin;
            }

            public void setShipin(int shipin) {
                this.shipin = shipin;
            }

            public String getLoupan() {
                return loupan;
            }

            public void setLoupan(String loupan) {
                this.loupan = loupan;
            }

            public String getMianji() {
                return mianji;
            }

            public void setMianji(String mianji) {
                this.mianji = mianji;
            }

            public String getQuyu() {
                return quyu;
            }

            public void setQuyu(String quyu) {
                this.quyu = quyu;
            }

            public String getDizhi() {
                return dizhi;
            }

            public void setDizhi(String dizhi) {
                this.dizhi = dizhi;
            }

            public List<String> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }

            public String getJiage() {
                return jiage;
            }

            public void setJiage(String jiage) {
                this.jiage = jiage;
            }

            public String getZushou() {
                return zushou;
            }

            public void setZushou(String zushou) {
                this.zushou = zushou;
            }

            public String getLeixing() {
                return leixing;
            }

            public void setLeixing(String leixing) {
                this.leixing = leixing;
            }
        }

        /**
         * Element of the zuxiezilou array, another copy of the fourteen-key listing layout; fields
         * missing from a given JSON object keep Java defaults, so partly filled entries are normal
         * rather than errors.
         */
        public static class Zuxiezilou {

            @SerializedName("index")
            private String index;
            @SerializedName("biaoti")
            private String biaoti;
            @SerializedName("zushou")
            private String zushou;
            @SerializedName("leixing")
            private String leixing;
            @SerializedName("loupan")
            private String loupan;
            @SerializedName("mianji")
            private String mianji;
            @SerializedName("quyu")
            private String quyu;
            @SerializedName("dizhi")
            private String dizhi;
            @SerializedName("jiage")
            private String jiage;
            @SerializedName("fengmian")
            private String fengmian;
            /**
             * Example: {"quanjing":1} gives 1, {} gives 0, and {"quanjing":"1"} also gives 1
             * because Gson parses a quoted integer.
             */
            @SerializedName("quanjing")
            private int quanjing;
            @SerializedName("shipin")
            private int shipin;
            @SerializedName("tuijian")
            private int tuijian;
            @SerializedName("biaoqian")
            private List<String> biaoqian;

            public String getIndex() {
                return index;
            }

            public void setIndex(String index) {
                this.index = index;
            }

            /**
             * Returned as stored; empty text and null are both possible, and this class does not
             * tell them apart.
             */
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

            public int getQuanjing() {
                return quanjing;
            }

            public void setQuanjing(int quanjing) {
                this.quanjing = quanjing;
            }

            public int getShipin() {
                return shipin;
            }

            public void setShipin(int shipin) {
                this.shipin = shipin;
            }

            public String getLoupan() {
                return loupan;
            }

            public void setLoupan(String loupan) {
                this.loupan = loupan;
            }

            public String getMianji() {
                return mianji;
            }

            public void setMianji(String mianji) {
                this.mianji = mianji;
            }

            public String getQuyu() {
                return quyu;
            }

            public void setQuyu(String quyu) {
                this.quyu = quyu;
            }

            public String getDizhi() {
                return dizhi;
            }

            public void setDizhi(String dizhi) {
                this.dizhi = dizhi;
            }

            public List<String> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }

            public String getJiage() {
                return jiage;
            }

            public void setJiage(String jiage) {
                this.jiage = jiage;
            }

            public String getZushou() {
                return zushou;
            }

            public void setZushou(String zushou) {
                this.zushou = zushou;
            }

            public String getLeixing() {
                return leixing;
            }

            public void setLeixing(String leixing) {
                this.leixing = leixing;
            }
        }

        /**
         * Element of the maixiezilou array, the last of the six identically shaped listing
         * classes; none of them shares code with another, so each must be kept in step with the
         * other five by hand.
         */
        public static class Maixiezilou {

            @SerializedName("index")
            private String index;
            @SerializedName("biaoti")
            private String biaoti;
            @SerializedName("zushou")
            private String zushou;
            @SerializedName("leixing")
            private String leixing;
            @SerializedName("loupan")
            private String loupan;
            @SerializedName("mianji")
            private String mianji;
            @SerializedName("quyu")
            private String quyu;
            @SerializedName("dizhi")
            private String dizhi;
            @SerializedName("jiage")
            private String jiage;
            @SerializedName("fengmian")
            private String fengmian;
            @SerializedName("quanjing")
            private int quanjing;
            @SerializedName("shipin")
            private int shipin;
            @SerializedName("tuijian")
            private int tuijian;
            /**
             * Declared as List<String>, so a JSON array of objects under this key makes parsing
             * fail rather than being skipped.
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

            public int getQuanjing() {
                return quanjing;
            }

            public void setQuanjing(int quanjing) {
                this.quanjing = quanjing;
            }

            public int getShipin() {
                return shipin;
            }

            public void setShipin(int shipin) {
                this.shipin = shipin;
            }

            public String getLoupan() {
                return loupan;
            }

            public void setLoupan(String loupan) {
                this.loupan = loupan;
            }

            public String getMianji() {
                return mianji;
            }

            public void setMianji(String mianji) {
                this.mianji = mianji;
            }

            public String getQuyu() {
                return quyu;
            }

            public void setQuyu(String quyu) {
                this.quyu = quyu;
            }

            public String getDizhi() {
                return dizhi;
            }

            public void setDizhi(String dizhi) {
                this.dizhi = dizhi;
            }

            /**
             * Returns the stored reference; null when the entry had no biaoqian key.
             */
            public List<String> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }

            public String getJiage() {
                return jiage;
            }

            public void setJiage(String jiage) {
                this.jiage = jiage;
            }

            public String getZushou() {
                return zushou;
            }

            public void setZushou(String zushou) {
                this.zushou = zushou;
            }

            /**
             * Returns the text as parsed or last set, or null if neither happened.
             */
            public String getLeixing() {
                return leixing;
            }

            public void setLeixing(String leixing) {
                this.leixing = leixing;
            }
        }

    }
}
