/*
 * Plain mutable holder for a nested data tree with no logic of its own. The outer object carries a
 * success boolean, three strings and one DataBean. DataBean carries three strings and seven lists,
 * each typed with its own nested element class. Each getter returns its field as stored and each
 * setter overwrites it, with no validation, copying or null handling, so no call order is
 * required. Callers must treat every object reference, including each list and each list element's
 * fields, as possibly null, because nothing here assigns a default.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.util.List;

/**
 * Topic detail response: title, cover and content of a topic plus its listings
 * grouped by kind (second-hand, rental, new homes, shops and offices for rent or sale).
 */
public class ZhuTiDetailsBean {

    /**
     * Stays null until setData is called, so getData() can return null and callers must check
     * before reading any list.
     */
    private DataBean data;
    /**
     * Free-form string passed through unchanged. The class never reads it or relates it to
     * success, so a non-null mes does not imply a failure.
     */
    private String mes;
    /**
     * ext2 and ext are opaque strings stored as given. Nothing in this class parses them or checks
     * whether they are empty.
     */
    private String ext2;
    private String ext;


    /**
     * Reports the value of the primitive field declared below, which is false until
     * setSuccess(true) is called. A never-populated object therefore reads as unsuccessful rather
     * than throwing.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Plain overwrite with no side effects. Setting success does not clear or check data, so
     * success == true with data == null is a representable state.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Declared after its accessors. Java resolves fields regardless of textual position, so this
     * ordering has no effect on behavior or defaults.
     */
    private boolean success;

