/*
 * Holds one detail response as a tree of plain serializable objects. The outer object carries a
 * boolean flag, two strings and a DataBean. The DataBean carries scalar values, a MeitiBean and
 * three lists of nested entry types. Every method only reads or writes a single field, so nothing
 * is validated, derived or filled in beyond Java's defaults of false, 0 and null. No call order is
 * required, but a reader walking down the tree must check each level for null, because an unset
 * data, meiti or list stays null.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field here or in any nested class changes that value. Objects written to a stream
 * before such a change then fail to deserialize with InvalidClassException.
 */
public class ZuShangPuDetailsBean implements Serializable {

    /**
     * Defaults to false. An instance whose setter was never called therefore reads as
     * unsuccessful, whatever data holds.
     */
    private boolean success;
    /**
     * Stays null until setData is called, and getData returns that null unchanged. Callers must
     * guard before reading any DataBean value.
     */
    private DataBean data;
    /**
     * Both mes and ext are free text with no length or null checks. Either may be null or empty.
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
     * DataBean is static, so it holds no hidden reference to an outer instance and can be built,
     * passed or serialized on its own. It must stay Serializable because the outer object's field
     * holds it. Writing the outer object walks into it, and any non-serializable field type would
     * throw NotSerializableException at write time.
     */
    public static class DataBean implements Serializable {

        private MeitiBean meiti;
        private String mingcheng;
        /**
         * tuijian and guanzhu are primitive ints, so an unset value reads as 0. That cannot be
         * told apart from an explicit 0.
         */
        private int tuijian;
        private int guanzhu;
        /**
         * This field and the string fields after it are kept as raw text, with no parsing or range
         * checks. Any caller that computes with them must parse them itself and handle null, empty
         * text and NumberFormatException.
         */
        private String zujin;
        private String danjia;
        private String mianji;
        private String louceng;
        private String leixing;
        private String zhuangxiu;
        private String zhuangtai;
        private String fukuan;
        private String mianzuqi;
        private String hangye;
        private String quyu;
        private String dizhi;
        /**
         * getLocal returns this same list object, not a copy, so changes a caller makes to it
         * change the bean. Serialization succeeds only if the runtime list is itself serializable,
         * such as ArrayList. A failure shows up only when the bean is written.
         */
        private List<String> local;
        /**
         * Each of the three lists may be null as well as empty. Code that iterates them needs a
         * null check first.
         */
        private List<DianpingBean> dianping;
        private List<FujinfangBean> fujinfang;
        private List<TuijianfangBean> tuijianfang;
        /**
         * Primitive int defaulting to 0. No method here derives it from, or checks it against, any
         * other field.
         */
        private int fujinbishu;

        /**
         * zijian is an int defaulting to 0, while its two companion fields below are strings
         * defaulting to null. The underscore is kept in the accessor names, such as getZijian_txt.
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

        public String getZhuangtai() {
            return zhuangtai;
        }

        public void setZhuangtai(String zhuangtai) {
            this.zhuangtai = zhuangtai;
        }

        public String getFukuan() {
            return fukuan;
        }

        public void setFukuan(String fukuan) {
            this.fukuan = fukuan;
        }

        public String getMianzuqi() {
            return mianzuqi;
        }

        public void setMianzuqi(String mianzuqi) {
            this.mianzuqi = mianzuqi;
        }

        public String getHangye() {
            return hangye;
        }

        public void setHangye(String hangye) {
            this.hangye = hangye;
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

        public List<String> getLocal() {
            return local;
        }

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

        /**
         * MeitiBean's full name is ZuShangPuDetailsBean.DataBean.MeitiBean. A class with the same
         * simple name and shape in another bean is a separate type, and neither can be assigned to
         * the other.
         */
        public static class MeitiBean implements Serializable {

            private String quanjing;
            private String quanjingfengmian;
            private String shipin;
            private String shipinfengmian;
            /**
             * Stays null until set. Each element is a ZhaopianBean holding two strings, and
             * getZhaopian hands out this same list reference.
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
             * Here biaoqian is a single String, while in FujinfangBean and TuijianfangBean
             * biaoqian is a List<String>. Code that reads the field by name must use the right
             * type for each level.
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
         * Every field of DianpingBean is a String, including star. Each one can hold any text or
         * null, and none is checked on set.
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
             * As a String, star is neither range-checked nor parsed. Numeric use needs the caller
             * to convert it and handle failure.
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
         * FujinfangBean has the same fields as TuijianfangBean minus yanxuan, but the two share no
         * supertype. A list typed for one cannot hold the other, and code that treats both alike
         * must handle each class.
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
             * Primitive int, so an absent value reads as 0.
             */
            private int tuijian;
            /**
             * Kept as a String, not a number. Sorting or comparing by it uses text order unless
             * the caller parses it.
             */
            private String index;
            /**
             * getBiaoqian returns this list reference directly. It may be null when never set.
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
         * Its fields are listed beside FujinfangBean's so the two classes can be compared and
         * changed together.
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
             * yanxuan is the one field TuijianfangBean has beyond FujinfangBean. It is an int that
             * defaults to 0 when unset.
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
             * Returns the stored list itself, so edits through the result are visible in the bean
             * and in anything later serialized from it.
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
