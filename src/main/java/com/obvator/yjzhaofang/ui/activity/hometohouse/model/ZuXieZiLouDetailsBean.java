/*
 * Holds one detail response as a tree of serializable objects, in the same arrangement as
 * ZuShangPuDetailsBean. The outer object carries a flag, two strings and a DataBean. The DataBean
 * carries scalar values, a MeitiBean and three entry lists. This DataBean has shiyong, wuyefei,
 * gongwei, chengshi and peitao in place of zhuangtai, fukuan, mianzuqi and hangye. Every method
 * only stores or returns a field, so values stay exactly as set, and unset ones keep Java's
 * defaults of false, 0 and null.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing any field in this class or its nested classes
 * changes the computed one. Previously written streams then no longer deserialize. The class
 * shares no supertype with ZuShangPuDetailsBean, so common handling code cannot accept both
 * through one parameter type.
 */
public class ZuXieZiLouDetailsBean implements Serializable {

    /**
     * False unless set, so a fresh instance reads as unsuccessful. Nothing links this flag to
     * whether data is null.
     */
    private boolean success;
    /**
     * Null until setData is called. Every caller reading nested values must check it first.
     */
    private DataBean data;
    /**
     * Plain strings that may be null or empty, with no checks on set.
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
     * Static nested, so it carries no outer-instance reference. It must stay Serializable because
     * serializing the outer object walks into it and would throw NotSerializableException for a
     * non-serializable type.
     */
    public static class DataBean implements Serializable {

        /**
         * mingcheng comes first here, while in ZuShangPuDetailsBean meiti comes first. Field order
         * affects neither the accessors nor the default serialization format.
         */
        private String mingcheng;
        private MeitiBean meiti;
        /**
         * Both tuijian and guanzhu are ints, so an unset value reads as 0, the same as an explicit
         * 0.
         */
        private int tuijian;
        private int guanzhu;
        /**
         * These values are kept as raw text with no parsing. Arithmetic needs the caller to parse
         * them and handle null, empty input and NumberFormatException.
         */
        private String zujin;
        private String danjia;
        private String mianji;
        private String louceng;
        private String leixing;
        private String zhuangxiu;
        /**
         * shiyong, wuyefei, gongwei, chengshi and peitao exist only in this DataBean. Code shared
         * with the other bean cannot read them through a common type.
         */
        private String shiyong;
        private String wuyefei;
        private String gongwei;
        /**
         * Stored apart from citycode and cityname. No method here keeps these three fields
         * consistent with each other.
         */
        private String chengshi;
        private String quyu;
        private String dizhi;
        private String peitao;
        /**
         * getLocal returns this same list object. The runtime list must be serializable, such as
         * ArrayList, or writing the bean fails.
         */
        private List<String> local;
        /**
         * The three lists may each be null rather than empty. Iterating them needs a null check
         * first.
         */
        private List<DianpingBean> dianping;
        private List<FujinfangBean> fujinfang;
        private List<TuijianfangBean> tuijianfang;
        /**
         * Int defaulting to 0. It is set only through its setter and never computed from another
         * field.
         */
        private int fujinbishu;

        /**
         * zijian is an int defaulting to 0, and the two strings after it default to null. Their
         * accessors keep the underscore, as in getZijian_txt.
         */
        private int zijian;
        private String zijian_txt;
        private String zijian_time;
        private String citycode;
        private String cityname;

        public int getZijian() {
            return zijian;
        }

        public void setZijian(int zijian) {
            this.zijian = zijian;
        }

        public String getZijian_txt() {
            return zijian_txt;
        }

        public void setZijian_txt(String zijian_txt) {
            this.zijian_txt = zijian_txt;
        }

        public String getZijian_time() {
            return zijian_time;
        }

        public void setZijian_time(String zijian_time) {
            this.zijian_time = zijian_time;
        }

        /**
         * Returns the stored value as is, 0 when never set.
         */
        public int getFujinbishu() {
            return fujinbishu;
        }

