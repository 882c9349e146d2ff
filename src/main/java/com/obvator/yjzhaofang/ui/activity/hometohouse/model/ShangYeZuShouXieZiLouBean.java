/*
 * Models one nested result tree: a top-level boolean flag and two strings sit beside a DataBean
 * payload. That payload carries an int count, a list of ShangyeBean rows and a ChaxunBean of five
 * option lists, one of which nests a further list inside each element. Every type here is a
 * mutable holder whose getters return the stored field and whose setters overwrite it. No method
 * checks, copies or derives anything, so the code that fills the tree alone decides its content.
 * Until a setter runs, booleans read false, ints read 0 and every object or list reads null, so
 * readers must null-check data, chaxun and each list before walking them.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.util.List;

public class ShangYeZuShouXieZiLouBean {

    /**
     * Starts false on a new instance, and nothing in this class ties it to whether data or mes has
     * been set, so a reader must still check data for null when this reads true.
     */
    private boolean success;
    /**
     * Null until setData runs; chaining getData().getShangye() on a fresh instance throws
     * NullPointerException.
     */
    private DataBean data;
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
     * Static nested, so it is created without any outer ShangYeZuShouXieZiLouBean instance; its
     * listing side (bishu, shangye) and option side (chaxun) are independent, so one may be filled
     * while the other stays null.
     */
    public static class DataBean {

        /**
         * Stored apart from shangye and never recomputed from it, so a bishu of 20 beside a
         * 10-element shangye list is kept as given; code paging through rows must not assume the
         * two agree.
         */
        private int bishu;
        private List<ShangyeBean> shangye;
        private ChaxunBean chaxun;

        public ChaxunBean getChaxun() {
            return chaxun;
        }

        public void setChaxun(ChaxunBean chaxun) {
            this.chaxun = chaxun;
        }

        /**
         * Each of the five lists is stored and handed back by reference, so adding to the list
         * returned by getJiage() changes what later getJiage() callers see, and a setter given
         * null simply clears that option group.
         */
        public static class ChaxunBean {
            private List<JiageBean> jiage;
            private List<MianjiBean> mianji;
            private List<PaixuBean> paixu;
            private List<QuyuBean> quyu;
            private List<TeseBean> tese;

            public List<TeseBean> getTese() {
                return tese;
            }

            public void setTese(List<TeseBean> tese) {
                this.tese = tese;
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

            public List<PaixuBean> getPaixu() {
                return paixu;
            }

            public void setPaixu(List<PaixuBean> paixu) {
                this.paixu = paixu;
            }

            /**
             * Same shape as PaixuBean, an int index plus mingcheng, yet a separate type, so a
             * List<TeseBean> cannot be passed where a List<PaixuBean> is expected without copying
             * fields across.
             */
            public static class TeseBean {

                /**
                 * int here, while ShangquanBean.index is a String, so matching the two kinds of
                 * index needs an explicit conversion such as String.valueOf.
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
             * The only option type that nests a list: each QuyuBean owns its own shangquan list,
             * which may be null for one element and filled for the next, so loops must check it
             * per element.
             */
            public static class QuyuBean {

                private String mingcheng;
                private String bianhao;
                private List<ShangquanBean> shangquan;

                public List<ShangquanBean> getShangquan() {
                    return shangquan;
                }

                public void setShangquan(List<ShangquanBean> shangquan) {
                    this.shangquan = shangquan;
                }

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

                public static class ShangquanBean {

                    /**
                     * Held as a String, unlike the int index of TeseBean and PaixuBean.
                     */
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
             * Same shape as MianjiBean; jiage1 and jiage2 both default to 0 and nothing here
             * orders them, so jiage1 can hold 500 while jiage2 holds 100 if set that way.
             */
            public static class JiageBean {

                private String mingcheng;
                private int jiage2;
                private int jiage1;

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }

                public int getJiage2() {
                    return jiage2;
                }

                public void setJiage2(int jiage2) {
                    this.jiage2 = jiage2;
                }

                public int getJiage1() {
                    return jiage1;
                }

                public void setJiage1(int jiage1) {
                    this.jiage1 = jiage1;
                }
            }

            public static class MianjiBean {

                private String mingcheng;
                private int mianji2;
                private int mianji1;

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }

                public int getMianji2() {
                    return mianji2;
                }

                public void setMianji2(int mianji2) {
                    this.mianji2 = mianji2;
                }

                public int getMianji1() {
                    return mianji1;
                }

                public void setMianji1(int mianji1) {
                    this.mianji1 = mianji1;
                }
            }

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

        public int getBishu() {
            return bishu;
        }

        public void setBishu(int bishu) {
            this.bishu = bishu;
        }

        public List<ShangyeBean> getShangye() {
            return shangye;
        }

        public void setShangye(List<ShangyeBean> shangye) {
            this.shangye = shangye;
        }

        public static class ShangyeBean {

            private String index;
            private String fengmian;
            /**
             * quanjing, tuijian and yanxuan are ints that read 0 until set, so a 0 cannot be told
             * apart from a value that was never supplied.
             */
            private int quanjing;
            private int tuijian;
            /**
             * Held as a String, unlike the int jiage1 and jiage2 of JiageBean, so comparing a row
             * against a JiageBean option needs parsing, and Integer.parseInt throws
             * NumberFormatException on text that is not a plain integer.
             */
            private String jiage;
            private String loupan;
            private String quyu;
            private String mianji;
            private String dizhi;
            private int yanxuan;
            /**
             * Stored by reference and null until set; an empty list passed in stays empty rather
             * than turning into null, so readers must handle both cases.
             */
            private List<String> biaoqian;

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

            public List<String> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }
        }
    }
}
