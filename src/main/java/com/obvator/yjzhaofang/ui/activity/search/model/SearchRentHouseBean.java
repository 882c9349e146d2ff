/*
 * Holds the result of a search as plain mutable objects, with a top-level wrapper that carries a
 * status flag, three strings and one DataBean. The DataBean holds several scalars, one ChaxunBean,
 * one ZhuanjiaBean and two lists of listing records. ChaxunBean groups twelve lists of small
 * option records, and QuyuBean nests one more list. No class declares a constructor or any logic,
 * so each value stays at its Java default (null, 0 or false) until a setter runs or something
 * writes the field directly. Getters hand back the stored reference, not a copy.
 */
package com.obvator.yjzhaofang.ui.activity.search.model;

import java.util.List;

/**
 * Has only the implicit public no-argument constructor, so a new instance starts with data, mes,
 * ext and ext2 all null and success false. It has to be filled field by field through the setters
 * below. Nothing here checks that success and data agree: success can be true while data is still
 * null, so callers should null-check data before walking into it.
 */
public class SearchRentHouseBean {

    /**
     * Root of the nested tree. Every list and sub-object under it can independently be null,
     * because no setter or constructor supplies an empty default.
     */
    private DataBean data;
    private String mes;
    private String ext;
    private String ext2;
    /**
     * A primitive boolean cannot be null, so an instance that never had setSuccess called reads as
     * false. That looks the same as an explicit false.
     */
    private boolean success;


    /**
     * Uses the "is" prefix allowed for primitive booleans, so bean-style tooling sees a property
     * named success. The field has the same name.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the live DataBean reference. Setters called on the returned object change this
     * response in place.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference without copying it, so later changes to the passed object show up
     * here. Passing null clears the nested data.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns whatever string was last set, or null if none was. The three string fields have no
     * format checks anywhere in this class.
     */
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

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    /**
     * Static nested class, so it can be created without an enclosing SearchRentHouseBean and moved
     * between wrappers freely. Its fields are independent: setting one never touches another.
     */
    public static class DataBean {

        /**
         * lunbo and zhuti are kept as single strings. Any structure inside them is not parsed
         * here.
         */
        private String lunbo;
        private String zhuti;
        /**
         * One ChaxunBean per DataBean, holding all the option lists. Null until setChaxun is
         * called.
         */
        private ChaxunBean chaxun;
        /**
         * Primitive int, so an unset value reads as 0. A caller cannot tell an unset count from a
         * real zero.
         */
        private int bishu;
        private ZhuanjiaBean zhuanjia;
        /**
         * tuijian and zufang hold the two listing types. Their element classes share 22 fields but
         * no common supertype, so code that handles both must be written against each type
         * separately.
         */
        private List<TuijianBean> tuijian;
        /**
         * Declared after tuijian, but its accessors come first below. Declaration order has no
         * effect on these getters or setters.
         */
        private List<ZufangBean> zufang;

        public String getLunbo() {
            return lunbo;
        }

        public void setLunbo(String lunbo) {
            this.lunbo = lunbo;
        }

        public String getZhuti() {
            return zhuti;
        }

        public void setZhuti(String zhuti) {
            this.zhuti = zhuti;
        }

        public ChaxunBean getChaxun() {
            return chaxun;
        }

        public void setChaxun(ChaxunBean chaxun) {
            this.chaxun = chaxun;
        }

        /**
         * Returns the raw int with no range check. A negative value set earlier comes back
         * unchanged.
         */
        public int getBishu() {
            return bishu;
        }

        public void setBishu(int bishu) {
            this.bishu = bishu;
        }

        public ZhuanjiaBean getZhuanjia() {
            return zhuanjia;
        }

        public void setZhuanjia(ZhuanjiaBean zhuanjia) {
            this.zhuanjia = zhuanjia;
        }

        /**
         * Returns the stored list itself. Adding or removing elements through it changes the list
         * held by this DataBean and by anyone else sharing that list.
         */
        public List<ZufangBean> getZufang() {
            return zufang;
        }