        public void setFujinbishu(int fujinbishu) {
            this.fujinbishu = fujinbishu;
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

        public int getTuijian() {
            return tuijian;
        }

        public void setTuijian(int tuijian) {
            this.tuijian = tuijian;
        }

        public int getGuanzhu() {
            return guanzhu;
        }

        public void setGuanzhu(int guanzhu) {
            this.guanzhu = guanzhu;
        }

        public String getZujin() {
            return zujin;
        }

        public void setZujin(String zujin) {
            this.zujin = zujin;
        }

        public String getDanjia() {
            return danjia;
        }

        public void setDanjia(String danjia) {
            this.danjia = danjia;
        }

        public String getMianji() {
            return mianji;
        }

        public void setMianji(String mianji) {
            this.mianji = mianji;
        }

        public String getLouceng() {
            return louceng;
        }

        public void setLouceng(String louceng) {
            this.louceng = louceng;
        }

        public String getLeixing() {
            return leixing;
        }

        public void setLeixing(String leixing) {
            this.leixing = leixing;
        }

        public String getZhuangxiu() {
            return zhuangxiu;
        }

        public void setZhuangxiu(String zhuangxiu) {
            this.zhuangxiu = zhuangxiu;
        }

        public String getShiyong() {
            return shiyong;
        }

        public void setShiyong(String shiyong) {
            this.shiyong = shiyong;
        }

        public String getWuyefei() {
            return wuyefei;
        }

        public void setWuyefei(String wuyefei) {
            this.wuyefei = wuyefei;
        }

        public String getGongwei() {
            return gongwei;
        }

        public void setGongwei(String gongwei) {
            this.gongwei = gongwei;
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

        public String getDizhi() {
            return dizhi;
        }

        public void setDizhi(String dizhi) {
            this.dizhi = dizhi;
        }

        public String getPeitao() {
            return peitao;
        }

        public void setPeitao(String peitao) {
            this.peitao = peitao;
        }

        public List<String> getLocal() {
            return local;
        }

        /**
         * Stores the given reference without copying, so later changes the caller makes to that
         * list show up here.
         */
        public void setLocal(List<String> local) {
            this.local = local;
        }

        public List<DianpingBean> getDianping() {
            return dianping;
        }

        public void setDianping(List<DianpingBean> dianping) {
            this.dianping = dianping;
        }

        public List<FujinfangBean> getFujinfang() {
            return fujinfang;
        }

        public void setFujinfang(List<FujinfangBean> fujinfang) {
            this.fujinfang = fujinfang;
        }

        public List<TuijianfangBean> getTuijianfang() {
            return tuijianfang;
        }

        public void setTuijianfang(List<TuijianfangBean> tuijianfang) {
            this.tuijianfang = tuijianfang;
        }

        /**
         * Every DianpingBean field is a String, star included. Any text or null is accepted.
         */
        public static class DianpingBean implements Serializable {

            private String neirong;
            private String biaoti;
            private String shijian;
            private String pinpai;
            private String yx;
            private String yuangongid;
            private String shoujihao;
            private String mendian;
            private String xingming;
            private String touxaing;
            /**
             * Unchecked text, so numeric display or comparison needs a caller-side parse that
             * handles bad input.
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
         * MeitiBean matches the same-named nested class of ZuShangPuDetailsBean in shape but is a
         * distinct type. Values must be copied field by field to move between them.
         */
        public static class MeitiBean implements Serializable {

            private String quanjing;
            private String quanjingfengmian;
            private String shipin;
            private String shipinfengmian;
            /**
             * Stays null until set. getZhaopian returns this exact list, whose elements each hold
             * two strings.
             */
            private List<ZhaopianBean> zhaopian;

            public String getQuanjingfengmian() {
                return quanjingfengmian;
            }

            public void setQuanjingfengmian(String quanjingfengmian) {
                this.quanjingfengmian = quanjingfengmian;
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

            public String getShipinfengmian() {
                return shipinfengmian;
            }

            public void setShipinfengmian(String shipinfengmian) {
                this.shipinfengmian = shipinfengmian;
            }

            public List<ZhaopianBean> getZhaopian() {
                return zhaopian;
            }

            public void setZhaopian(List<ZhaopianBean> zhaopian) {
                this.zhaopian = zhaopian;
            }

            /**
             * In ZhaopianBean, biaoqian is one String, unlike the List<String> of the same name in
             * the entry classes below.
             */
            public static class ZhaopianBean implements Serializable {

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

        /**
         * FujinfangBean matches TuijianfangBean except for yanxuan, and the two share no
         * supertype. Lists of one cannot hold the other.
         */
        public static class FujinfangBean implements Serializable {

            private String loupan;
            private String quyu;
            private String louceng;
            private String dizhi;
            private String mianji;
            private String fengmian;
            private String jiage;
            /**
             * Primitive int, so absence reads as 0.
             */
            private int tuijian;
            /**
             * Kept as a String, so ordering by it is text ordering unless the caller parses it.
             */
            private String index;
            /**
             * May be null. getBiaoqian hands out this same list reference.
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

        /**
         * Kept parallel to FujinfangBean. A field change made to one class is not reflected in the
         * other.
         */
        public static class TuijianfangBean implements Serializable {

            private String loupan;
            private String quyu;
            private String louceng;
            private String dizhi;
            private String mianji;
            private String fengmian;
            private String jiage;
            private int tuijian;
            private String index;
            /**
             * yanxuan is the only field TuijianfangBean adds over FujinfangBean. It is an int
             * defaulting to 0 when unset.
             */
            private int yanxuan;
            private List<String> biaoqian;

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

            /**
             * Returns the stored list itself, so a caller mutating it also changes what this bean
             * later serializes.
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
