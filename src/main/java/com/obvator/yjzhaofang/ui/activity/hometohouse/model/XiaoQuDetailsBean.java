/*
 * Models one nested detail result: a top-level boolean flag and two strings sit beside a DataBean
 * payload. That payload mixes scalar fields with a TongxiaoquBean holding two counts and two row
 * lists, a MeitiBean holding a ZhaopianBean list, and lists of ZoushiBean, TuijianfangBean and
 * plain strings. Every type is a mutable holder: getters return the stored field, setters
 * overwrite it, and no method validates, copies or derives anything. Fresh instances read false, 0
 * and null, so readers must null-check data, tongxiaoqu, meiti and every list before walking them.
 * Several same-named fields differ in type between classes, such as junjia, quanjing and biaoqian,
 * so values cannot move between classes without conversion.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.util.List;

public class XiaoQuDetailsBean {

    /**
     * Starts false, and nothing here makes data non-null when it is true, so readers still need
     * the null check on getData().
     */
    private boolean success;
    /**
     * Null until setData runs; getData().getTongxiaoqu() on a fresh instance throws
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
     * Static nested, so instances exist without an outer XiaoQuDetailsBean; each reference field
     * is independent, so for example tongxiaoqu may be filled while meiti and zoushi stay null.
     */
    public static class DataBean {

        /**
         * guanzhu, junjia, zaishou and zaizu are ints that read 0 until set, so a 0 here cannot be
         * told apart from a value never supplied; zaishou and zaizu are also not tied to the sizes
         * of the TongxiaoquBean lists.
         */
        private int guanzhu;
        /**
         * yuefen and niandai are kept as Strings, so numeric comparison needs parsing first;
         * compared as strings, "10" sorts before "9".
         */
        private String yuefen;
        /**
         * int here but a String in ZoushiBean, TuijianfangBean and ErshoufangBean, so comparing
         * this value with a row's junjia needs Integer.parseInt, which throws
         * NumberFormatException on text such as a number followed by a unit.
         */
        private int junjia;
        private int zaishou;
        private int zaizu;
        private String niandai;
        private String chanquan;
        private String leixing;
        private String kaifa;
        private String dizhi;
        private String mingcheng;
        /**
         * citycode, cityname, chengshi and quyu are four separate strings; no method keeps them
         * consistent, so setting one leaves the others unchanged.
         */
        private String citycode;
        private String cityname;
        private String chengshi;
        private String quyu;
        /**
         * Null until set even when the scalar fields are filled; getTongxiaoqu().getZufang() needs
         * two null checks, one per level.
         */
        private TongxiaoquBean tongxiaoqu;
        /**
         * List of plain strings with no element count or format enforced here; code that reads
         * fixed positions must check size() first, since get(1) on a one-element list throws
         * IndexOutOfBoundsException.
         */
        private List<String> local;
        /**
         * zoushi and zoushiy are unrelated fields with no size link, so code that pairs them by
         * position must bound the loop by the smaller size: with 12 ZoushiBean entries and 6
         * strings, get(6) on zoushiy throws IndexOutOfBoundsException.
         */
        private List<ZoushiBean> zoushi;
        /**
         * Stored by reference; an element's biaoqian list may itself be null, so nested loops need
         * a check at each level.
         */
        private List<TuijianfangBean> tuijianfang;
        /**
         * A single MeitiBean per DataBean rather than a list, null until set.
         */
        private MeitiBean meiti;
        private List<String> zoushiy;

        /**
         * Returns the stored list itself, so changes made through it show up in this DataBean too.
         */
        public List<String> getZoushiy() {
            return zoushiy;
        }

        public void setZoushiy(List<String> zoushiy) {
            this.zoushiy = zoushiy;
        }

        public MeitiBean getMeiti() {
            return meiti;
        }

        public void setMeiti(MeitiBean meiti) {
            this.meiti = meiti;
        }

        public String getMingcheng() {
            return mingcheng;
        }

        public void setMingcheng(String mingcheng) {
            this.mingcheng = mingcheng;
        }

        public int getGuanzhu() {
            return guanzhu;
        }

        public void setGuanzhu(int guanzhu) {
            this.guanzhu = guanzhu;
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

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public TongxiaoquBean getTongxiaoqu() {
            return tongxiaoqu;
        }

        public void setTongxiaoqu(TongxiaoquBean tongxiaoqu) {
            this.tongxiaoqu = tongxiaoqu;
        }

        public List<String> getLocal() {
            return local;
        }

        public void setLocal(List<String> local) {
            this.local = local;
        }

        public List<ZoushiBean> getZoushi() {
            return zoushi;
        }

        public void setZoushi(List<ZoushiBean> zoushi) {
            this.zoushi = zoushi;
        }

        public List<TuijianfangBean> getTuijianfang() {
            return tuijianfang;
        }

        public void setTuijianfang(List<TuijianfangBean> tuijianfang) {
            this.tuijianfang = tuijianfang;
        }

        /**
         * All three fields are Strings, so ordering entries by nian then yue with String.compareTo
         * puts "10" before "9"; numeric order needs both fields parsed first.
         */
        public static class ZoushiBean {

            private String nian;
            private String yue;
            private String junjia;

            public String getNian() {
                return nian;
            }

            public void setNian(String nian) {
                this.nian = nian;
            }

            public String getYue() {
                return yue;
            }

            public void setYue(String yue) {
                this.yue = yue;
            }

            public String getJunjia() {
                return junjia;
            }

            public void setJunjia(String junjia) {
                this.junjia = junjia;
            }
        }

        /**
         * Carries every field of ErshoufangBean with the same types plus biaoti, quanjing,
         * jiangjia, yanxuan, zhenxuan and shikan, but the two share no supertype, so code written
         * for one type cannot take the other without copying fields.
         */
        public static class TuijianfangBean {

            private String index;
            private String fengmian;
            private String shoujia;
            private String xiaoqu;
            private String fangxing;
            private String chaoxiang;
            private String mianji;
            private String biaoti;
            private String junjia;
            /**
             * int here, whereas MeitiBean.quanjing is a String, so the two cannot be assigned to
             * each other without conversion.
             */
            private int quanjing;
            /**
             * A String like shoujia and junjia, so numeric use requires parsing; null until set.
             */
            private String jiangjia;
            /**
             * tuijian, yanxuan, zhenxuan and shikan are ints that read 0 until set; nothing limits
             * them to 0 or 1, so any nonzero value is kept as given.
             */
            private int tuijian;
            private int yanxuan;
            private int zhenxuan;
            private int shikan;
            /**
             * List of strings, whereas ZhaopianBean.biaoqian is a single String; empty and null
             * lists are both kept as given.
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

            public int getYanxuan() {
                return yanxuan;
            }

            public void setYanxuan(int yanxuan) {
                this.yanxuan = yanxuan;
            }

            public int getZhenxuan() {
                return zhenxuan;
            }

            public void setZhenxuan(int zhenxuan) {
                this.zhenxuan = zhenxuan;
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
         * Holds two counts beside two row lists, and neither count is derived from its list: an
         * ershoufangbishu of 35 beside a 5-element ershoufang list is kept as given, so readers
         * must choose which to use.
         */
        public static class TongxiaoquBean {

            private int ershoufangbishu;
            private int zufangbishu;
            /**
             * zufang and ershoufang use different row types, so the two lists cannot be merged
             * into one List of either type.
             */
            private List<ZufangBean> zufang;
            private List<ErshoufangBean> ershoufang;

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

            public List<ZufangBean> getZufang() {
                return zufang;
            }

            /**
             * Stores the given reference without copying, so the caller and this bean share the
             * list after the call.
             */
            public void setZufang(List<ZufangBean> zufang) {
                this.zufang = zufang;
            }

            public List<ErshoufangBean> getErshoufang() {
                return ershoufang;
            }

            public void setErshoufang(List<ErshoufangBean> ershoufang) {
                this.ershoufang = ershoufang;
            }

            /**
             * Shares index, fengmian, xiaoqu, fangxing, chaoxiang, mianji, tuijian and biaoqian
             * with ErshoufangBean but has zujin, fangshi and danwei in place of junjia and
             * shoujia, and the two have no common supertype.
             */
            public static class ZufangBean {

                private String index;
                private String fengmian;
                private String xiaoqu;
                private String fangxing;
                private String chaoxiang;
                private String mianji;
                /**
                 * zujin and danwei are separate strings with nothing joining them, so code that
                 * shows one beside the other must combine them itself and handle either being
                 * null.
                 */
                private String zujin;
                private int tuijian;
                private String fangshi;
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
             * Its fields all appear with the same types in TuijianfangBean, which adds six more; a
             * value of one type still cannot be assigned to the other.
             */
            public static class ErshoufangBean {

                private String index;
                private String fengmian;
                private String xiaoqu;
                private String fangxing;
                private String chaoxiang;
                private String mianji;
                /**
                 * junjia and shoujia are Strings here, unlike the int DataBean.junjia.
                 */
                private String junjia;
                private int tuijian;
                private String shoujia;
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
        }

        /**
         * quanjing and shipin are single strings while zhaopian is a list; each may be null on its
         * own, so a MeitiBean with only a zhaopian list is valid here.
         */
        public static class MeitiBean {
            private String quanjing;
            private String shipin;
            private List<ZhaopianBean> zhaopian;

            public List<ZhaopianBean> getZhaopian() {
                return zhaopian;
            }

            /**
             * Keeps the caller's list reference, so later changes the caller makes to that list
             * are visible through getZhaopian().
             */
            public void setZhaopian(List<ZhaopianBean> zhaopian) {
                this.zhaopian = zhaopian;
            }

            public String getQuanjing() {
                return quanjing;
            }

            public void setQuanjing(String quanjing) {
                this.quanjing = quanjing;
            }

            public String getShipin() {
                return shipin;
            }

            public void setShipin(String shipin) {
                this.shipin = shipin;
            }

            /**
             * Pairs two strings per element; biaoqian here is one String, while the row types in
             * this file keep biaoqian as a List<String>.
             */
            public static class ZhaopianBean {
                private String dizhi;
                private String biaoqian;

                public String getDizhi() {
                    return dizhi;
                }

                public void setDizhi(String dizhi) {
                    this.dizhi = dizhi;
                }

                public String getBiaoqian() {
                    return biaoqian;
                }

                public void setBiaoqian(String biaoqian) {
                    this.biaoqian = biaoqian;
                }
            }
        }
    }
}
