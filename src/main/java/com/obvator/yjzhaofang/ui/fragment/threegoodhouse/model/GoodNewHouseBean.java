/*
 * Plain data holder with no logic: an outer object carries a success flag, a payload and two
 * strings, and the payload nests one container of eight lists plus two item lists. Every type here
 * only stores values through paired getters and setters, so whatever fills these objects and
 * whatever reads them must agree on the field names and types shown. Nothing is validated or
 * copied. Each list getter returns the stored list itself, and unset fields keep Java defaults:
 * references read null, booleans false and numbers zero.
 */
package com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model;

import java.util.List;

/**
 * Top-level object. Callers should check isSuccess and test getData for null before walking into
 * the nested lists, because nothing in this class fills them in.
 */
public class GoodNewHouseBean {
    /**
     * Defaults to false until setSuccess is called, so an instance built with no input reads as
     * unsuccessful.
     */
    private boolean success;
    /**
     * Null until setData is called, and every nested value is reached only through this reference,
     * so reading getData().getChaxun() on a fresh instance throws a NullPointerException.
     */
    private DataBean data;
    /**
     * Kept as a raw String with no parsing or checks; it may be null when unset.
     */
    private String mes;
    private String ext;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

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

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    /**
     * Payload with two Strings, one int and three nested references. None of them is initialised,
     * so getChaxun, getRexiao and getXinfang all return null until their setters run.
     */
    public static class DataBean {
        private String lunbo;
        private String zhuti;
        private ChaxunBean chaxun;
        /**
         * Primitive int, so an absent value reads as 0 rather than null, and a caller cannot tell
         * a real zero from an unset field.
         */
        private int bishu;
        /**
         * Stored as given. The getter hands back this same list, so adding to or removing from it
         * through the getter changes the bean as well.
         */
        private List<RexiaoBean> rexiao;
        /**
         * Same ownership rule as rexiao. The two lists are independent, and either may be null
         * while the other is set.
         */
        private List<XinfangBean> xinfang;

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

        public int getBishu() {
            return bishu;
        }

        public void setBishu(int bishu) {
            this.bishu = bishu;
        }

        public List<RexiaoBean> getRexiao() {
            return rexiao;
        }

        public void setRexiao(List<RexiaoBean> rexiao) {
            this.rexiao = rexiao;
        }

        public List<XinfangBean> getXinfang() {
            return xinfang;
        }

        public void setXinfang(List<XinfangBean> xinfang) {
            this.xinfang = xinfang;
        }

        /**
         * Groups eight lists, each of its own small element type. Field declaration order differs
         * from accessor order, which has no effect on behaviour; every list is null until set.
         */
        public static class ChaxunBean {
            private List<QuyuBean> quyu;
            private List<LeixingBean> leixing;
            private List<BiaoqianBean> biaoqian;
            private List<TeseBean> tese;
            private List<MianjiBean> mianji;
            private List<FangxingBean> fangxing;
            private List<JiageBean> jiage;
            private List<PaixuBean> paixu;

            /**
             * Returns the stored list by reference; a null result means setQuyu was never called
             * or was passed null.
             */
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

            public List<BiaoqianBean> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<BiaoqianBean> biaoqian) {
                this.biaoqian = biaoqian;
            }

            public List<LeixingBean> getLeixing() {
                return leixing;
            }

            public void setLeixing(List<LeixingBean> leixing) {
                this.leixing = leixing;
            }

            public List<PaixuBean> getPaixu() {
                return paixu;
            }

            public void setPaixu(List<PaixuBean> paixu) {
                this.paixu = paixu;
            }

            /**
             * Only element type in this group that holds a nested list. Its key is a String named
             * bianhao, while the sibling types use a field called index.
             */
            public static class QuyuBean {
                private String bianhao;
                private String mingcheng;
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

                /**
                 * May be null or empty. Callers iterating it should guard for both, since neither
                 * case is checked here.
                 */
                public List<ShangquanBean> getShangquan() {
                    return shangquan;
                }

                public void setShangquan(List<ShangquanBean> shangquan) {
                    this.shangquan = shangquan;
                }

                /**
                 * Innermost level. A QuyuBean owns zero or more of these through its shangquan
                 * list, and this type holds no link back to its parent.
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

            /**
             * Has the same two String fields as TeseBean and FangxingBean in this group. They are
             * separate classes, so a value of one cannot be passed where another is expected
             * without copying fields across.
             */
            public static class LeixingBean {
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
             * Only element type in this group that carries a selection flag beside its data.
             * isSelect starts false for each new instance and changes only through setSelect.
             */
            public static class BiaoqianBean {
                private boolean isSelect;
                private String index;
                private String mingcheng;

                /**
                 * Named getSelect rather than isSelect, so JavaBeans introspection reports a
                 * property called select that is backed by the isSelect field.
                 */
                public boolean getSelect() {
                    return isSelect;
                }

                /**
                 * Plain assignment with no notification, so anything displaying this flag has to
                 * re-read it after calling this.
                 */
                public void setSelect(boolean isSelect) {
                    this.isSelect = isSelect;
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
             * Holds two ints and a String. With both ints unset, the element reads as 0 and 0
             * alongside a null name.
             */
            public static class MianjiBean {
                private int mianji1;
                private int mianji2;
                private String mingcheng;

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

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }
            }

            public static class FangxingBean {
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
             * Uses double for jiage1 and jiage2, unlike the int fields of RentGoodHouseBean's
             * JiageBean, so a fractional value such as 1.5 survives here but would not fit the int
             * variant.
             */
            public static class JiageBean {
                private double jiage1;
                private double jiage2;
                private String mingcheng;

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

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }
            }

            /**
             * index is an int here, while every other element type in this group keeps index as a
             * String. Code that compares indices across these lists must convert one side, for
             * example "3" against 3.
             */
            public static class PaixuBean {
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
         * Item type with nine String fields and a List of Strings. It has the same fields as
         * XinfangBean minus the int quanjing, yet the two classes are unrelated, so a list of one
         * cannot be passed to the other's setter.
         */
        public static class RexiaoBean {
            private String index;
            private String chengshi;
            private String quyu;
            private String leixing;
            private String loupan;
            /**
             * mianji and jiage are Strings in this item, unlike the numeric fields of MianjiBean
             * and JiageBean, so any numeric comparison against those filter types needs a parse
             * step first.
             */
            private String mianji;
            private String jiage;
            private String kaipan;
            private String fengmian;
            /**
             * A list of plain Strings, not of BiaoqianBean, so the tags at this level carry no
             * selection flag or index.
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
         * Second item type of the payload. It differs from RexiaoBean only by the extra int
         * quanjing.
         */
        public static class XinfangBean {
            private String index;
            private String chengshi;
            private String quyu;
            private String leixing;
            private String loupan;
            private String mianji;
            private String jiage;
            private String kaipan;
            private String fengmian;
            /**
             * The only primitive field of this type. It reads 0 when unset, so zero and absent
             * look the same to callers.
             */
            private int quanjing;
            private List<String> biaoqian;

            public int getQuanjing() {
                return quanjing;
            }

            public void setQuanjing(int quanjing) {
                this.quanjing = quanjing;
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

            /**
             * Returns the stored list itself, which may be null; nothing here substitutes an empty
             * list.
             */
            public List<String> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }
        }
    }
}
