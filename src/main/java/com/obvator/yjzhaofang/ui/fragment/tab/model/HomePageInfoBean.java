/*
 * Holds a tree of plain mutable value objects. At the top is a record with a boolean flag, a
 * message string, an untyped extra value and one DataBean. DataBean holds single nested records
 * and lists of further nested records, reaching four class levels below the top. Each method only
 * stores or returns a field, with no validation, copying, parsing or derived value, so whatever is
 * set is exactly what is read back. Every nested class is static, so any level can be built on its
 * own with its implicit no-argument constructor and filled through setters in any order. No class
 * overrides equals, hashCode or toString, so comparisons and hashing use object identity.
 */
package com.obvator.yjzhaofang.ui.fragment.tab.model;

import java.util.List;

/**
 * No constructor is declared, so the compiler's public no-argument constructor is the only way to
 * create one. The fields then hold Java defaults: ext, data and mes are null and success is false
 * until their setters run.
 */
public class HomePageInfoBean {

    /**
     * Declared as Object, so it accepts any value and getExt returns it with static type Object. A
     * caller that needs a specific type must cast, and the cast throws ClassCastException at
     * runtime if the stored value is of another class.
     */
    private Object ext;
    private DataBean data;
    /**
     * A primitive, so an instance that never had setSuccess called reads false, which cannot be
     * told apart from an explicit false. Nothing here links this flag to whether data or mes is
     * filled in.
     */
    private boolean success;
    /**
     * Null until setMes runs; the getter supplies no fallback text.
     */
    private String mes;

