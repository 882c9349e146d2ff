/*
 * Holds one result as plain mutable objects: a success flag, two strings and a nested DataBean,
 * which carries scalar fields plus a TongxiaoquBean holding two lists of entry beans. Values go in
 * only through setters and come out only through getters. No method computes, validates or copies
 * anything, so the code that fills the object decides every value. Each class has only the
 * implicit no-argument constructor, so a fresh instance reads false, 0 and null everywhere.
 * Readers walk the tree top-down, from getData to getTongxiaoqu to getErshoufang or getZufang.
 */
package com.obvator.yjzhaofang.ui.mapfindhouse.model;

import java.util.List;

/**
 * Top-level wrapper with no logic of its own. getData returns null when setData was never called
 * or was called with null, so callers reaching into the nested tree must check each level.
 */
public class MapFindHouseXiaoquDetailsBean {

    /**
     * Primitive, so an instance that was never set reads false, the same as an explicit false.
     */
    private boolean success;
    /**
     * Reference to the nested payload, null until set. getData hands back this same object, so
     * changes made through it show up in this wrapper.
     */
    private DataBean data;
    private String mes;
    private String ext;

    /**
     * Named isSuccess rather than getSuccess, which follows the JavaBeans rule for boolean
     * properties that bean tools use to find the property named success.
     */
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
     * Static nested class, so it can be built without an enclosing MapFindHouseXiaoquDetailsBean
     * and keeps no hidden reference to one.
     */
    public static class DataBean {

        private String meiti;
        /**
         * guanzhu, junjia, zaishou and zaizu are ints, so unset values read 0 rather than null,
         * and a caller cannot tell an absent value from a real 0.
         */
        private int guanzhu;
        private String mingcheng;
        private String chengshi;
        private String quyu;
        private String yuefen;
        /**
         * This junjia is an int, while ErshoufangBean below declares a String field of the same
         * name. Code copying between them must convert, for example with Integer.parseInt on the
         * String side, which throws NumberFormatException for text that is not a plain integer.
         */
        private int junjia;
        private int zaishou;
        private int zaizu;
        /**
         * niandai through zoushi are kept as Strings with no parsing, so the reader must parse any
         * structure inside them.
         */
        private String niandai;
        private String chanquan;
        private String leixing;
        private String kaifa;
        private String dizhi;
        private String zoushi;
        /**
         * Single nested object holding both entry lists. It is null until setTongxiaoqu runs, so
         * getTongxiaoqu().getErshoufang() throws NullPointerException on an unfilled instance.
         */
        private TongxiaoquBean tongxiaoqu;
        private String tuijianfang;
        /**
         * Wildcard element type: through this reference elements read only as Object and nothing
         * but null can be added, so a consumer must cast each element itself.
         */
        private List<?> local;

        public String getMeiti() {
            return meiti;
        }

        public void setMeiti(String meiti) {
            this.meiti = meiti;
        }

        public int getGuanzhu() {
            return guanzhu;
        }

        public void setGuanzhu(int guanzhu) {
            this.guanzhu = guanzhu;
        }

        public String getMingcheng() {
            return mingcheng;
        }

