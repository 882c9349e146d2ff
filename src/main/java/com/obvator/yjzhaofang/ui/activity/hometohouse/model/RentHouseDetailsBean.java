/*
 * Models one record as a tree of plain serializable beans: a top-level wrapper holds a success
 * flag, three strings and one DataBean, and DataBean holds scalar fields, three nested objects and
 * three lists of further beans. The classes contain no logic, validation or derived values, so
 * values enter only through setters and leave unchanged through getters. Every nested class is
 * static and implements Serializable, so the whole tree can be written and read with Java object
 * serialization as long as each concrete List placed in it is serializable too. Nothing ties one
 * field to another, so callers must keep related values consistent themselves.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.io.Serializable;
import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with data, mes, ext2 and
 * ext null and success false. No serialVersionUID is declared, so the serialization runtime
 * computes one from the class shape; adding, removing or renaming a field changes it, and
 * previously serialized objects then fail to deserialize.
 */
public class RentHouseDetailsBean implements Serializable {

    /**
     * Null until setData is called, so callers must check it before walking down. For example,
     * getData().getXiaoqu().getTongxiaoqu() has three places where a null can stop the chain.
     */
    private DataBean data;
    private String mes;
    private String ext2;
    private String ext;
    /**
     * A primitive boolean, so it reads false both when it was set to false and when it was never
     * set; an unpopulated wrapper looks like a failed one.
     */
    private boolean success;

    /**
     * Uses the JavaBeans "is" prefix for a primitive boolean, so the property name seen by
     * reflection-based tools is "success", matching the field.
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

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    /**
     * Static nested class, so instances hold no reference to an outer wrapper and can be created,
     * serialized or passed around alone. It carries the main record: scalars, the XiaoquBean and
     * MeitiBean objects, and the biaoqian, dianping and tuijianfang lists.
     */
    public static class DataBean implements Serializable {

        /**
         * Null until set. It repeats mingcheng, niandai and xiaoquid, which also exist directly on
         * DataBean; the two copies are stored separately.
         */
        private XiaoquBean xiaoqu;
        private String yongtu;
        /**
         * Declared double here, while the same-named mianji in ErshoufangBean, ZufangBean and
         * TuijianfangBean is a String. Code moving a value between them must parse or format it,
         * and never-set reads here give 0.0.
         */
        private double mianji;
        private String niandai;
        private String leixing;
        private String cityname;
        private MeitiBean meiti;
        private String louxing;
        private String zhuangxiu;
        private String chaoxiang;
        private String dianti;
        private String louceng;
        private String fangxing;
        private String fabu;
        private String danwei;
        private String yafu;
        private String peitao;
        private String chanquan;
        private String laiyuan;
        private String kanfang;
        private String mingcheng;
        private String xiaoquid;
        private String citycode;
        /**
         * Declared int here but String in ZufangBean and TuijianfangBean, so equal-looking values
         * cannot be compared directly. Like tuijian and guanzhu below, it reads 0 when never set,
         * which cannot be told apart from a real 0.
         */
        private int zujin;
        private int tuijian;
        private int guanzhu;
        /**
         * Null until set, not an empty list, so loops over getBiaoqian() need a null check first;
         * the same holds for dianping and tuijianfang.
         */
        private List<String> biaoqian;
        private List<DianpingBean> dianping;
        private List<TuijianfangBean> tuijianfang;

        /**
         * Primitive int defaulting to 0. It sits beside zijian_txt and zijian_time, but each has
         * its own setter and nothing checks that the three agree.
         */
        private int zijian;

        /**
         * Same name and int type as TuijianfangBean.yanxuan, yet the two are unrelated fields with
         * no link between them.
         */
        private int yanxuan;
        private String zijian_txt;
        private String zijian_time;

        public int getYanxuan() {
            return yanxuan;
        }

        public void setYanxuan(int yanxuan) {
            this.yanxuan = yanxuan;
        }

        /**
         * Returns the primitive directly; with no setter call it yields 0.
         */
        public int getZijian() {
            return zijian;
        }

        public void setZijian(int zijian) {
            this.zijian = zijian;
        }

        /**
         * The accessor keeps the underscore, so the JavaBeans property name derived from
         * getZijian_txt is "zijian_txt", the same as the field.
         */
        public String getZijian_txt() {
            return zijian_txt;
        }

        public void setZijian_txt(String zijian_txt) {
            this.zijian_txt = zijian_txt;
        }