    public Object getExt() {
        return ext;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the same DataBean instance last passed to setData, not a copy, so changes made
     * through it are seen by every holder of this object. The result is null if setData was never
     * called, so chained calls such as getData().getLunbo() need a null check first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    /**
     * Static nested, so it needs no enclosing HomePageInfoBean instance. It groups two single
     * nested records, three lists of records, and a set of boolean, int and String fields, none of
     * which depend on each other. Setting one field never changes another.
     */
    public static class DataBean {

        /**
         * Null until set; DingzhiBean is defined further down inside this class.
         */
        private DingzhiBean dingzhi;
        /**
         * A field of its own, separate from the yx field of JingJirRenBean deeper in the tree, so
         * setting one never touches the other.
         */
        private String yx;
        /**
         * Typed TuijianBean, whose own tuijian field is a List of TuiJianBean with a capital J.
         * The two class names differ only in letter case, and Java is case-sensitive, so
         * references must match the case exactly.
         */
        private TuijianBean tuijian;
        /**
         * Each of these three lists is stored by reference and may be null. A null list and an
         * empty list are different states, so callers must check for null before iterating or
         * calling size.
         */
        private List<ChengshiBean> chengshi;
        private List<LunboBean> lunbo;
        private List<ZhutiBean> zhuti;
        /**
         * The field name starts with "is". The accessors isMoreData and setMoreData form a bean
         * property named moreData under JavaBeans introspection, while tools that read fields
         * directly see the name isMoreData.
         */
        private boolean isMoreData;
        /**
         * An int rather than a boolean, so it can hold any int value and reads 0 when unset. Code
         * that treats it as a flag decides for itself which values count, because nothing here
         * limits the range.
         */
        private int isshowsquare;
        private String daikuan_url;
        private String guangchang_url;
        /**
         * Both booleans read false until set, the same as an explicit false.
         */
        private boolean kandian;
        private boolean guanggao;

        /**
         * These two strings are independent of the guanggao flag. Setting the flag neither sets
         * nor clears them, so they can be non-null while the flag is false, or null while it is
         * true.
         */
        private String guanggaotu;
        private String guanggao_url;
        /**
         * Primitive boolean, false by default; its accessors follow the standard is/set form, so
         * the bean property name is zhuxiao.
         */
        private boolean zhuxiao;
        public boolean isZhuxiao() {
            return zhuxiao;
        }

        public void setZhuxiao(boolean zhuxiao) {
            this.zhuxiao = zhuxiao;
        }

        public String getGuanggao_url() {
            return guanggao_url;
        }

        public void setGuanggao_url(String guanggao_url) {
            this.guanggao_url = guanggao_url;
        }
        public String getGuanggaotu() {
            return guanggaotu;
        }
        public void setGuanggaotu(String guanggaotu) {
            this.guanggaotu = guanggaotu;
        }
        public boolean isGuanggao() {
            return guanggao;
        }

        public void setGuanggao(boolean guanggao) {
            this.guanggao = guanggao;
        }
        public boolean isKandian() {
            return kandian;
        }

        public void setKandian(boolean kandian) {
            this.kandian = kandian;
        }
        public String getGuangchang_url() {
            return guangchang_url;
        }

        public void setGuangchang_url(String guangchang_url) {
            this.guangchang_url = guangchang_url;
        }

        public String getDaikuan_url() {
            return daikuan_url;
        }

        public void setDaikuan_url(String daikuan_url) {
            this.daikuan_url = daikuan_url;
        }

        /**
         * Returns the raw int with no conversion, so a stored value of 2 reads back as 2, not as
         * true or false.
         */
        public int getIsshowsquare() {
            return isshowsquare;
        }

        public void setIsshowsquare(int isshowsquare) {
            this.isshowsquare = isshowsquare;
        }

        /**
         * Reads the field directly. Paired with setMoreData below, these are the only accessors
         * for this field.
         */
        public boolean isMoreData() {
            return isMoreData;
        }

        /**
         * Assigns without the this. prefix because the parameter moreData has a different name
         * from the field isMoreData, so nothing is shadowed.
         */
        public void setMoreData(boolean moreData) {
            isMoreData = moreData;
        }

        public String getYx() {
            return yx;
        }

        public void setYx(String yx) {
            this.yx = yx;
        }

        public DingzhiBean getDingzhi() {
            return dingzhi;
        }

        public void setDingzhi(DingzhiBean dingzhi) {
            this.dingzhi = dingzhi;
        }

        public TuijianBean getTuijian() {
            return tuijian;
        }

        public void setTuijian(TuijianBean tuijian) {
            this.tuijian = tuijian;
        }

        /**
         * Returns the stored list itself. After setChengshi(list) with a list of size 2 and then
         * list.add(item), this getter reports size 3, because both references point to one list.
         */
        public List<ChengshiBean> getChengshi() {
            return chengshi;
        }

        /**
         * Stores the caller's list reference, or null, as given. Later changes the caller makes to
         * that list show up here.
         */
        public void setChengshi(List<ChengshiBean> chengshi) {
            this.chengshi = chengshi;
        }

        public List<LunboBean> getLunbo() {
            return lunbo;
        }

        public void setLunbo(List<LunboBean> lunbo) {
            this.lunbo = lunbo;
        }
        public List<ZhutiBean> getZhuti() {
            return zhuti;
        }

        public void setZhuti(List<ZhutiBean> zhuti) {
            this.zhuti = zhuti;
        }

        /**
         * Unlike the other nested records, index here is an int, so it defaults to 0. It cannot
         * hold the String index values used in LunboBean or the listing records without a
         * conversion.
         */
        public static class ZhutiBean{
            private String title;
            private String sub;
            private String icon;
            /**
             * Stored with no range check, so negative values are kept as given.
             */
            private int index;
            private String fengmian;
            /**
             * A separate field from the mubiao of LunboBean, even though the name and String type
             * are the same.
             */
            private String mubiao;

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

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public String getFengmian() {
                return fengmian;
            }

            public void setFengmian(String fengmian) {
                this.fengmian = fengmian;
            }

            public String getMubiao() {
                return mubiao;
            }

            public void setMubiao(String mubiao) {
                this.mubiao = mubiao;
            }
        }
        /**
         * index is a String here while leixing is an int. Both are stored as given, with no check
         * on format or range.
         */
        public static class LunboBean {

            private String index;
            /**
             * ShiPinBean also holds leixing as an int, but ShangYeBean and XinfangBean hold
             * leixing as a String. Values therefore cannot be compared across these classes
             * without a conversion.
             */
            private int leixing;
            private String dizhi;
            private String mubiao;

            public String getIndex() {
                return index;
            }

            public void setIndex(String index) {
                this.index = index;
            }

            public int getLeixing() {
                return leixing;
            }

            public void setLeixing(int leixing) {
                this.leixing = leixing;
            }

            public String getDizhi() {
                return dizhi;
            }

            public void setDizhi(String dizhi) {
                this.dizhi = dizhi;
            }

            public String getMubiao() {
                return mubiao;
            }

            public void setMubiao(String mubiao) {
                this.mubiao = mubiao;
            }
        }

        /**
         * zong is an int and zong2 is a String. They are separate fields that nothing keeps in
         * step, so setZong(5) leaves getZong2() unchanged, still null if it was never set.
         */
        public static class DingzhiBean {

            /**
             * Primitive ints, so both read 0 when unset.
             */
            private int wo;
            private int zong;
            private String zong2;

            public String getZong2() {
                return zong2;
            }

            public void setZong2(String zong2) {
                this.zong2 = zong2;
            }

            public int getZong() {
                return zong;
            }

            public void setZong(int zong) {
                this.zong = zong;
            }

            public int getWo() {
                return wo;
            }

            public void setWo(int wo) {
                this.wo = wo;
            }
        }

        /**
         * Holds six independent lists, each typed with a class nested inside this one. Any of the
         * six may be null while others are filled, so each list needs its own null check before
         * use.
         */
        public static class TuijianBean {
            private List<ShiPinBean> shipin;
            /**
             * The element type TuiJianBean differs from this enclosing class TuijianBean only in
             * the case of one letter.
             */
            private List<TuiJianBean> tuijian;
            private List<ErshoufangBean> ershoufang;
            private List<ShangYeBean> shangye;
            private List<XinfangBean> xinfang;
            private List<ZufangBean> zufang;

            /**
             * Returns the stored list without copying, so adding to or removing from the result
             * changes this record.
             */
            public List<ShiPinBean> getShipin() {
                return shipin;
            }

            public void setShipin(List<ShiPinBean> shipin) {
                this.shipin = shipin;
            }

            public List<TuiJianBean> getTuijian() {
                return tuijian;
            }

            public void setTuijian(List<TuiJianBean> tuijian) {
                this.tuijian = tuijian;
            }

            public List<ShangYeBean> getShangye() {
                return shangye;
            }

            public void setShangye(List<ShangYeBean> shangye) {
                this.shangye = shangye;
            }

            public List<ErshoufangBean> getErshoufang() {
                return ershoufang;
            }

            public void setErshoufang(List<ErshoufangBean> ershoufang) {
                this.ershoufang = ershoufang;
            }

            public List<XinfangBean> getXinfang() {
                return xinfang;
            }

            public void setXinfang(List<XinfangBean> xinfang) {
                this.xinfang = xinfang;
            }

            public List<ZufangBean> getZufang() {
                return zufang;
            }

            public void setZufang(List<ZufangBean> zufang) {
                this.zufang = zufang;
            }

            /**
             * tuijian, quanjing, shipin and yanxuan are ints here and read 0 when unset. This
             * shipin is a single int, unlike the shipin list of ShiPinBean in the enclosing
             * TuijianBean.
             */
            public static class ShangYeBean {
                private String biaoti;
                private String index;
                private String fengmian;
                /**
                 * An int field with the same name as the list field of the enclosing TuijianBean
                 * and the TuijianBean field of DataBean. Each is a different member with a
                 * different type.
                 */
                private int tuijian;
                private int quanjing;
                private int shipin;
                private String loupan;
                private String mianji;
                private String quyu;
                private String dizhi;
                /**
                 * Held as text and never parsed here. Converting it to a number happens outside
                 * these classes, where malformed text would make Integer.parseInt throw
                 * NumberFormatException.
                 */
                private String jiage;
                private String zushou;
                private String leixing;
                /**
                 * Stored by reference and may be null. Duplicate and null elements are kept as
                 * given, since no check runs on them.
                 */
                private List<String> biaoqian;
                private int yanxuan;
                /**
                 * These accessors are declared ahead of the others, but accessor order has no
                 * effect on behaviour or on bean property names.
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
             * vr, yanxuan, tuijian, quanjing, xinshang, shouci, suishi and linbao are all ints
             * that default to 0. An unset one cannot be told apart from one explicitly set to 0.
             */
            public static class ZufangBean {
                private String biaoti;
                private int vr;
                private int yanxuan;
                private String index;
                private String fengmian;
                private int tuijian;
                private String fangshi;
                private String xiaoqu;
                private String fangxing;
                private String chaoxiang;
                private String mianji;
                /**
                 * zujin and danwei are separate Strings that nothing combines here. A caller that
                 * shows them together must handle either one being null.
                 */
                private String zujin;
                private String danwei;
                private int quanjing;
                private int xinshang;
                private int shouci;
                private int suishi;
                private int linbao;
                private String quyu;
                /**
                 * Same rule as the other biaoqian lists: stored by reference, possibly null, no
                 * copy made.
                 */
                private List<String> biaoqian;

                public int getVr() {
                    return vr;
                }

                public void setVr(int vr) {
                    this.vr = vr;
                }

                public int getYanxuan() {
                    return yanxuan;
                }

                public void setYanxuan(int yanxuan) {
                    this.yanxuan = yanxuan;
                }

                public String getQuyu() {
                    return quyu;
                }

                public void setQuyu(String quyu) {
                    this.quyu = quyu;
                }

                public String getBiaoti() {
                    return biaoti;
                }

                public void setBiaoti(String biaoti) {
                    this.biaoti = biaoti;
                }

                public int getQuanjing() {
                    return quanjing;
                }

                public void setQuanjing(int quanjing) {
                    this.quanjing = quanjing;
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

                public List<String> getBiaoqian() {
                    return biaoqian;
                }

                public void setBiaoqian(List<String> biaoqian) {
                    this.biaoqian = biaoqian;
                }
            }

            /**
             * chengshi here is a single String, unrelated to the chengshi list of ChengshiBean in
             * DataBean; the two share a name but not a type. Every field except vr is a reference
             * that stays null until set.
             */
            public static class XinfangBean {
                private String index;
                private String fengmian;
                private String loupan;
                private String leixing;
                private String chengshi;
                private String quyu;
                private String mianji;
                /**
                 * Stored as plain text, so no date or time parsing happens in this class.
                 */
                private String kaipan;
                private String jiage;
                /**
                 * An int defaulting to 0. ZufangBean, ErshoufangBean and TuiJianBean each have
                 * their own vr field with the same type.
                 */
                private int vr;
                private List<String> biaoqian;

                public int getVr() {
                    return vr;
                }

                public void setVr(int vr) {
                    this.vr = vr;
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
             * Declares the same 24 fields, with the same names and types, as TuiJianBean. The two
             * classes share no supertype, so a List of ErshoufangBean cannot be assigned or passed
             * where a List of TuiJianBean is expected. Moving data between them means copying each
             * field.
             */
            public static class ErshoufangBean {
                private String biaoti;
                private int vr;
                private int zhenxuan;
                private int shikan;
                private int yanxuan;
                private int shipin;
                private String index;
                private String fengmian;
                private int tuijian;
                private String xiaoqu;
                private String fangxing;
                private String chaoxiang;
                private String mianji;
                /**
                 * shoujia, junjia and jiangjia are three independent Strings. Nothing here
                 * computes one from another or checks that they agree.
                 */
                private String shoujia;

                private String junjia;
                private String jiangjia;
                /**
                 * These five flags are ints, not booleans, so each can hold any int value and
                 * reads 0 when unset.
                 */
                private int xinshang;
                private int jishou;
                private int peishou;
                private int danjiadi;
                private int linbao;

                /**
                 * Declared apart from the other int fields, but it behaves the same way: an int
                 * with default 0.
                 */
                private int quanjing;

                private String quyu;
                /**
                 * Stored as given; the getter returns this same list, so changes made to it affect
                 * the record.
                 */
                private List<String> biaoqian;

                public int getZhenxuan() {
                    return zhenxuan;
                }

                public void setZhenxuan(int zhenxuan) {
                    this.zhenxuan = zhenxuan;
                }

                public int getShikan() {
                    return shikan;
                }

                public void setShikan(int shikan) {
                    this.shikan = shikan;
                }

                public int getVr() {
                    return vr;
                }

                public void setVr(int vr) {
                    this.vr = vr;
                }

                public int getYanxuan() {
                    return yanxuan;
                }

                public void setYanxuan(int yanxuan) {
                    this.yanxuan = yanxuan;
                }

                public int getShipin() {
                    return shipin;
                }

                public void setShipin(int shipin) {
                    this.shipin = shipin;
                }

                public String getQuyu() {
                    return quyu;
                }

                public void setQuyu(String quyu) {
                    this.quyu = quyu;
                }

                public String getBiaoti() {
                    return biaoti;
                }

                public void setBiaoti(String biaoti) {
                    this.biaoti = biaoti;
                }

                public int getQuanjing() {
                    return quanjing;
                }

                public void setQuanjing(int quanjing) {
                    this.quanjing = quanjing;
                }

                public String getJiangjia() {
                    return jiangjia;
                }

                public void setJiangjia(String jiangjia) {
                    this.jiangjia = jiangjia;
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

                public List<String> getBiaoqian() {
                    return biaoqian;
                }

                public void setBiaoqian(List<String> biaoqian) {
                    this.biaoqian = biaoqian;
                }
            }

            /**
             * Differs from its enclosing TuijianBean only by the capital J, and is field-for-field
             * identical to ErshoufangBean. A field added to or changed in one of the two classes
             * is not reflected in the other, so both must be edited if they are to stay alike.
             */
            public static class TuiJianBean {
                private String biaoti;
                private int vr;
                private int zhenxuan;
                private int shikan;
                private int yanxuan;
                private int shipin;
                private String index;
                private String fengmian;
                /**
                 * An int field named like the enclosing class and its list field. getTuijian here
                 * returns this int, not a list.
                 */
                private int tuijian;
                private String xiaoqu;
                private String fangxing;
                private String chaoxiang;
                private String mianji;
                private String shoujia;

                private String junjia;
                private String jiangjia;
                private int xinshang;
                private int jishou;
                private int peishou;
                private int danjiadi;
                private int linbao;

                private int quanjing;

                private String quyu;
                /**
                 * May be null; a caller iterating it without a check throws NullPointerException.
                 */
                private List<String> biaoqian;

                public int getZhenxuan() {
                    return zhenxuan;
                }

                public void setZhenxuan(int zhenxuan) {
                    this.zhenxuan = zhenxuan;
                }

                public int getShikan() {
                    return shikan;
                }

                public void setShikan(int shikan) {
                    this.shikan = shikan;
                }

                public int getVr() {
                    return vr;
                }

                public void setVr(int vr) {
                    this.vr = vr;
                }

                public int getYanxuan() {
                    return yanxuan;
                }

                public void setYanxuan(int yanxuan) {
                    this.yanxuan = yanxuan;
                }

                public int getShipin() {
                    return shipin;
                }

                public void setShipin(int shipin) {
                    this.shipin = shipin;
                }

                public String getQuyu() {
                    return quyu;
                }

                public void setQuyu(String quyu) {
                    this.quyu = quyu;
                }

                public String getBiaoti() {
                    return biaoti;
                }

                public void setBiaoti(String biaoti) {
                    this.biaoti = biaoti;
                }

                public int getQuanjing() {
                    return quanjing;
                }

                public void setQuanjing(int quanjing) {
                    this.quanjing = quanjing;
                }

                public String getJiangjia() {
                    return jiangjia;
                }

                public void setJiangjia(String jiangjia) {
                    this.jiangjia = jiangjia;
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

                public List<String> getBiaoqian() {
                    return biaoqian;
                }

                public void setBiaoqian(List<String> biaoqian) {
                    this.biaoqian = biaoqian;
                }
            }

            /**
             * dianzan is a boolean while dianzanshu and pinglunshu are separate ints. Nothing here
             * adjusts a count when the boolean changes, so setDianzan(true) on a record whose
             * dianzanshu is 7 leaves it at 7 until setDianzanshu is called.
             */
            public static class ShiPinBean {

                private boolean dianzan;
                private int dianzanshu;
                private int pinglunshu;
                private String dizhi;
                /**
                 * Plain ints that default to 0 when unset, with no check that keeps them positive.
                 */
                private int w;
                private int h;
                private String index;
                private String biaoti;
                private String fengmian;
                private int leixing;
                /**
                 * objindex is a String separate from index. Setting one leaves the other
                 * unchanged.
                 */
                private String objindex;
                private String guanlian;
                /**
                 * May be null. Reading a field through getJingjiren() without a null check throws
                 * NullPointerException when it was never set.
                 */
                private JingJirRenBean jingjiren;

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

                public int getLeixing() {
                    return leixing;
                }

                public void setLeixing(int leixing) {
                    this.leixing = leixing;
                }

                public String getObjindex() {
                    return objindex;
                }

                public void setObjindex(String objindex) {
                    this.objindex = objindex;
                }

                public String getGuanlian() {
                    return guanlian;
                }

                public void setGuanlian(String guanlian) {
                    this.guanlian = guanlian;
                }

                public JingJirRenBean getJingjiren() {
                    return jingjiren;
                }

                public void setJingjiren(JingJirRenBean jingjiren) {
                    this.jingjiren = jingjiren;
                }

                /**
                 * Standard is-prefixed accessor for a primitive boolean, so the bean property name
                 * is dianzan; it reads false when unset.
                 */
                public boolean isDianzan() {
                    return dianzan;
                }

                public void setDianzan(boolean dianzan) {
                    this.dianzan = dianzan;
                }

                /**
                 * Returns the stored int as it is; a negative value set earlier is returned
                 * unchanged.
                 */
                public int getDianzanshu() {
                    return dianzanshu;
                }

                public void setDianzanshu(int dianzanshu) {
                    this.dianzanshu = dianzanshu;
                }

                public int getPinglunshu() {
                    return pinglunshu;
                }

                public void setPinglunshu(int pinglunshu) {
                    this.pinglunshu = pinglunshu;
                }

                public String getDizhi() {
                    return dizhi;
                }

                public void setDizhi(String dizhi) {
                    this.dizhi = dizhi;
                }

                public int getW() {
                    return w;
                }

                public void setW(int w) {
                    this.w = w;
                }

                public int getH() {
                    return h;
                }

                public void setH(int h) {
                    this.h = h;
                }


                /**
                 * Nested inside ShiPinBean, so outside code reaches it through the full chain
                 * HomePageInfoBean.DataBean.TuijianBean.ShiPinBean.JingJirRenBean. All six fields
                 * are Strings that default to null.
                 */
                public static class JingJirRenBean {

                    private String index;
                    private String touxiang;
                    private String xingming;
                    private String mengdian;
                    private String shoujihao;
                    /**
                     * Independent of the yx field of DataBean; the two are never linked by this
                     * code.
                     */
                    private String yx;

                    public String getIndex() {
                        return index;
                    }

                    public void setIndex(String index) {
                        this.index = index;
                    }

                    public String getTouxiang() {
                        return touxiang;
                    }

                    public void setTouxiang(String touxiang) {
                        this.touxiang = touxiang;
                    }

                    public String getXingming() {
                        return xingming;
                    }

                    public void setXingming(String xingming) {
                        this.xingming = xingming;
                    }

                    public String getMengdian() {
                        return mengdian;
                    }

                    public void setMengdian(String mengdian) {
                        this.mengdian = mengdian;
                    }

                    public String getShoujihao() {
                        return shoujihao;
                    }

                    public void setShoujihao(String shoujihao) {
                        this.shoujihao = shoujihao;
                    }

                    public String getYx() {
                        return yx;
                    }

                    public void setYx(String yx) {
                        this.yx = yx;
                    }
                }
            }
        }

        /**
         * Sits directly under DataBean, not under TuijianBean, so its qualified name is
         * HomePageInfoBean.DataBean.ChengshiBean. Because equals is not overridden, two instances
         * with the same bianhao and mingcheng are still unequal, and a List.contains check on a
         * new instance returns false.
         */
        public static class ChengshiBean {

            /**
             * Both fields are Strings stored as given, with no trimming or format check.
             */
            private String bianhao;
            private String mingcheng;

            /**
             * Returns null if setBianhao was never called.
             */
            public String getBianhao() {
                return bianhao;
            }

            public void setBianhao(String bianhao) {
                this.bianhao = bianhao;
            }

            public String getMingcheng() {
                return mingcheng;
            }

            public void setMingcheng(String mingcheng) {
                this.mingcheng = mingcheng;
            }
        }

    }
}
