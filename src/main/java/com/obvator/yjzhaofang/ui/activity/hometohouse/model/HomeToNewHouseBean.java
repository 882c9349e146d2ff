/*
 * Models a response as a tree: data holds one chaxun group and a xinfang list, chaxun holds six
 * option lists, and each ChengshiBean holds its own quyu list. Readers walk it from the top
 * through getters, and any level may be null when that part was absent, so each step needs its own
 * check. Most types are read-only; BiaoqianBean's select flag and XinfangBean's setters are the
 * only ways to change values after they arrive.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.util.List;

/**
 * desc   : 首页新房数据：筛选条件和新房列表
 */

public class HomeToNewHouseBean {

    /**
     * Null when no data arrived; every getter chain starts here.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ChaxunBean chaxun;
        /**
         * Entries keep the order they were received in; nothing here sorts, filters or removes
         * duplicates.
         */
        private List<XinfangBean> xinfang;

        public ChaxunBean getChaxun() {
            return chaxun;
        }

        public List<XinfangBean> getXinfang() {
            return xinfang;
        }

        /**
         * Each list holds the choices for one filter and may be null or empty independently of the
         * others; the getters return the stored lists themselves, so a change made through one is
         * seen by every other holder of this bean.
         */
        public static class ChaxunBean {

            private List<ChengshiBean> chengshi;
            private List<JiageBean> jiage;
            private List<FangxingBean> fangxing;
            private List<MianjiBean> mianji;
            private List<TeseBean> tese;
            private List<PaixuBean> paixu;

            public List<ChengshiBean> getChengshi() {
                return chengshi;
            }

            public List<JiageBean> getJiage() {
                return jiage;
            }

            public List<FangxingBean> getFangxing() {
                return fangxing;
            }

            public List<MianjiBean> getMianji() {
                return mianji;
            }

            public List<TeseBean> getTese() {
                return tese;
            }

            public List<PaixuBean> getPaixu() {
                return paixu;
            }

            /**
             * Pairs a bianhao and mingcheng with its own quyu list; a QuyuBean keeps no link back
             * to its ChengshiBean, so code that needs the parent must carry it alongside.
             */
            public static class ChengshiBean {

                private String bianhao;
                private String mingcheng;
                private List<QuyuBean> quyu;

                public String getBianhao() {
                    return bianhao;
                }

                public String getMingcheng() {
                    return mingcheng;
                }

                public List<QuyuBean> getQuyu() {
                    return quyu;
                }

                /**
                 * Same bianhao and mingcheng pair as its parent, without a nested list.
                 */
                public static class QuyuBean {

                    private String bianhao;
                    private String mingcheng;

                    public String getBianhao() {
                        return bianhao;
                    }

                    public String getMingcheng() {
                        return mingcheng;
                    }
                }
            }

            /**
             * The select flag starts false unless filled and can be changed through setSelect, so
             * it can hold a choice the caller makes after reading, unlike the read-only option
             * types around it.
             */
            public static class BiaoqianBean {

                private String index;
                private String mingcheng;
                private boolean select;

                public String getIndex() {
                    return index;
                }

                public String getMingcheng() {
                    return mingcheng;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }

            /**
             * index is a String here, as in FangxingBean, while PaixuBean uses an int.
             */
            public static class TeseBean {

                private String index;
                private String mingcheng;

                public String getIndex() {
                    return index;
                }

                public String getMingcheng() {
                    return mingcheng;
                }
            }

            /**
             * mianji1 and mianji2 are ints that read 0 when absent, so a missing bound and an
             * explicit 0 look the same; an entry with only mianji1 set to 50 reads as 50 and 0.
             */
            public static class MianjiBean {

                private int mianji1;
                private int mianji2;
                private String mingcheng;

                public int getMianji1() {
                    return mianji1;
                }

                public int getMianji2() {
                    return mianji2;
                }

                public String getMingcheng() {
                    return mingcheng;
                }
            }

            public static class FangxingBean {

                private String index;
                private String mingcheng;

                public String getIndex() {
                    return index;
                }

                public String getMingcheng() {
                    return mingcheng;
                }
            }

            /**
             * jiage1 and jiage2 are doubles, so fractional bounds survive, and like the mianji
             * pair they read 0.0 when absent.
             */
            public static class JiageBean {

                private double jiage1;
                private double jiage2;
                private String mingcheng;

                public double getJiage1() {
                    return jiage1;
                }

                public double getJiage2() {
                    return jiage2;
                }

                public String getMingcheng() {
                    return mingcheng;
                }
            }

            /**
             * index is an int that reads 0 when absent, so a missing value and an explicit 0
             * cannot be told apart.
             */
            public static class PaixuBean {

                private int index;
                private String mingcheng;

                public int getIndex() {
                    return index;
                }

                public String getMingcheng() {
                    return mingcheng;
                }
            }
        }

        /**
         * All six fields, jiage included, are kept as Strings, so any numeric use needs parsing by
         * the caller.
         */
        public static class RexiaoBean {

            private String index;
            private String fengmian;
            private String loupan;
            private String chengshi;
            private String quyu;
            private String jiage;

            public String getIndex() {
                return index;
            }

            public String getFengmian() {
                return fengmian;
            }

            public String getLoupan() {
                return loupan;
            }

            public String getChengshi() {
                return chengshi;
            }

            public String getQuyu() {
                return quyu;
            }

            public String getJiage() {
                return jiage;
            }
        }

        /**
         * Mutable entry: every field except shipin has a setter, so callers can rewrite an entry
         * in place; mianji and jiage are Strings here while the option beans use numbers, so
         * comparing an entry to a chosen range needs conversion first.
         */
        public static class XinfangBean {

            private String index;
            private String fengmian;
            /**
             * Has no setter, so it keeps the received value, 0 when absent, even after the other
             * fields are rewritten.
             */
            private int shipin;
            private String loupan;
            private String leixing;
            private String chengshi;
            private String quyu;
            private String mianji;
            private String kaipan;
            private String jiage;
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

            public int getShipin() {
                return shipin;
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

            /**
             * Stores the given list itself, so later changes to that list show through
             * getBiaoqian.
             */
            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }
        }
    }
}