        /**
         * Returns whatever string was stored, unparsed; the class does no date handling.
         */
        public String getZijian_time() {
            return zijian_time;
        }

        public void setZijian_time(String zijian_time) {
            this.zijian_time = zijian_time;
        }

        /**
         * Returns a String, whereas DuanShiPingBean has an int field of the same name leixing, so
         * the two need conversion before any comparison.
         */
        public String getLeixing() {
            return leixing;
        }

        public void setLeixing(String leixing) {
            this.leixing = leixing;
        }

        /**
         * Returns null when no MeitiBean was set, which happens whenever setMeiti was never called
         * or was called with null.
         */
        public MeitiBean getMeiti() {
            return meiti;
        }

        public void setMeiti(MeitiBean meiti) {
            this.meiti = meiti;
        }

        /**
         * Primitive result; 0 is returned both for an explicit 0 and for a value never set.
         */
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

        /**
         * For example, a fresh DataBean returns 0 here, while ZufangBean.getZujin on a fresh
         * instance returns null because that field is a String.
         */
        public int getZujin() {
            return zujin;
        }

        public void setZujin(int zujin) {
            this.zujin = zujin;
        }

        public String getDanwei() {
            return danwei;
        }

        public void setDanwei(String danwei) {
            this.danwei = danwei;
        }

        public String getYafu() {
            return yafu;
        }

        public void setYafu(String yafu) {
            this.yafu = yafu;
        }

        public String getFangxing() {
            return fangxing;
        }

        public void setFangxing(String fangxing) {
            this.fangxing = fangxing;
        }

        /**
         * Returns the stored double as is; no rounding or unit handling is applied in this class.
         */
        public double getMianji() {
            return mianji;
        }

        public void setMianji(double mianji) {
            this.mianji = mianji;
        }

        public String getFabu() {
            return fabu;
        }

        public void setFabu(String fabu) {
            this.fabu = fabu;
        }

        public String getChaoxiang() {
            return chaoxiang;
        }

        public void setChaoxiang(String chaoxiang) {
            this.chaoxiang = chaoxiang;
        }

        public String getLouceng() {
            return louceng;
        }

        public void setLouceng(String louceng) {
            this.louceng = louceng;
        }

        public String getLouxing() {
            return louxing;
        }

        public void setLouxing(String louxing) {
            this.louxing = louxing;
        }

        public String getZhuangxiu() {
            return zhuangxiu;
        }

        public void setZhuangxiu(String zhuangxiu) {
            this.zhuangxiu = zhuangxiu;
        }

        public String getDianti() {
            return dianti;
        }

        public void setDianti(String dianti) {
            this.dianti = dianti;
        }

        public String getYongtu() {
            return yongtu;
        }

        public void setYongtu(String yongtu) {
            this.yongtu = yongtu;
        }

        public String getChanquan() {
            return chanquan;
        }

        public void setChanquan(String chanquan) {
            this.chanquan = chanquan;
        }

        public String getKanfang() {
            return kanfang;
        }

        public void setKanfang(String kanfang) {
            this.kanfang = kanfang;
        }

        public String getNiandai() {
            return niandai;
        }

        public void setNiandai(String niandai) {
            this.niandai = niandai;
        }

        public String getLaiyuan() {
            return laiyuan;
        }

        public void setLaiyuan(String laiyuan) {
            this.laiyuan = laiyuan;
        }

        public String getPeitao() {
            return peitao;
        }

        public void setPeitao(String peitao) {
            this.peitao = peitao;
        }

        public String getMingcheng() {
            return mingcheng;
        }

        public void setMingcheng(String mingcheng) {
            this.mingcheng = mingcheng;
        }

        public String getXiaoquid() {
            return xiaoquid;
        }

        public void setXiaoquid(String xiaoquid) {
            this.xiaoquid = xiaoquid;
        }

        /**
         * Returns the live nested object, so setters called on the result change this DataBean's
         * data directly.
         */
        public XiaoquBean getXiaoqu() {
            return xiaoqu;
        }