    /**
     * Returns the same DataBean instance that was stored, not a copy. Mutating the result through
     * its setters changes what every other holder of this object sees.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as passed, including null. A later setData replaces the whole subtree
     * at once rather than merging into the old one.
     */
    public void setData(DataBean data) {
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
     * Static nested class, so it can be created without an outer instance and holds no hidden
     * reference to one. It groups three scalar strings with seven typed lists. Any list may be
     * absent (null), empty, or populated independently of the others.
     */
    public static class DataBean {

        /**
         * biaoti, fengmian and neirong are unconstrained strings. Length, format and emptiness are
         * never checked here.
         */
        private String biaoti;
        private String fengmian;
        private String neirong;
        /**
         * Each of the seven lists is typed with a distinct element class, so the compiler rejects
         * putting one kind of element into another's list. For example, a List<ZushangpuBean>
         * cannot be passed to setShoushangpu even though both element classes declare identical
         * fields.
         */
        private List<ErshoufangBean> ershoufang;
        private List<ZufangBean> zufang;
        private List<XinfangBean> xinfang;
        private List<ZushangpuBean> zushangpu;
        private List<ShoushangpuBean> shoushangpu;
        private List<ZuxiezilouBean> zuxiezilou;
        private List<ShouxiezilouBean> shouxiezilou;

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

        public String getNeirong() {
            return neirong;
        }

        public void setNeirong(String neirong) {
            this.neirong = neirong;
        }

        /**
         * Returns the live list reference, so adding to or removing from the result changes this
         * bean's contents directly. It returns null, not an empty list, when nothing was set, and
         * the same holds for every list getter in DataBean.
         */
        public List<ErshoufangBean> getErshoufang() {
            return ershoufang;
        }

        /**
         * Keeps the caller's list object itself. Later changes the caller makes to that list
         * remain visible through getErshoufang, and passing null clears the field.
         */
        public void setErshoufang(List<ErshoufangBean> ershoufang) {
            this.ershoufang = ershoufang;
        }

        public List<ZufangBean> getZufang() {
            return zufang;
        }

        public void setZufang(List<ZufangBean> zufang) {
            this.zufang = zufang;
        }

        public List<XinfangBean> getXinfang() {
            return xinfang;
        }

        public void setXinfang(List<XinfangBean> xinfang) {
            this.xinfang = xinfang;
        }

        public List<ZushangpuBean> getZushangpu() {
            return zushangpu;
        }

        public void setZushangpu(List<ZushangpuBean> zushangpu) {
            this.zushangpu = zushangpu;
        }

        public List<ShoushangpuBean> getShoushangpu() {
            return shoushangpu;
        }

        public void setShoushangpu(List<ShoushangpuBean> shoushangpu) {
            this.shoushangpu = shoushangpu;
        }

        public List<ZuxiezilouBean> getZuxiezilou() {
            return zuxiezilou;
        }

        public void setZuxiezilou(List<ZuxiezilouBean> zuxiezilou) {
            this.zuxiezilou = zuxiezilou;
        }

        public List<ShouxiezilouBean> getShouxiezilou() {
            return shouxiezilou;
        }

        public void setShouxiezilou(List<ShouxiezilouBean> shouxiezilou) {
            this.shouxiezilou = shouxiezilou;
        }

        /**
         * Element type of the ershoufang list. It is the only element class here that declares its
         * own biaoti alongside the shared index, fengmian and biaoqian fields. It mixes String
         * fields with int fields whose range is never checked.
         */
        public static class ErshoufangBean {

            private String biaoti;
            private String index;
            private String fengmian;
            /**
             * Primitive int fields such as tuijian, quanjing and shipin default to 0 when never
             * set. A value explicitly set to 0 and one never supplied are therefore
             * indistinguishable to callers.
             */
            private int tuijian;
            private int quanjing;
            private int shipin;
            private String xiaoqu;
            private String fangxing;
            private String chaoxiang;
            /**
             * mianji, shoujia and junjia are kept as String, not numbers. Any comparison or
             * arithmetic requires the caller to parse them and handle text that does not parse;
             * comparing "95" and "120" as strings orders "120" first.
             */
            private String mianji;
            private String shoujia;
            private String junjia;
            /**
             * xinshang through linbao are further ints with the same 0 default and no bounds. Any
             * int, including negatives, is accepted by their setters.
             */
            private int xinshang;
            private int jishou;
            private int peishou;
            private int danjiadi;
            private int yanxuan;
            private int linbao;
            /**
             * List of strings stored by reference like the other lists. Null and empty are
             * distinct states that callers iterating it must both handle.
             */
            private List<String> biaoqian;

            /**
             * Accessors for yanxuan sit first in the class although the field is declared near the
             * end. Member order has no effect on behavior.
             */
            public int getYanxuan() {
                return yanxuan;
            }

            public void setYanxuan(int yanxuan) {
                this.yanxuan = yanxuan;
            }

            public String getBiaoti() {
                return biaoti;
            }

            public void setBiaoti(String biaoti) {
                this.biaoti = biaoti;
            }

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


            /**
             * Returns linbao as stored, 0 if never set.
             */
            public int getLinbao() {
                return linbao;
            }

            public void setLinbao(int linbao) {
                this.linbao = linbao;
            }

            /**
             * Returns the stored biaoqian list itself, so callers that only want to display tags
             * must avoid modifying it in place.
             */
            public List<String> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }
        }

        /**
         * Element type of the zufang list. It shares index, fengmian, tuijian, quanjing, shipin,
         * xiaoqu, fangxing, chaoxiang, mianji, xinshang, linbao, yanxuan and biaoqian with
         * ErshoufangBean but has no biaoti. Code written against ErshoufangBean cannot be reused
         * on it, because the two classes share no common supertype besides Object.
         */
        public static class ZufangBean {

            private String index;
            private String fengmian;
            private int tuijian;
            private int quanjing;
            private int shipin;
            /**
             * fangshi, like the other String fields in this class, is free text with no
             * allowed-value check. Callers branching on it must handle unexpected or null values.
             */
            private String fangshi;
            private String xiaoqu;
            private String fangxing;
            private String chaoxiang;
            private String mianji;
            /**
             * zujin and danwei are separate strings. Showing them together means concatenating
             * them in the caller, for example "3000" with a danwei string, and either part may be
             * null.
             */
            private String zujin;
            private String danwei;
            private int xinshang;
            /**
             * shouci and suishi are ints that default to 0 and take any value through their
             * setters.
             */
            private int shouci;
            private int suishi;
            private int linbao;
            private int yanxuan;
            private List<String> biaoqian;

            /**
             * Accessors for yanxuan again precede the others. This field also appears in
             * ErshoufangBean but is unrelated to it at the type level.
             */
            public int getYanxuan() {
                return yanxuan;
            }

            public void setYanxuan(int yanxuan) {
                this.yanxuan = yanxuan;
            }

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

            /**
             * Returns linbao with the same 0 default as the other int fields.
             */
            public int getLinbao() {
                return linbao;
            }

            public void setLinbao(int linbao) {
                this.linbao = linbao;
            }


            /**
             * Same live-reference behavior as the other list getters: null if unset, otherwise the
             * exact list that was stored.
             */
            public List<String> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }
        }