        public void setMingcheng(String mingcheng) {
            this.mingcheng = mingcheng;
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

        public String getYuefen() {
            return yuefen;
        }

        public void setYuefen(String yuefen) {
            this.yuefen = yuefen;
        }

        public int getJunjia() {
            return junjia;
        }

        public void setJunjia(int junjia) {
            this.junjia = junjia;
        }

        public int getZaishou() {
            return zaishou;
        }

        public void setZaishou(int zaishou) {
            this.zaishou = zaishou;
        }

        public int getZaizu() {
            return zaizu;
        }

        public void setZaizu(int zaizu) {
            this.zaizu = zaizu;
        }

        public String getNiandai() {
            return niandai;
        }

        public void setNiandai(String niandai) {
            this.niandai = niandai;
        }

        public String getChanquan() {
            return chanquan;
        }

        public void setChanquan(String chanquan) {
            this.chanquan = chanquan;
        }

        public String getLeixing() {
            return leixing;
        }

        public void setLeixing(String leixing) {
            this.leixing = leixing;
        }

        public String getKaifa() {
            return kaifa;
        }

        public void setKaifa(String kaifa) {
            this.kaifa = kaifa;
        }

        public String getDizhi() {
            return dizhi;
        }

        public void setDizhi(String dizhi) {
            this.dizhi = dizhi;
        }

        public String getZoushi() {
            return zoushi;
        }

        public void setZoushi(String zoushi) {
            this.zoushi = zoushi;
        }

        public TongxiaoquBean getTongxiaoqu() {
            return tongxiaoqu;
        }

        public void setTongxiaoqu(TongxiaoquBean tongxiaoqu) {
            this.tongxiaoqu = tongxiaoqu;
        }

        public String getTuijianfang() {
            return tuijianfang;
        }

        public void setTuijianfang(String tuijianfang) {
            this.tuijianfang = tuijianfang;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it, if the list
         * allows them, change this bean's state.
         */
        public List<?> getLocal() {
            return local;
        }

        /**
         * Stores the given reference directly, so later changes to the caller's list are visible
         * here. null is accepted without a check.
         */
        public void setLocal(List<?> local) {
            this.local = local;
        }

        /**
         * Groups two collections, each paired with an int kept beside it.
         */
        public static class TongxiaoquBean {

            /**
             * Stored separately from the ershoufang list, and nothing here keeps the two in step.
             * A list of 3 entries can sit beside a value of 10, so code needing the list length
             * should call size() on the list.
             */
            private int ershoufangbishu;
            private int zufangbishu;
            /**
             * Typed to ErshoufangBean, so filling code must supply ErshoufangBean elements.
             * getErshoufang returns null rather than an empty list when unset, so loop only after
             * a null check.
             */
            private List<ErshoufangBean> ershoufang;
            private List<ZufangBean> zufang;

            public int getErshoufangbishu() {
                return ershoufangbishu;
            }

            public void setErshoufangbishu(int ershoufangbishu) {
                this.ershoufangbishu = ershoufangbishu;
            }

            public int getZufangbishu() {
                return zufangbishu;
            }

            public void setZufangbishu(int zufangbishu) {
                this.zufangbishu = zufangbishu;
            }

            public List<ErshoufangBean> getErshoufang() {
                return ershoufang;
            }

            public void setErshoufang(List<ErshoufangBean> ershoufang) {
                this.ershoufang = ershoufang;
            }

            public List<ZufangBean> getZufang() {
                return zufang;
            }

            public void setZufang(List<ZufangBean> zufang) {
                this.zufang = zufang;
            }

            /**
             * One entry of the ershoufang list, mixing String and int fields. The getters come in
             * a different order from the field declarations, which has no effect on behaviour.
             */
            public static class ErshoufangBean {

                /**
                 * index is a String, so ordering entries by it compares text: "10" sorts before
                 * "9" unless parsed to a number first.
                 */
                private String index;
                private String fengmian;
                private String biaoti;
                /**
                 * tuijian through yanxuan are five ints, each 0 when unset, and this class puts no
                 * range on them.
                 */
                private int tuijian;
                private int quanjing;
                private int shipin;
                private int shikan;
                private int zhenxuan;
                private int yanxuan;
                private String xiaoqu;
                private String fangxing;
                private String chaoxiang;
                /**
                 * mianji, shoujia and junjia are Strings here, so arithmetic on them needs parsing
                 * first. An empty or non-numeric value makes parsing throw rather than yield 0.
                 */
                private String mianji;
                private String shoujia;
                private String junjia;
                /**
                 * Null when unset, which is different from an empty list, and getBiaoqian returns
                 * this same reference.
                 */
                private List<String> biaoqian;

                public String getBiaoti() {
                    return biaoti;
                }

                public void setBiaoti(String biaoti) {
                    this.biaoti = biaoti;
                }

                public int getShikan() {
                    return shikan;
                }

                public void setShikan(int shikan) {
                    this.shikan = shikan;
                }

                public int getZhenxuan() {
                    return zhenxuan;
                }

                public void setZhenxuan(int zhenxuan) {
                    this.zhenxuan = zhenxuan;
                }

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
             * One entry of the zufang list. It shares index, fengmian, tuijian, quanjing, shipin,
             * xiaoqu, fangxing, chaoxiang, mianji and biaoqian with ErshoufangBean but has no
             * common supertype, so code handling both must treat each type on its own.
             */
            public static class ZufangBean {

                private String index;
                private String fengmian;
                /**
                 * Same int default rule: an unset tuijian, quanjing or shipin reads 0.
                 */
                private int tuijian;
                private int quanjing;
                private int shipin;
                private String fangshi;
                private String xiaoqu;
                private String fangxing;
                private String chaoxiang;
                private String mianji;
                /**
                 * zujin and danwei are separate Strings and nothing here joins them, so any text
                 * combining the two is built by the caller.
                 */
                private String zujin;
                private String danwei;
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
        }
    }
}