        public void setXiaoqu(XiaoquBean xiaoqu) {
            this.xiaoqu = xiaoqu;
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
         * Returns the stored list itself, not a copy; adding to or clearing the result changes
         * this bean.
         */
        public List<String> getBiaoqian() {
            return biaoqian;
        }

        /**
         * Stores the caller's reference without copying, so later changes to that list show
         * through this bean. The list must be a serializable implementation, or writing the tree
         * throws NotSerializableException.
         */
        public void setBiaoqian(List<String> biaoqian) {
            this.biaoqian = biaoqian;
        }

        /**
         * Same live-reference rule as getBiaoqian: the returned list is the bean's own, and it is
         * null until set.
         */
        public List<DianpingBean> getDianping() {
            return dianping;
        }

        public void setDianping(List<DianpingBean> dianping) {
            this.dianping = dianping;
        }

        public List<TuijianfangBean> getTuijianfang() {
            return tuijianfang;
        }

        /**
         * Stores the reference as given; a null argument makes getTuijianfang return null again.
         */
        public void setTuijianfang(List<TuijianfangBean> tuijianfang) {
            this.tuijianfang = tuijianfang;
        }

        /**
         * Holds a second copy of mingcheng, niandai and xiaoquid alongside DataBean's own. For
         * example, DataBean.setXiaoquid("a") leaves getXiaoqu().getXiaoquid() unchanged, so code
         * updating one must update the other.
         */
        public static class XiaoquBean implements Serializable {

            private String fengmian;
            private String mingcheng;
            /**
             * Kept as a String, like ErshoufangBean.junjia, so any arithmetic on it needs parsing
             * and handling for text that is not a number.
             */
            private String junjia;
            private String niandai;
            private String chengshi;
            private String quyu;
            private String dizhi;
            private String xiaoquid;
            private String zoushi;
            /**
             * Null until set; it is the only path from this bean to the ershoufang and zufang
             * lists.
             */
            private TongxiaoquBean tongxiaoqu;
            /**
             * A list of strings kept in the order given; the class checks neither its size nor its
             * contents.
             */
            private List<String> local;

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

            public String getJunjia() {
                return junjia;
            }

            public void setJunjia(String junjia) {
                this.junjia = junjia;
            }

            public String getNiandai() {
                return niandai;
            }

            public void setNiandai(String niandai) {
                this.niandai = niandai;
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

            public String getXiaoquid() {
                return xiaoquid;
            }

            public void setXiaoquid(String xiaoquid) {
                this.xiaoquid = xiaoquid;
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

            /**
             * Returns the stored list, so callers indexing into it must check for null and for
             * length themselves.
             */
            public List<String> getLocal() {
                return local;
            }

            public void setLocal(List<String> local) {
                this.local = local;
            }

            /**
             * Pairs an int count with a list for each of two kinds, ershoufang and zufang. The
             * counts are separate fields, and nothing ties them to the list sizes; ershoufangbishu
             * 5 with a two-item ershoufang list is representable.
             */
            public static class TongxiaoquBean implements Serializable {

                /**
                 * Both counts are primitive ints that default to 0, and no sign check exists, so
                 * any int, negative included, can be stored.
                 */
                private int ershoufangbishu;
                private int zufangbishu;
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

                /**
                 * Returns the live list or null; getErshoufangbishu is not derived from its size.
                 */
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
                 * Keeps mianji, shoujia and junjia as Strings, unlike DataBean's double mianji.
                 * The int fields tuijian, quanjing and shipin default to 0 when never set.
                 */
                public static class ErshoufangBean implements Serializable {

                    private String fengmian;
                    private String xiaoqu;
                    private String fangxing;
                    private String chaoxiang;
                    private String mianji;
                    private String shoujia;
                    private String junjia;
                    private int tuijian;
                    private int quanjing;
                    private int shipin;
                    private String citycode;
                    private List<String> biaoqian;

                    /**
                     * A String in each listing bean; nothing here enforces uniqueness or a format,
                     * so duplicates across items are stored as given.
                     */
                    private String index;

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

                    /**
                     * Returns a primitive int; 0 is indistinguishable from an absent value.
                     */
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

                    /**
                     * Returns the raw string; parsing it into a number is left to the caller.
                     */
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

                    public String getCitycode() {
                        return citycode;
                    }

                    public void setCitycode(String citycode) {
                        this.citycode = citycode;
                    }

                    /**
                     * Live list reference, null until setBiaoqian is called.
                     */
                    public List<String> getBiaoqian() {
                        return biaoqian;
                    }

                    public void setBiaoqian(List<String> biaoqian) {
                        this.biaoqian = biaoqian;
                    }
                }

                /**
                 * Has the same field names as TuijianfangBean except yanxuan, which only
                 * TuijianfangBean has. The two share no supertype, so code that handles both
                 * copies each field by hand.
                 */
                public static class ZufangBean implements Serializable {

                    private String fengmian;
                    private String chaoxiang;
                    private String fangxing;
                    private String fangshi;
                    private String mianji;
                    /**
                     * A String here, while DataBean.zujin is an int; mixing the two needs explicit
                     * conversion.
                     */
                    private String zujin;
                    private String danwei;
                    private int shipin;
                    private int quanjing;
                    private String xiaoqu;
                    private int tuijian;
                    private List<String> biaoqian;

                    private String index;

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

                    /**
                     * Primitive int; here quanjing is a number, whereas MeitiBean.quanjing is a
                     * String.
                     */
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

                    /**
                     * Returns the stored text unchanged, or null if never set.
                     */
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

                    /**
                     * Stores the reference without copying, so the caller and this bean share one
                     * list.
                     */
                    public void setBiaoqian(List<String> biaoqian) {
                        this.biaoqian = biaoqian;
                    }
                }
            }
        }

        /**
         * Mixes String fields named quanjing and shipin with an int vr. In the listing beans
         * quanjing and shipin are ints, so the same name means a different type here.
         */
        public static class MeitiBean implements Serializable {

            private String quanjingfengmian;
            private String quanjing;
            private String shipin;
            private String shipinfengmian;
            /**
             * Primitive int defaulting to 0 until setVr is called.
             */
            private int vr;
            /**
             * A single nested object rather than a list, null until set.
             */
            private DuanShiPingBean duanshiping;

            /**
             * A list of ZhaopianBean items whose biaoqian is a single String, while most other
             * biaoqian fields in this tree are List<String>.
             */
            private List<ZhaopianBean> zhaopian;

            /**
             * Returns the live DuanShiPingBean or null; changes made through it apply to this
             * MeitiBean.
             */
            public DuanShiPingBean getDuanshiping() {
                return duanshiping;
            }

            public void setDuanshiping(DuanShiPingBean duanshiping) {
                this.duanshiping = duanshiping;
            }

            public int getVr() {
                return vr;
            }

            public void setVr(int vr) {
                this.vr = vr;
            }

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

            /**
             * Returns the stored list itself, so reordering it reorders this bean's data.
             */
            public List<ZhaopianBean> getZhaopian() {
                return zhaopian;
            }

            public void setZhaopian(List<ZhaopianBean> zhaopian) {
                this.zhaopian = zhaopian;
            }

            /**
             * Its leixing is an int, while DataBean.leixing is a String. The dianzan flag and the
             * dianzanshu count are independent fields that no method keeps in step.
             */
            public static class DuanShiPingBean implements Serializable {

                private String index;
                private String biaoti;
                private String fengmian;
                private int leixing;
                private Jingjiren jingjiren;
                private String objindex;
                private String guanlian;
                /**
                 * Primitive boolean defaulting to false; pinglunshu and dianzanshu beside it
                 * default to 0.
                 */
                private boolean dianzan;
                private int dianzanshu;
                private int pinglunshu;
                private String dizhi;
                private int w;
                private int h;

                public String getIndex() {
                    return index;
                }

                public void setIndex(String index) {
                    this.index = index;
                }

                public String getBiaoti() {
                    return biaoti;
                }

                public void setBiaoti(String biaoti) {
                    this.biaoti = biaoti;
                }

                public String getFengmian() {
                    return fengmian;
                }

                public void setFengmian(String fengmian) {
                    this.fengmian = fengmian;
                }

                public int getLeixing() {
                    return leixing;
                }

                public void setLeixing(int leixing) {
                    this.leixing = leixing;
                }

                public String getObjindex() {
                    return objindex;
                }

                public void setObjindex(String objindex) {
                    this.objindex = objindex;
                }

                public String getGuanlian() {
                    return guanlian;
                }

                public void setGuanlian(String guanlian) {
                    this.guanlian = guanlian;
                }

                /**
                 * Returns the nested Jingjiren or null; nothing here creates one on demand.
                 */
                public Jingjiren getJingjiren() {
                    return jingjiren;
                }

                public void setJingjiren(Jingjiren jingjiren) {
                    this.jingjiren = jingjiren;
                }

                public boolean isDianzan() {
                    return dianzan;
                }

                /**
                 * Stores only the flag; dianzanshu is untouched, so setDianzan(true) on a bean
                 * with dianzanshu 3 still reports 3.
                 */
                public void setDianzan(boolean dianzan) {
                    this.dianzan = dianzan;
                }

                public int getDianzanshu() {
                    return dianzanshu;
                }

                /**
                 * Accepts any int, negative included, with no link to isDianzan.
                 */
                public void setDianzanshu(int dianzanshu) {
                    this.dianzanshu = dianzanshu;
                }

                /**
                 * Returns the primitive count; 0 when never set.
                 */
                public int getPinglunshu() {
                    return pinglunshu;
                }

                public void setPinglunshu(int pinglunshu) {
                    this.pinglunshu = pinglunshu;
                }

                public String getDizhi() {
                    return dizhi;
                }

                public void setDizhi(String dizhi) {
                    this.dizhi = dizhi;
                }

                public int getW() {
                    return w;
                }

                public void setW(int w) {
                    this.w = w;
                }

                public int getH() {
                    return h;
                }

                public void setH(int h) {
                    this.h = h;
                }

                /**
                 * Static nested three levels down, under MeitiBean and then DuanShiPingBean, and
                 * reachable only through DuanShiPingBean.jingjiren. It spells mengdian and
                 * touxiang where DianpingBean has mendian and touxaing, so their property names
                 * differ and copying between them needs explicit mapping.
                 */
                public static class Jingjiren implements Serializable {
                    private String index;
                    private String touxiang;
                    private String xingming;
                    private String mengdian;
                    private String shoujihao;
                    private String yx;

                    public String getIndex() {
                        return index;
                    }

                    public void setIndex(String index) {
                        this.index = index;
                    }

                    public String getTouxiang() {
                        return touxiang;
                    }

                    public void setTouxiang(String touxiang) {
                        this.touxiang = touxiang;
                    }

                    public String getXingming() {
                        return xingming;
                    }

                    public void setXingming(String xingming) {
                        this.xingming = xingming;
                    }

                    /**
                     * Property name derived from this accessor is "mengdian", not DianpingBean's
                     * "mendian".
                     */
                    public String getMengdian() {
                        return mengdian;
                    }

                    public void setMengdian(String mengdian) {
                        this.mengdian = mengdian;
                    }

                    public String getShoujihao() {
                        return shoujihao;
                    }

                    public void setShoujihao(String shoujihao) {
                        this.shoujihao = shoujihao;
                    }

                    public String getYx() {
                        return yx;
                    }

                    public void setYx(String yx) {
                        this.yx = yx;
                    }
                }

            }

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
         * Every field is a String, star included, so a caller that needs a number must parse it
         * and deal with text that is not one. It shares xingming, shoujihao and yx with Jingjiren
         * but is a separate type.
         */
        public static class DianpingBean implements Serializable {

            private String star;
            private String pinpai;
            private String touxaing;
            private String xingming;
            private String mendian;
            private String shoujihao;
            private String yuangongid;
            private String biaoti;
            private String neirong;
            private String shijian;
            private String yx;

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

            /**
             * Accessor name follows the field spelling, so the JavaBeans property is "touxaing",
             * not Jingjiren's "touxiang".
             */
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

            /**
             * Returns the stored text as is; this class does no time parsing.
             */
            public String getShijian() {
                return shijian;
            }

            public void setShijian(String shijian) {
                this.shijian = shijian;
            }

            public String getYx() {
                return yx;
            }

            public void setYx(String yx) {
                this.yx = yx;
            }
        }

        /**
         * Carries the same fields as ZufangBean plus yanxuan, with identical types for the shared
         * ones. Instances live in DataBean.tuijianfang, a list that is null until set.
         */
        public static class TuijianfangBean implements Serializable {

            private String fengmian;
            private String index;
            /**
             * Primitive int, so a missing value reads 0, like DataBean.yanxuan.
             */
            private int yanxuan;
            private int tuijian;
            private int quanjing;
            private int shipin;
            private String fangshi;
            private String xiaoqu;
            private String fangxing;
            private String chaoxiang;
            private String mianji;
            private String zujin;
            private String danwei;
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

            /**
             * A String, unlike DataBean.zujin, so comparisons with it need conversion first.
             */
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

            /**
             * Stores the caller's list by reference; later edits to that list are visible here,
             * and it must be serializable for the tree to be written.
             */
            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }

        }
    }
}
