/*
 * Holds a result with the same outer shape as MaiShangPuDetailsBean: a success flag, the strings
 * mes and ext, and a DataBean with scalar fields, a MeitiBean and three lists of nested beans. Its
 * DataBean declares gongwei and shiyong in place of leixing, zhuangxiu, zhuangtai, renqun and
 * hangye, and otherwise the same fields. Every nested type is a separate class from its look-alike
 * in MaiShangPuDetailsBean, so an instance of one cannot stand in for the other even where the
 * fields match. The classes only store and return values, and any unset field reads back as null,
 * 0 or false.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; any field change
 * here or in a nested class makes older serialized instances unreadable.
 */
public class MaiXieZiLouDetailsBean implements Serializable {

    /**
     * Starts false, so a bean whose flag was never set reads exactly like one set to false.
     */
    private boolean success;
    /**
     * Stays null until setData is called, whatever success holds, so getData() needs its own null
     * check.
     */
    private DataBean data;
    private String mes;
    private String ext;

    /**
     * The is-prefix makes the bean property name success, matching setSuccess.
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
     * Static nested class with no link to an outer instance; its field list differs from the
     * DataBean in MaiShangPuDetailsBean only by gongwei and shiyong, so code written against that
     * one's leixing or hangye has nothing to read here.
     */
    public static class DataBean implements Serializable {

        private String chengshi;
        private String quyu;
        /**
         * fujinbishu, tuijian, zijian and guanzhu are ints starting at 0, so 0 means either
         * "unset" or a real zero and callers cannot tell which.
         */
        private int fujinbishu;
        private String dizhi;
        private String cityname;
        private String danjia;
        private String mingcheng;
        private int tuijian;
        private String citycode;
        /**
         * Null until set, and its zhaopian list may be null on its own, so both levels need
         * checking before iterating.
         */
        private MeitiBean meiti;
        private String louceng;
        private String mianji;
        /**
         * gongwei and shiyong are plain Strings with no format enforced; a caller wanting a number
         * from either must parse it and handle empty or bad text.
         */
        private String gongwei;
        private String shiyong;
        private int zijian;
        /**
         * The underscore is part of the property name, so accessors are getZijian_txt and
         * setZijian_txt and must keep that exact spelling to stay paired.
         */
        private String zijian_txt;
        private String zijian_time;
        private int guanzhu;
        private String shoujia;
        /**
         * Plain list of strings, null until set, with no size guarantee; check its size before
         * reading a fixed position.
         */
        private List<String> local;
        /**
         * Each of the three lists starts null instead of empty, so loops over them need a null
         * guard as well as a size check.
         */
        private List<DianpingBean> dianping;
        private List<FujinfangBean> fujinfang;
        private List<TuijianfangBean> tuijianfang;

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

        public String getShoujia() {
            return shoujia;
        }

        public void setShoujia(String shoujia) {
            this.shoujia = shoujia;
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

        public String getShiyong() {
            return shiyong;
        }

        public void setShiyong(String shiyong) {
            this.shiyong = shiyong;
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

        /**
         * Hands back the stored list itself, so edits through the returned reference change this
         * bean.
         */
        public List<String> getLocal() {
            return local;
        }

        /**
         * Keeps the caller's list by reference; later edits to it by the caller show up here, and
         * null is accepted.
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
         * Holds four independent String fields and a ZhaopianBean list; any one may be set while
         * the rest stay null.
         */
        public static class MeitiBean implements Serializable {

            private String quanjingfengmian;
            private String quanjing;
            private String shipin;
            private String shipinfengmian;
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
             * Static and Serializable, so it can be created alone and travels with the zhaopian
             * list when the tree is serialized; its biaoqian is a single String, unlike the
             * List<String> of the same name in the house beans.
             */
            public static class ZhaopianBean implements Serializable {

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
         * Every field is a String, including star and shijian, and nothing here converts or checks
         * them, so any parsing is the caller's job.
         */
        public static class DianpingBean implements Serializable {

            private String xingming;
            /**
             * touxaing keeps this spelling in the field and both accessors; changing one side
             * alone breaks bean property matching, and renaming the field changes the serial form.
             */
            private String touxaing;
            private String yuangongid;
            private String biaoti;
            private String neirong;
            private String pinpai;
            private String mendian;
            private String shijian;
            private String star;
            private String yx;
            private String shoujihao;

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
         * Shares every field with TuijianfangBean except yanxuan, but the two have no common
         * supertype, so handling both means separate code or a field-by-field copy.
         */
        public static class FujinfangBean implements Serializable {

            private String fengmian;
            private String quyu;
            private String loupan;
            private String dizhi;
            private int tuijian;
            /**
             * index is text, so ordering on it is textual: "10" sorts before "9".
             */
            private String index;
            private String jiage;
            private String mianji;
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
         * FujinfangBean's fields plus yanxuan, in a class of its own.
         */
        public static class TuijianfangBean implements Serializable {

            private String fengmian;
            private String quyu;
            private String loupan;
            private String dizhi;
            private int tuijian;
            private String index;
            private String jiage;
            private String mianji;
            /**
             * Primitive int, so an unset yanxuan reads as 0.
             */
            private int yanxuan;
            /**
             * Null until set and kept by reference, like the other lists in this file.
             */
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

            public List<String> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }

        }
    }
}