        /**
         * Element type of the xinfang list. It has fewer int fields than the other element
         * classes, only quanjing, and carries String fields such as loupan, leixing, chengshi,
         * quyu, kaipan and jiage. No field is required, so any of the Strings may be null on a
         * given element.
         */
        public static class XinfangBean {

            private String index;
            private String fengmian;
            /**
             * Only int in this class, defaulting to 0 when unset.
             */
            private int quanjing;
            private String loupan;
            private String leixing;
            private String chengshi;
            private String quyu;
            /**
             * mianji and jiage are plain text, so ranges or units embedded in them must be parsed
             * by the caller; no numeric value is derived here.
             */
            private String mianji;
            private String kaipan;
            private String jiage;
            /**
             * Tag list stored by reference, possibly null, possibly empty.
             */
            private List<String> biaoqian;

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

            public String getKaipan() {
                return kaipan;
            }

            public void setKaipan(String kaipan) {
                this.kaipan = kaipan;
            }

            public String getJiage() {
                return jiage;
            }

            public void setJiage(String jiage) {
                this.jiage = jiage;
            }

            public List<String> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }
        }

        /**
         * Element type of the zushangpu list. Its field set is identical to ShoushangpuBean,
         * ZuxiezilouBean and ShouxiezilouBean, but each is a separate class with its own
         * accessors. A change to the fields of one is not reflected in the other three and must be
         * repeated by hand to keep them aligned.
         */
        public static class ZushangpuBean {

            private String index;
            private String fengmian;
            /**
             * tuijian, quanjing and shipin default to 0 and accept any int.
             */
            private int tuijian;
            private int quanjing;
            private int shipin;
            private String loupan;
            private String mianji;
            private String quyu;
            private String dizhi;
            private String jiage;
            /**
             * zushou and leixing are strings carried per element, so an element in this list holds
             * whatever text was set. Nothing ties it to the list it sits in.
             */
            private String zushou;
            private String leixing;
            private List<String> biaoqian;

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

            public List<String> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }
        }

        /**
         * Element type of the shoushangpu list, with the same fields and plain accessors as
         * ZushangpuBean. Values cannot be assigned between the two without copying field by field.
         */
        public static class ShoushangpuBean {

            private String index;
            private String fengmian;
            private int tuijian;
            private int quanjing;
            private int shipin;
            private String loupan;
            private String mianji;
            private String quyu;
            private String dizhi;
            /**
             * jiage is a String here too, so sorting elements by it requires parsing. Lexical
             * order would put "1000" before "900".
             */
            private String jiage;
            private String zushou;
            private String leixing;
            private List<String> biaoqian;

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

            public List<String> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }
        }

        /**
         * Element type of the zuxiezilou list, another class with the same field set as the shop
         * element classes. It is kept as its own type so its list cannot receive elements of the
         * others.
         */
        public static class ZuxiezilouBean {

            private String index;
            private String fengmian;
            private int tuijian;
            private int quanjing;
            private int shipin;
            private String loupan;
            private String mianji;
            private String quyu;
            private String dizhi;
            /**
             * jiage and zushou are independent strings. Nothing checks that they are consistent
             * with each other or with the list that holds the element.
             */
            private String jiage;
            private String zushou;
            private String leixing;
            private List<String> biaoqian;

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

            public List<String> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }
        }

        /**
         * Element type of the shouxiezilou list, matching ZuxiezilouBean field for field. It
         * follows the same rules: ints default to 0, Strings and the tag list default to null, and
         * setters store values unchecked.
         */
        public static class ShouxiezilouBean {

            private String index;
            private String fengmian;
            private int tuijian;
            private int quanjing;
            private int shipin;
            private String loupan;
            private String mianji;
            private String quyu;
            private String dizhi;
            private String jiage;
            private String zushou;
            private String leixing;
            /**
             * Last list field in the tree. Like every biaoqian here it is a List<String> whose
             * elements may themselves be null, since no setter inspects list contents.
             */
            private List<String> biaoqian;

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

            /**
             * Returns the stored list reference unchanged, null when never set.
             */
            public List<String> getBiaoqian() {
                return biaoqian;
            }

            /**
             * Overwrites the tag list with the given reference. Passing the same list object to
             * several elements makes them share one list, so an edit through one element shows on
             * all of them.
             */
            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }
        }
    }
}