        /**
         * Keeps the caller's list reference. A caller that later clears its own list also empties
         * this field.
         */
        public void setZufang(List<ZufangBean> zufang) {
            this.zufang = zufang;
        }

        /**
         * May return null rather than an empty list when nothing was set, so iteration needs a
         * null check first.
         */
        public List<TuijianBean> getTuijian() {
            return tuijian;
        }

        public void setTuijian(List<TuijianBean> tuijian) {
            this.tuijian = tuijian;
        }

        /**
         * Groups twelve independent option lists. Each list has its own element class even where
         * the shapes match, so an element from one list cannot be stored in another without
         * copying its fields by hand.
         */
        public static class ChaxunBean {
            /**
             * The field is spelled dianti, while its element class is DianTiBean. The getter and
             * setter follow the field spelling.
             */
            private List<DianTiBean> dianti;
            /**
             * The only option list whose elements carry a further nested list, the ShangquanBean
             * list inside each QuyuBean.
             */
            private List<QuyuBean> quyu;
            /**
             * Elements hold two ints plus a name, unlike most other lists here, which hold an
             * index plus a name.
             */
            private List<JiageBean> jiage;
            private List<FangxingBean> fangxing;
            private List<ChaoxiangBean> chaoxiang;
            private List<LoucengBean> louceng;
            private List<MianjiBean> mianji;
            private List<ZhuangxiuBean> zhuangxiu;
            private List<YongtuBean> yongtu;
            private List<TeseBean> tese;
            /**
             * The only option list whose elements carry a selection flag that can be toggled after
             * creation.
             */
            private List<BiaoqianBean> biaoqian;
            private List<PaixuBean> paixu;

            /**
             * Like every getter in this class, returns the stored list directly with no defensive
             * copy and no null-to-empty conversion.
             */
            public List<DianTiBean> getDianti() {
                return dianti;
            }

            /**
             * Replaces the whole list reference. To change one element, fetch the list and modify
             * it instead.
             */
            public void setDianti(List<DianTiBean> dianti) {
                this.dianti = dianti;
            }

            public List<QuyuBean> getQuyu() {
                return quyu;
            }

            public void setQuyu(List<QuyuBean> quyu) {
                this.quyu = quyu;
            }

            public List<JiageBean> getJiage() {
                return jiage;
            }

            public void setJiage(List<JiageBean> jiage) {
                this.jiage = jiage;
            }

            public List<FangxingBean> getFangxing() {
                return fangxing;
            }

            public void setFangxing(List<FangxingBean> fangxing) {
                this.fangxing = fangxing;
            }

            public List<ChaoxiangBean> getChaoxiang() {
                return chaoxiang;
            }

            public void setChaoxiang(List<ChaoxiangBean> chaoxiang) {
                this.chaoxiang = chaoxiang;
            }

            public List<LoucengBean> getLouceng() {
                return louceng;
            }

            public void setLouceng(List<LoucengBean> louceng) {
                this.louceng = louceng;
            }

            public List<MianjiBean> getMianji() {
                return mianji;
            }

            public void setMianji(List<MianjiBean> mianji) {
                this.mianji = mianji;
            }

            public List<ZhuangxiuBean> getZhuangxiu() {
                return zhuangxiu;
            }

            public void setZhuangxiu(List<ZhuangxiuBean> zhuangxiu) {
                this.zhuangxiu = zhuangxiu;
            }

            public List<YongtuBean> getYongtu() {
                return yongtu;
            }

            public void setYongtu(List<YongtuBean> yongtu) {
                this.yongtu = yongtu;
            }

            public List<TeseBean> getTese() {
                return tese;
            }

            public void setTese(List<TeseBean> tese) {
                this.tese = tese;
            }

            public List<BiaoqianBean> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<BiaoqianBean> biaoqian) {
                this.biaoqian = biaoqian;
            }

            public List<PaixuBean> getPaixu() {
                return paixu;
            }

