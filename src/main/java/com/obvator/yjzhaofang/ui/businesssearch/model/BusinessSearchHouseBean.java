/*
 * Holds one result as a tree of mutable data classes with no logic of their own. The outer object
 * carries a boolean flag, three strings and one DataBean. DataBean carries a ChaxunBean, an int
 * count, a ZhuanjiaBean and two item lists. ChaxunBean in turn carries lists of small option
 * types, and QuyuBean nests a further list of ShangquanBean. Every getter returns the field
 * exactly as stored, and every setter overwrites it with no checks, so any consistency between
 * fields is up to whoever fills the tree.
 */
package com.obvator.yjzhaofang.ui.businesssearch.model;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists. Every object starts
 * with reference fields null, int and double fields 0, and the boolean false until a setter runs.
 */
public class BusinessSearchHouseBean {

    /**
     * Defaults to false, so an object that was never filled reads as unsuccessful. Nothing here
     * ties this flag to whether data is present.
     */
    private boolean success;
    /**
     * Null until setData is called, so callers must handle a missing DataBean even when success is
     * true.
     */
    private DataBean data;
    private String mes;
    private String ext2;
    private String ext;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the same DataBean reference that was stored, not a copy. Changes made through the
     * returned object are therefore seen by every holder of this bean.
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
     * Declared static, so instances can be created and passed around without an enclosing
     * BusinessSearchHouseBean. The same holds for every nested class below.
     */
    public static class DataBean {

        private ChaxunBean chaxun;
        /**
         * A primitive int, so a value that was never set reads as 0 and cannot be told apart from
         * an explicit 0.
         */
        private int bishu;
        private ZhuanjiaBean zhuanjia;
        /**
         * Both lists are kept by reference. After setShangye(list), getShangye() returns that same
         * list, so later edits to it by the caller show up here. Either list is null until set,
         * which is distinct from an empty list.
         */
        private List<ShangyeBean> shangye;
        private List<TuijianBean> tuijian;

        public ChaxunBean getChaxun() {
            return chaxun;
        }

        public void setChaxun(ChaxunBean chaxun) {
            this.chaxun = chaxun;
        }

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

        public List<ShangyeBean> getShangye() {
            return shangye;
        }

        /**
         * Replaces the whole list reference; it does not merge with or append to a list already
         * held.
         */
        public void setShangye(List<ShangyeBean> shangye) {
            this.shangye = shangye;
        }

        public List<TuijianBean> getTuijian() {
            return tuijian;
        }

        public void setTuijian(List<TuijianBean> tuijian) {
            this.tuijian = tuijian;
        }

        /**
         * Groups the option sets as five independent lists plus two strings. No field refers to
         * another, so each list can be set, replaced or left null on its own.
         */
        public static class ChaxunBean {

            private String jiagenian;
            private String jiageri;
            /**
             * Each QuyuBean carries its own nested shangquan list. Walking the full option tree
             * therefore takes two levels of iteration here, unlike the flat lists beside it.
             */
            private List<QuyuBean> quyu;
            private List<JiageBean> jiage;
            private List<MianjiBean> mianji;
            private List<TeseBean> tese;
            private List<PaixuBean> paixu;

            public String getJiagenian() {
                return jiagenian;
            }

            public void setJiagenian(String jiagenian) {
                this.jiagenian = jiagenian;
            }

            public String getJiageri() {
                return jiageri;
            }

