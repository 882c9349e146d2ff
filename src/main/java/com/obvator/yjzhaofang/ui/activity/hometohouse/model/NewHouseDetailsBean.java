/*
 * Holds one response for a new-house detail view as plain mutable data: a top-level envelope
 * carries a success flag, two strings and one DataBean, and DataBean in turn nests one MeitiBean
 * plus lists of DianpingBean, FangxingBean, XihuanfangBean and TuijianfangBean entries. No method
 * does more than read or write one field, so nothing here validates, copies or derives a value.
 * Every object and list starts null and every int and boolean starts at 0 or false until a setter
 * or a reflective mapper fills it. Callers walk the tree from getData() downward and must
 * null-check each level before reading the next.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-arg one builds an instance with success false and
 * the other three fields null. A reflection-based JSON mapper can create it that way and then fill
 * fields by name, so renaming a field changes which key it would read.
 */
public class NewHouseDetailsBean {

    /**
     * Defaults to false, so an instance whose flag was never set reports exactly what one
     * explicitly set to false reports.
     */
    private boolean success;
    /**
     * The whole payload hangs off this reference; while it is null, any chained call such as
     * getData().getMeiti() throws NullPointerException.
     */
    private DataBean data;
    /**
     * Both this and ext are free-form strings that nothing in this class reads or parses; they
     * stay null unless set.
     */
    private String mes;
    private String ext;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored instance itself, not a copy, so changes made through it are seen by every
     * holder of this bean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference given, including null, without copying it; later changes to that
     * DataBean object show through this bean.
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

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    /**
     * Static nested, so it can be created without an outer NewHouseDetailsBean instance and a
     * mapper can build it on its own; it groups scalar fields, one media object and six lists.
     */
    public static class DataBean {
        /**
         * Kept as a String like most scalars here, so any numeric comparison or sorting needs the
         * caller to parse it and to handle null or non-numeric text.
         */
        private String mianji;

        /**
         * 关注人数
         */
        private int guanzhu;

        /**
         * A single media object rather than a list; because it can be null, reading
         * getMeiti().getZhaopian() takes two null checks.
         */
        private MeitiBean meiti;
        private String mingcheng;
        private String chengshi;
        private String quyu;
        private String dizi;
        /**
         * 均价
         */

        private String jiage;
        /**
         * Both this and leixing are raw strings with no enum or allowed-value check, so any text
         * received is stored as is.
         */
        private String zhuangtai;
        private String leixing;

        /**
         * 开盘时间
         */

        private String kaipan;
        /**
         * Nothing initializes this list, so null and an empty list are distinct states here and
         * any loop over it must guard for null first.
         */
        private List<String> biaoqian;
        /**
         * Each list holds one of the nested bean types below; the getters hand back the same list
         * object that was set, so adding or removing through a getter changes this bean's
         * contents.
         */
        private List<DianpingBean> dianping;
        private List<String> local;
        private List<FangxingBean> fangxing;
        private List<XihuanfangBean> xihuanfang;
        private List<TuijianfangBean> tuijianfang;

        public String getMianji() {
            return mianji;
        }

        public void setMianji(String mianji) {
            this.mianji = mianji;
        }

        /**
         * Returns 0 both when the count really is zero and when it was never set, because an int
         * field cannot hold null.
         */
        public int getGuanzhu() {
            return guanzhu;
        }