            public void setPaixu(List<PaixuBean> paixu) {
                this.paixu = paixu;
            }

            /**
             * One of only two option element classes whose index is an int. Most siblings store
             * index as a String, so code that treats indexes the same way across lists must
             * convert.
             */
            public static class PaixuBean {

                /**
                 * Defaults to 0 when unset, which cannot be told apart from an explicit 0 index.
                 */
                private int index;
                private String mingcheng;

                public int getIndex() {
                    return index;
                }

                public void setIndex(int index) {
                    this.index = index;
                }

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }
            }

            /**
             * Adds a mutable boolean to the index-plus-name shape. An element can be marked and
             * unmarked without replacing it in its list.
             */
            public static class BiaoqianBean {

                /**
                 * A String, unlike PaixuBean and FangxingBean, so comparing it with those int
                 * indexes needs a conversion.
                 */
                private String index;
                private String mingcheng;
                /**
                 * The field is named isSelect, but its getter and setter are getSelect and
                 * setSelect. A tool that maps by field name sees the key isSelect, while one that
                 * maps by accessor name sees select. Renaming either side changes which key the
                 * other side expects.
                 */
                private boolean isSelect;

                /**
                 * Uses the get prefix rather than is, although it returns a primitive boolean.
                 * Returns false for any element whose flag was never set.
                 */
                public boolean getSelect() {
                    return isSelect;
                }

                /**
                 * Overwrites the flag outright. Calling it twice with true leaves it true, and
                 * nothing keeps the other elements of the list in step.
                 */
                public void setSelect(boolean select) {
                    isSelect = select;
                }

                public String getIndex() {
                    return index;
                }

