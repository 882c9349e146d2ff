/*
 * Holds one result as a tree of plain beans: the outer object carries a success flag, the strings
 * mes and ext, and a DataBean, and DataBean carries scalar fields, a MeitiBean and three lists of
 * nested beans. Every class here only stores and returns values through getters and setters, with
 * no validation and no defaults beyond Java's own. All classes implement Serializable, so the
 * whole tree can go through Java serialization as long as the list instances put into it are
 * serializable too. No call order is needed; any field left unset reads back as null, 0 or false.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the JVM derives one from each class's shape, so adding,
 * removing, renaming or retyping a field here or in any nested class makes streams written before
 * the change fail to deserialize.
 */
public class MaiShangPuDetailsBean implements Serializable {

    /**
     * Primitive, so it reads false until set; to a caller, a value never set and an explicit false
     * look the same.
     */
    private boolean success;
    /**
     * Null until setData is called; nothing in this class ties it to success, so a caller should
     * check getData() for null on its own rather than rely on isSuccess().
     */
    private DataBean data;
    /**
     * mes and ext are free-form strings whose content is never checked here, and either may be
     * null.
     */
    private String mes;
    private String ext;

    /**
     * The boolean getter uses the is-prefix, so JavaBeans-style tools see the property as success,
     * pairing it with setSuccess.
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
     * Static nested, so a DataBean can be built without an outer instance and holds no reference
     * to one; its nested types are separate classes from the same-named ones in
     * MaiXieZiLouDetailsBean, so values cannot pass between the two without copying field by
     * field.
     */
    public static class DataBean implements Serializable {

        private String chengshi;
        private String quyu;
        /**
         * fujinbishu, tuijian, zijian and guanzhu are ints and start at 0, so an unset value
         * cannot be told apart from a real 0.
         */
        private int fujinbishu;
        private String dizhi;
        private String cityname;
        /**
         * Kept as a String like every text field here; a caller that needs a number from it must
         * parse it and handle empty or non-numeric text itself, since nothing here checks the
         * content.
         */
        private String danjia;
        private String mingcheng;
        private int tuijian;
        private String citycode;
        /**
         * Single nested object, null until set; reaching its zhaopian list takes two null checks,
         * one for meiti and one for the list itself.
         */
        private MeitiBean meiti;
        private String louceng;
        private String mianji;
        private String leixing;
        private String zhuangxiu;
        private String zhuangtai;
        private String renqun;
        private String hangye;
        private int zijian;
        /**
         * The underscores carry into the accessors as getZijian_txt and getZijian_time, so the
         * bean property names are zijian_txt and zijian_time exactly, and renaming only the field
         * or only an accessor breaks that pairing.
         */
        private String zijian_txt;
        private String zijian_time;
        private int guanzhu;
        private String shoujia;
        /**
         * Plain list of strings with no length or element format enforced, so code that reads a
         * fixed position in it must check size first.
         */
        private List<String> local;
        /**
         * All three lists start null rather than empty, so iterating code must guard for null as
         * well as for zero size.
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

        public String getLouceng() {
            return louceng;
        }

        public void setLouceng(String louceng) {
            this.louceng = louceng;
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

        public String getRenqun() {
            return renqun;
        }

        public void setRenqun(String renqun) {
            this.renqun = renqun;
        }

        public String getHangye() {
            return hangye;
        }

        public void setHangye(String hangye) {
            this.hangye = hangye;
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
         * Returns the stored reference itself, not a copy, so changes made through the returned
         * list show up in this bean and in anything else that holds the same list.
         */
        public List<String> getLocal() {
            return local;
        }

        /**
         * Keeps the given list by reference; passing null clears the field, and later changes the
         * caller makes to that list stay visible here, as with the other list setters.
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
         * Every field is a String, star included; nothing converts or checks them, so any numeric
         * or other conversion of star or shijian is left to the caller.
         */
        public static class DianpingBean implements Serializable {

            private String xingming;
            /**
             * touxaing is spelled this way in the field and in both accessors; renaming only one
             * side breaks bean-style property matching, and renaming the field also changes the
             * default serial form.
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
         * Carries every field of FujinfangBean plus the int yanxuan, which starts at 0 when unset.
         */
        public static class TuijianfangBean implements Serializable {

            private String fengmian;
            private String quyu;
            private String loupan;
            private String dizhi;
            private int tuijian;
            /**
             * index is a String, so if a list of these is ever sorted on it the comparison is
             * textual: "10" comes before "9" because '1' is less than '9'.
             */
            private String index;
            private String jiage;
            private String mianji;
            private int yanxuan;
            /**
             * List of strings, null until set; in ZhaopianBean a field of the same name is a
             * single String, so the two cannot be assigned to each other.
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

        /**
         * Four independent String fields plus a list of ZhaopianBean; any of them may be set while
         * the others stay null, so each needs its own null check.
         */
        public static class MeitiBean implements Serializable {

            private String quanjingfengmian;
            private String quanjing;
            private String shipin;
            private String shipinfengmian;
            /**
             * Kept and returned by reference like the DataBean lists, so sharing one list between
             * beans shares its changes too.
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
             * Static and Serializable, so it can be built on its own and is carried along when the
             * zhaopian list is serialized.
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
         * Same fields as TuijianfangBean without yanxuan; the two classes share no supertype, so
         * code handling both must be written for each or copy one into the other field by field.
         */
        public static class FujinfangBean implements Serializable {

            private String fengmian;
            private String quyu;
            private String loupan;
            private String dizhi;
            private int tuijian;
            private String index;
            private String jiage;
            private String mianji;
            private List<String> biaoqian;

            /**
             * Returns the text index unparsed; nothing here checks that it holds digits.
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