        public void setGuanzhu(int guanzhu) {
            this.guanzhu = guanzhu;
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

        public String getDizi() {
            return dizi;
        }

        public void setDizi(String dizi) {
            this.dizi = dizi;
        }

        /**
         * The field is documented as an average price yet is a String; XihuanfangBean has a field
         * of the same name documented as a total price, so the two values are not interchangeable.
         */
        public String getJiage() {
            return jiage;
        }

        public void setJiage(String jiage) {
            this.jiage = jiage;
        }

        public String getZhuangtai() {
            return zhuangtai;
        }

        public void setZhuangtai(String zhuangtai) {
            this.zhuangtai = zhuangtai;
        }

        public String getLeixing() {
            return leixing;
        }

        public void setLeixing(String leixing) {
            this.leixing = leixing;
        }

        public String getKaipan() {
            return kaipan;
        }

        public void setKaipan(String kaipan) {
            this.kaipan = kaipan;
        }

        public List<String> getBiaoqian() {
            return biaoqian;
        }

        public void setBiaoqian(List<String> biaoqian) {
            this.biaoqian = biaoqian;
        }


        public List<DianpingBean> getDianping() {
            return dianping;
        }

        public void setDianping(List<DianpingBean> dianping) {
            this.dianping = dianping;
        }

        /**
         * Returns a list of plain strings with no size or order rule enforced here, so any read by
         * index needs a null and size check first.
         */
        public List<String> getLocal() {
            return local;
        }

        public void setLocal(List<String> local) {
            this.local = local;
        }

        public List<FangxingBean> getFangxing() {
            return fangxing;
        }

        public void setFangxing(List<FangxingBean> fangxing) {
            this.fangxing = fangxing;
        }

        public List<XihuanfangBean> getXihuanfang() {
            return xihuanfang;
        }

        public void setXihuanfang(List<XihuanfangBean> xihuanfang) {
            this.xihuanfang = xihuanfang;
        }

        public List<TuijianfangBean> getTuijianfang() {
            return tuijianfang;
        }

        public void setTuijianfang(List<TuijianfangBean> tuijianfang) {
            this.tuijianfang = tuijianfang;
        }

        /**
         * Groups media data: two single strings, quanjing and shipin, each with a companion field
         * whose name ends in fengmian, plus a list of ZhaopianBean entries.
         */
        public static class MeitiBean {
            private String quanjing;
            private String shipin;
            private List<ZhaopianBean> zhaopian;
            private String shipinfengmian;
            private String quanjingfengmian;

            public String getQuanjingfengmian() {
                return quanjingfengmian;
            }

            public void setQuanjingfengmian(String quanjingfengmian) {
                this.quanjingfengmian = quanjingfengmian;
            }

            public String getShipinfengmian() {
                return shipinfengmian;
            }

            public void setShipinfengmian(String shipinfengmian) {
                this.shipinfengmian = shipinfengmian;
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
             * Returns the stored list or null; within each element, getDizhi() and getBiaoqian()
             * are independent and either can be null.
             */
            public List<ZhaopianBean> getZhaopian() {
                return zhaopian;
            }

            public void setZhaopian(List<ZhaopianBean> zhaopian) {
                this.zhaopian = zhaopian;
            }

            /**
             * Each entry carries two independent strings; its biaoqian is one String, unlike
             * DataBean's biaoqian, which is a List<String>, so the two cannot be assigned to each
             * other.
             */
            public static class ZhaopianBean {
                private String biaoqian;
                private String dizhi;

                public String getBiaoqian() {
                    return biaoqian;
                }

                public void setBiaoqian(String biaoqian) {
                    this.biaoqian = biaoqian;
                }

                public String getDizhi() {
                    return dizhi;
                }

                public void setDizhi(String dizhi) {
                    this.dizhi = dizhi;
                }
            }
        }

        /**
         * Holds one entry of the dianping list; all eleven of its fields are Strings that start
         * null, and none is checked or derived from another.
         */
        public static class DianpingBean {
            private String biaoti;
            private String touxaing;
            private String yuangongid;
            private String pinpai;
            private String xingming;
            private String mendian;
            private String shoujihao;
            private String yx;
            /**
             * Stored as a String, not a number, so showing it as a rating means parsing it; an
             * absent value stays null.
             */
            private String star;

            public String getStar() {
                return star;
            }

            public void setStar(String star) {
                this.star = star;
            }

            public String getPinpai() {
                return pinpai;
            }

            public void setPinpai(String pinpai) {
                this.pinpai = pinpai;
            }

            public String getYx() {
                return yx;
            }

            public void setYx(String yx) {
                this.yx = yx;
            }

            public String getTouxaing() {
                return touxaing;
            }

            public void setTouxaing(String touxaing) {
                this.touxaing = touxaing;
            }

            public String getXingming() {
                return xingming;
            }

            public void setXingming(String xingming) {
                this.xingming = xingming;
            }

            public String getMendian() {
                return mendian;
            }

            public void setMendian(String mendian) {
                this.mendian = mendian;
            }

            /**
             * Returned exactly as stored, with no formatting, trimming or masking applied in this
             * class.
             */
            public String getShoujihao() {
                return shoujihao;
            }

            public void setShoujihao(String shoujihao) {
                this.shoujihao = shoujihao;
            }

            public String getYuangongid() {
                return yuangongid;
            }

            public void setYuangongid(String yuangongid) {
                this.yuangongid = yuangongid;
            }

            /**
             * Java lets fields be declared anywhere in the class body, so these two, placed after
             * the other accessors, behave exactly like the fields declared at the top.
             */
            private String shijian;
            private String neirong;

            public String getBiaoti() {
                return biaoti;
            }

            public void setBiaoti(String biaoti) {
                this.biaoti = biaoti;
            }

            public String getNeirong() {
                return neirong;
            }

            public void setNeirong(String neirong) {
                this.neirong = neirong;
            }

            public String getShijian() {
                return shijian;
            }

            public void setShijian(String shijian) {
                this.shijian = shijian;
            }
        }

        /**
         * Holds one entry of the fangxing list with eight String fields; it also has a field named
         * fangxing, so getFangxing() here returns a String while DataBean.getFangxing() returns
         * the list of these beans.
         */
        public static class FangxingBean {
            private String mingcheng;
            private String fang;
            private String fangxing;
            private String mianji;
            /**
             * Like every field in this class it is a String with no unit or format rule, so
             * formatting and parsing rest with the caller.
             */
            private String jiage;
            private String chaoxaing;
            private String zhuangxiu;
            private String fengmian;

            public String getFengmian() {
                return fengmian;
            }

            public void setFengmian(String fengmian) {
                this.fengmian = fengmian;
            }

            public String getMingcheng() {
                return mingcheng;
            }

            public void setMingcheng(String mingcheng) {
                this.mingcheng = mingcheng;
            }

            public String getFang() {
                return fang;
            }

            public void setFang(String fang) {
                this.fang = fang;
            }

            public String getFangxing() {
                return fangxing;
            }

            public void setFangxing(String fangxing) {
                this.fangxing = fangxing;
            }

            public String getMianji() {
                return mianji;
            }

            public void setMianji(String mianji) {
                this.mianji = mianji;
            }

            public String getJiage() {
                return jiage;
            }

            public void setJiage(String jiage) {
                this.jiage = jiage;
            }

            public String getChaoxaing() {
                return chaoxaing;
            }

            public void setChaoxaing(String chaoxaing) {
                this.chaoxaing = chaoxaing;
            }

            public String getZhuangxiu() {
                return zhuangxiu;
            }

            public void setZhuangxiu(String zhuangxiu) {
                this.zhuangxiu = zhuangxiu;
            }
        }

        /**
         * Holds one entry of the xihuanfang list; its index is a String, so sorting entries by it
         * with String comparison puts "10" before "2" because '1' sorts before '2', and numeric
         * order needs parsing first.
         */
        public static class XihuanfangBean {
            private String index;
            private String chengshi;
            private String quyu;
            private String mianji;
            private String kaipan;
            private String loupan;
            private String fengmian;
            private String leixing;
            /**
             * 总价
             */
            private String jiage;
            /**
             * A tag list of its own, separate from DataBean's biaoqian, and null until set.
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
         * Holds one entry of the tuijianfang list: eight String fields, one List<String> and a
         * single int, tuijian.
         */
        public static class TuijianfangBean {
            private String index;
            private String fengmian;
            /**
             * Being an int, it reads 0 when never set, so zero and absence cannot be told apart,
             * unlike the String fields, which stay null.
             */
            private int tuijian;
            private String xiaoqu;
            private String fangxing;
            private String chaoxiang;
            private String mianji;
            /**
             * shoujia and junjia are two separate Strings; nothing here derives one from the other
             * or checks that both are present.
             */
            private String shoujia;
            private String junjia;
            private List<String> biaoqian;

            /**
             * Also a String, so the same text-versus-numeric ordering caveat as XihuanfangBean's
             * index applies.
             */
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
}