                public void setIndex(String index) {
                    this.index = index;
                }

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }
            }

            /**
             * Same shape as DianTiBean, LoucengBean, ChaoxiangBean, ZhuangxiuBean and YongtuBean:
             * a String index and a String name, both null by default.
             */
            public static class TeseBean {

                private String index;
                private String mingcheng;

                public String getIndex() {
                    return index;
                }

                public void setIndex(String index) {
                    this.index = index;
                }

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }
            }

            /**
             * Shares its field layout with TeseBean but is a separate type, so instances cannot be
             * placed in each other's lists.
             */
            public static class YongtuBean {

                private String index;
                private String mingcheng;

                public String getIndex() {
                    return index;
                }

                public void setIndex(String index) {
                    this.index = index;
                }

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }
            }

            /**
             * Both strings are stored as given. An empty string and null are kept as different
             * values.
             */
            public static class ZhuangxiuBean {

                private String index;
                private String mingcheng;

                public String getIndex() {
                    return index;
                }

                public void setIndex(String index) {
                    this.index = index;
                }

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }
            }

            /**
             * Holds a name and two int values with no index. Nothing enforces an order between the
             * two numbers: setting mianji1 to 90 and mianji2 to 50 keeps exactly those values.
             */
            public static class MianjiBean {

                private String mingcheng;
                /**
                 * Both ints default to 0, so a MianjiBean with only a name set reads as 0 and 0.
                 */
                private int mianji1;
                private int mianji2;

                /**
                 * Returns the stored int unchanged. No bounds check or unit conversion happens
                 * here.
                 */
                public int getMianji1() {
                    return mianji1;
                }

                public void setMianji1(int mianji1) {
                    this.mianji1 = mianji1;
                }

                /**
                 * Independent of mianji1. Changing one never adjusts the other.
                 */
                public int getMianji2() {
                    return mianji2;
                }

                public void setMianji2(int mianji2) {
                    this.mianji2 = mianji2;
                }

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }
            }

            /**
             * The class name uses a capital T, while the ChaxunBean field and accessors use
             * dianti. Code that looks these up by name must match each spelling exactly.
             */
            public static class DianTiBean {

                private String index;
                private String mingcheng;

                public String getIndex() {
                    return index;
                }

                public void setIndex(String index) {
                    this.index = index;
                }

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }
            }

            /**
             * Same index-and-name layout as its sibling option classes, with both values kept as
             * strings.
             */
            public static class LoucengBean {

                private String index;
                private String mingcheng;

                public String getIndex() {
                    return index;
                }

                public void setIndex(String index) {
                    this.index = index;
                }

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }
            }

            /**
             * Plain holder: the getters return what the setters stored, and each value stays null
             * until set.
             */
            public static class ChaoxiangBean {

                private String index;
                private String mingcheng;

                public String getIndex() {
                    return index;
                }

                public void setIndex(String index) {
                    this.index = index;
                }

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }
            }

            /**
             * Its index is an int, as in PaixuBean. The TuijianBean and ZufangBean records keep
             * fangxing as a String, so matching a listing against this option needs a type
             * conversion.
             */
            public static class FangxingBean {

                /**
                 * Unset reads as 0.
                 */
                private int index;
                private String mingcheng;

                public int getIndex() {
                    return index;
                }

                public void setIndex(int index) {
                    this.index = index;
                }

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }
            }

            /**
             * Mirrors MianjiBean: a name and two independent ints, with no index and no ordering
             * between the ints.
             */
            public static class JiageBean {

                private String mingcheng;
                /**
                 * int here, while the listing records keep zujin as a String. Comparing a listing
                 * against this option needs the listing value parsed first.
                 */
                private int jiage1;
                private int jiage2;

                /**
                 * Returns 0 if never set. A caller cannot tell a deliberate 0 from a missing
                 * value.
                 */
                public int getJiage1() {
                    return jiage1;
                }

                public void setJiage1(int jiage1) {
                    this.jiage1 = jiage1;
                }

                public int getJiage2() {
                    return jiage2;
                }

                public void setJiage2(int jiage2) {
                    this.jiage2 = jiage2;
                }

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }
            }

            /**
             * Identified by bianhao rather than index, and the only option class carrying
             * coordinates and a child list.
             */
            public static class QuyuBean {

                /**
                 * A String key, named differently from the index fields used by every other option
                 * class.
                 */
                private String bianhao;
                private String mingcheng;
                /**
                 * Latitude and longitude are stored as strings. Numeric use needs parsing, and
                 * parsing an empty or null value fails in the caller, not here.
                 */
                private String latitude;
                private String longitude;
                /**
                 * Null until set, even when the enclosing QuyuBean is otherwise filled.
                 */
                private List<ShangquanBean> shangquan;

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

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public String getLongitude() {
                    return longitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }

                /**
                 * Returns the live child list, so changes made through it belong to this QuyuBean.
                 */
                public List<ShangquanBean> getShangquan() {
                    return shangquan;
                }

                /**
                 * Replaces the child list reference. The previous list is not cleared or copied.
                 */
                public void setShangquan(List<ShangquanBean> shangquan) {
                    this.shangquan = shangquan;
                }

                /**
                 * Nested inside QuyuBean, so each list of these belongs to exactly one QuyuBean
                 * instance reference. Its own layout is a String index plus a name.
                 */
                public static class ShangquanBean {

                    private String index;
                    private String mingcheng;

                    public String getIndex() {
                        return index;
                    }

                    public void setIndex(String index) {
                        this.index = index;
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

        /**
         * A single object per DataBean whose eight fields are all strings. No field is parsed or
         * checked, so numeric-looking values stay text.
         */
        public static class ZhuanjiaBean {

            /**
             * Kept as a String, matching the index-and-name option classes rather than PaixuBean.
             */
            private String index;
            private String touxiang;
            private String xingming;
            private String mengdian;
            private String shoujihao;
            private String yx;
            /**
             * loupan and junjia are stored exactly as supplied. Any number inside junjia is not
             * extracted here.
             */
            private String loupan;
            private String junjia;

            /**
             * Returns null until setIndex is called. All eight getters in this class behave the
             * same way.
             */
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

            public String getLoupan() {
                return loupan;
            }

            public void setLoupan(String loupan) {
                this.loupan = loupan;
            }

            public String getJunjia() {
                return junjia;
            }

            public void setJunjia(String junjia) {
                this.junjia = junjia;
            }
        }

        /**
         * Element type of DataBean's tuijian list. Its fields match ZufangBean one for one except
         * that it has no datatype, so converting between the two means copying 22 fields by hand.
         */
        public static class TuijianBean {

            private String biaoti;
            private String quyu;
            /**
             * xinshang, shouci, suishi and linbao are ints that default to 0. Their meaning is not
             * interpreted anywhere in this class.
             */
            private int xinshang;
            private int shouci;
            private int suishi;
            private int linbao;
            private String index;
            private String fengmian;
            /**
             * An int field that shares its name with DataBean's List<TuijianBean> field. The two
             * are unrelated values at different levels of the tree.
             */
            private int tuijian;
            private int quanjing;
            private int shipin;
            /**
             * Defaults to 0 like the other int fields around it.
             */
            private int vr;
            private int yanxuan;
            private String fangshi;
            private String xiaoqu;
            private String fangxing;
            private String chaoxiang;
            /**
             * mianji and zujin are Strings here, while MianjiBean and JiageBean hold ints. No
             * conversion happens between them in this file.
             */
            private String mianji;
            private String zujin;
            private String danwei;
            private String shijian;
            /**
             * A list of plain strings rather than BiaoqianBean objects. These entries carry no
             * index and no selection flag.
             */
            private List<String> biaoqian;

            /**
             * Accessors for vr and yanxuan come before the rest, but they work the same way as all
             * others: return or assign the field directly.
             */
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

            public String getBiaoti() {
                return biaoti;
            }

            public void setBiaoti(String biaoti) {
                this.biaoti = biaoti;
            }

            public String getQuyu() {
                return quyu;
            }

            public void setQuyu(String quyu) {
                this.quyu = quyu;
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

            public String getShijian() {
                return shijian;
            }

            public void setShijian(String shijian) {
                this.shijian = shijian;
            }

            /**
             * Returns the stored list or null, never an empty list in place of null.
             */
            public List<String> getBiaoqian() {
                return biaoqian;
            }

            /**
             * Stores the given list reference. The same list object can end up shared between
             * records if a caller passes it to several.
             */
            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }
        }

        /**
         * Element type of DataBean's zufang list. Its field set is TuijianBean's plus one extra
         * int, datatype.
         */
        public static class ZufangBean {

            private String biaoti;
            private String quyu;
            private int xinshang;
            private int shouci;
            private int suishi;
            private int linbao;
            /**
             * The one field ZufangBean has beyond TuijianBean. It defaults to 0 when unset.
             */
            private int datatype;
            private String index;
            private String fengmian;
            private int tuijian;
            private int quanjing;
            private int shipin;
            private int vr;
            private int yanxuan;
            private String fangshi;
            private String xiaoqu;
            private String fangxing;
            private String chaoxiang;
            /**
             * A String, so values such as a number with a unit suffix are held verbatim. Sorting
             * numerically needs parsing first.
             */
            private String mianji;
            private String zujin;
            private String danwei;
            private String shijian;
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

            public String getBiaoti() {
                return biaoti;
            }

            public void setBiaoti(String biaoti) {
                this.biaoti = biaoti;
            }

            public String getQuyu() {
                return quyu;
            }

            public void setQuyu(String quyu) {
                this.quyu = quyu;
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

            /**
             * Returns the raw int. Any branching on its value happens in callers, not in this
             * class.
             */
            public int getDatatype() {
                return datatype;
            }

            public void setDatatype(int datatype) {
                this.datatype = datatype;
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

            public String getShijian() {
                return shijian;
            }

            public void setShijian(String shijian) {
                this.shijian = shijian;
            }

            /**
             * May be null. Callers that count or join the tags should guard against that.
             */
            public List<String> getBiaoqian() {
                return biaoqian;
            }

            /**
             * Last setter of the tree. Like the others, it assigns the reference without copying
             * or validating it.
             */
            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }
        }
    }
}