            public void setJiageri(String jiageri) {
                this.jiageri = jiageri;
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

            public List<MianjiBean> getMianji() {
                return mianji;
            }

            public void setMianji(List<MianjiBean> mianji) {
                this.mianji = mianji;
            }

            public List<TeseBean> getTese() {
                return tese;
            }

            public void setTese(List<TeseBean> tese) {
                this.tese = tese;
            }

            public List<PaixuBean> getPaixu() {
                return paixu;
            }

            public void setPaixu(List<PaixuBean> paixu) {
                this.paixu = paixu;
            }

            /**
             * Bundles four strings with a child list. A null shangquan list and an empty one are
             * different states for any caller that iterates it.
             */
            public static class QuyuBean {

                private String bianhao;
                private String mingcheng;
                /**
                 * Longitude and latitude are stored as text. Any numeric use needs parsing by the
                 * caller, and a null or malformed value fails at that point, not here.
                 */
                private String longitude;
                private String latitude;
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

                public String getLongitude() {
                    return longitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public List<ShangquanBean> getShangquan() {
                    return shangquan;
                }

                public void setShangquan(List<ShangquanBean> shangquan) {
                    this.shangquan = shangquan;
                }

                /**
                 * Has the same two String fields as TeseBean but is a separate type. Values of one
                 * cannot be stored in a list of the other without copying field by field.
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

            public static class JiageBean {

                private String mingcheng;
                /**
                 * Two doubles kept side by side. The class keeps no relation between them, so any
                 * ordering such as jiage1 not exceeding jiage2 holds only if the setter's caller
                 * keeps it. Unset values read as 0.0.
                 */
                private double jiage1;
                private double jiage2;

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }

                public double getJiage1() {
                    return jiage1;
                }

                public void setJiage1(double jiage1) {
                    this.jiage1 = jiage1;
                }

                public double getJiage2() {
                    return jiage2;
                }

                public void setJiage2(double jiage2) {
                    this.jiage2 = jiage2;
                }
            }

            public static class MianjiBean {

                private String mingcheng;
                /**
                 * Unlike the doubles in JiageBean, these are ints and so hold whole numbers only.
                 * An unset bound reads as 0, the same as an explicit 0.
                 */
                private int mianji1;
                private int mianji2;

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }

                public int getMianji1() {
                    return mianji1;
                }

                public void setMianji1(int mianji1) {
                    this.mianji1 = mianji1;
                }

                public int getMianji2() {
                    return mianji2;
                }

                public void setMianji2(int mianji2) {
                    this.mianji2 = mianji2;
                }
            }

            /**
             * Identical in shape to ShangquanBean: a String index and a name string.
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

            public static class PaixuBean {

                /**
                 * The index here is an int, while TeseBean, ShangquanBean and ZhuanjiaBean keep
                 * index as a String. Comparing across these types needs a conversion, for example
                 * Integer.parseInt on the string side.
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
        }

        /**
         * Eight String fields with no numeric or list members, so every unset field reads as null
         * rather than a default number.
         */
        public static class ZhuanjiaBean {

            private String index;
            private String touxiang;
            private String xingming;
            private String mengdian;
            private String shoujihao;
            private String yx;
            private String loupan;
            private String junjia;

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
         * Shares most field names with TuijianBean but is a separate class with no common
         * supertype. Code that handles both needs two paths or a copy step, and only this class
         * has datatype.
         */
        public static class ShangyeBean {

            private String index;
            private String fengmian;
            /**
             * These four flags are ints, not booleans. An unset value reads as 0, and the class
             * does not limit them to any range.
             */
            private int tuijian;
            private int quanjing;
            private int shipin;
            private String loupan;
            /**
             * mianji and jiage are Strings here, whereas JiageBean and MianjiBean hold numbers.
             * Arithmetic or sorting on them needs parsing first, and parsing fails on null or
             * non-numeric text.
             */
            private String mianji;
            private String quyu;
            private String dizhi;
            private int yanxuan;
            private String jiage;
            private String zushou;
            private String leixing;
            /**
             * Present only in this item type. TuijianBean has no counterpart, so copying a
             * ShangyeBean into a TuijianBean drops this value.
             */
            private int datatype;
            /**
             * A list of plain strings kept by reference. It is null until set, so iterating it
             * needs a null check first.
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

            public int getYanxuan() {
                return yanxuan;
            }

            public void setYanxuan(int yanxuan) {
                this.yanxuan = yanxuan;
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

            public int getDatatype() {
                return datatype;
            }

            public void setDatatype(int datatype) {
                this.datatype = datatype;
            }

            public List<String> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }
        }

        /**
         * Carries the same fields as ShangyeBean minus datatype, with yanxuan declared after
         * leixing. The difference in declaration order does not affect its getters or setters.
         */
        public static class TuijianBean {

            private String index;
            private String fengmian;
            /**
             * As in ShangyeBean, these counters are ints that default to 0 and carry no range
             * check.
             */
            private int tuijian;
            private int quanjing;
            private int shipin;
            private String loupan;
            private String mianji;
            private String quyu;
            private String dizhi;
            /**
             * Stored as text, like the same-named field in ShangyeBean, so the same parsing
             * concerns apply.
             */
            private String jiage;
            private String zushou;
            private String leixing;
            private int yanxuan;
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

            public int getYanxuan() {
                return yanxuan;
            }

            public void setYanxuan(int yanxuan) {
                this.yanxuan = yanxuan;
            }

            public List<String> getBiaoqian() {
                return biaoqian;
            }

            /**
             * Stores the caller's list as is. Adding to or clearing that list afterwards also
             * changes what getBiaoqian returns.
             */
            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }
        }
    }
}
