/*
 * Holds a nested tree of plain mutable objects: an outer envelope with a success flag, a payload
 * and three strings; under the payload sit a count, one single record, two strings, a group of
 * twelve option lists, two lists of listing-shaped records and a title record. No member computes
 * anything. Each getter returns its field and each setter stores the argument reference, so lists
 * are shared with whoever passed or read them, and null stays null. Unset primitives read as 0 or
 * false, so absent and zero look alike. Readers must null-check every reference before descending.
 */
package com.obvator.yjzhaofang.ui.activity.search.model;

import java.util.List;

/**
 * Nothing ties the flag to the payload. A false success does not clear data, and a true success
 * does not make data non-null, so callers need both checks before using the payload.
 */
public class SearchSecondHouseBean {

    /**
     * Primitive, so it reads false until setSuccess is called; an envelope whose flag was never
     * set cannot be told apart from one that reported false.
     */
    private boolean success;
    /**
     * The only route to the payload; it is null until setData stores one, and setData(null) is
     * accepted with no complaint.
     */
    private DataBean data;
    /**
     * mes, ext and ext2 are opaque strings with no validation and no default; each is null when
     * never set, not an empty string.
     */
    private String mes;
    private String ext;
    private String ext2;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the same DataBean instance each time, so changes made through it are seen by every
     * other holder of this envelope.
     */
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

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    /**
     * Payload container whose reference members are independent and each may be null on its own.
     * For example, ershoufang can be set while chaxun stays null, so each getter's result needs
     * its own check.
     */
    public static class DataBean {

        /**
         * A plain int with no link to the list sizes below: nothing here keeps it equal to
         * ershoufang.size() or any other count, so code that needs a length should ask the list
         * itself.
         */
        private int bishu;
        /**
         * A single nested record, not a list, so at most one ZhuanjiaBean is held per payload.
         */
        private ZhuanjiaBean zhuanjia;
        /**
         * lunbo and zhuti are kept as raw strings; any structure inside them is for the reader to
         * parse, since this class does none.
         */
        private String lunbo;
        private String zhuti;
        /**
         * The option lists sit one level down. Reaching the QuyuBean list takes
         * getData().getChaxun().getQuyu(), and each of those three calls can return null, so each
         * needs a check.
         */
        private ChaxunBean chaxun;

        /**
         * The element types of ershoufang and tuijian have identical field sets but no shared
         * supertype. Code that renders both must handle each class separately or copy fields from
         * one to the other.
         */
        private List<ErshoufangBean> ershoufang;
        private List<TuijianBean> tuijian;
        /**
         * The field carries an m prefix while its accessors are getTuiJianTitleBean and
         * setTuiJianTitleBean. A mapper that works from field names sees mTuiJianTitleBean, and
         * one that works from accessor names sees tuiJianTitleBean, so keep both names in mind
         * when renaming.
         */
        private SearchSecondHouseBean.DataBean.TuiJianTitleBean mTuiJianTitleBean;

        public SearchSecondHouseBean.DataBean.TuiJianTitleBean getTuiJianTitleBean() {
            return mTuiJianTitleBean;
        }

        public void setTuiJianTitleBean(SearchSecondHouseBean.DataBean.TuiJianTitleBean mTuiJianTitleBean) {
            this.mTuiJianTitleBean = mTuiJianTitleBean;
        }

        public String getLunbo() {
            return lunbo;
        }

        public void setLunbo(String lunbo) {
            this.lunbo = lunbo;
        }

        public String getZhuti() {
            return zhuti;
        }

        public void setZhuti(String zhuti) {
            this.zhuti = zhuti;
        }

        public ChaxunBean getChaxun() {
            return chaxun;
        }

        public void setChaxun(ChaxunBean chaxun) {
            this.chaxun = chaxun;
        }

        public int getBishu() {
            return bishu;
        }

        public void setBishu(int bishu) {
            this.bishu = bishu;
        }

        public ZhuanjiaBean getZhuanjia() {
            return zhuanjia;
        }

        public void setZhuanjia(ZhuanjiaBean zhuanjia) {
            this.zhuanjia = zhuanjia;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes what this DataBean holds.
         */
        public List<ErshoufangBean> getErshoufang() {
            return ershoufang;
        }

        /**
         * Stores the caller's list reference; later changes the caller makes to that list show up
         * here too, and a null argument is stored as is.
         */
        public void setErshoufang(List<ErshoufangBean> ershoufang) {
            this.ershoufang = ershoufang;
        }

        public List<TuijianBean> getTuijian() {
            return tuijian;
        }

        public void setTuijian(List<TuijianBean> tuijian) {
            this.tuijian = tuijian;
        }

        /**
         * A flat record of one int and eight strings. No field is checked, so any of the strings
         * may be null or empty.
         */
        public static class ZhuanjiaBean {

            /**
             * datatype appears as an int on ZhuanjiaBean, ErshoufangBean, TuijianBean and
             * TuiJianTitleBean. Nothing in these classes assigns it, so its value is whatever the
             * filler set, or 0 if nothing did.
             */
            private int datatype;
            private String index;
            private String touxiang;
            private String xingming;
            private String mengdian;
            private String shoujihao;
            private String yx;
            private String loupan;
            /**
             * Kept as text, so any numeric use requires parsing, which this class does not do.
             */
            private String junjia;

            public int getDatatype() {
                return datatype;
            }

            public void setDatatype(int datatype) {
                this.datatype = datatype;
            }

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

            public String getLoupan() {
                return loupan;
            }

            public void setLoupan(String loupan) {
                this.loupan = loupan;
            }

            public String getJunjia() {
                return junjia;
            }

            public void setJunjia(String junjia) {
                this.junjia = junjia;
            }
        }

        /**
         * Each of the twelve lists is independent and nullable. A null list and an empty list are
         * both possible, and a reader that only loops should treat both as having no entries.
         */
        public static class ChaxunBean {
            /**
             * DianTiBean, ChaoxiangBean, LoucengBean, ZhuangxiuBean, YongtuBean and TeseBean each
             * hold a String index and a mingcheng. Because they are separate classes, one helper
             * cannot accept all of them without a common type or an adapter.
             */
            private List<DianTiBean> dianti;
            private List<QuyuBean> quyu;
            private List<JiageBean> jiage;
            private List<FangxingBean> fangxing;
            private List<ChaoxiangBean> chaoxiang;
            private List<LoucengBean> louceng;
            private List<MianjiBean> mianji;
            private List<ZhuangxiuBean> zhuangxiu;
            private List<YongtuBean> yongtu;
            private List<TeseBean> tese;
            private List<BiaoqianBean> biaoqian;
            private List<PaixuBean> paixu;

            /**
             * Returns the live list; sorting or filtering it in place changes the option entries
             * every other reader of this ChaxunBean sees.
             */
            public List<DianTiBean> getDianti() {
                return dianti;
            }

            public void setDianti(List<DianTiBean> dianti) {
                this.dianti = dianti;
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

            public List<FangxingBean> getFangxing() {
                return fangxing;
            }

            public void setFangxing(List<FangxingBean> fangxing) {
                this.fangxing = fangxing;
            }

            public List<ChaoxiangBean> getChaoxiang() {
                return chaoxiang;
            }

            public void setChaoxiang(List<ChaoxiangBean> chaoxiang) {
                this.chaoxiang = chaoxiang;
            }

            public List<LoucengBean> getLouceng() {
                return louceng;
            }

            public void setLouceng(List<LoucengBean> louceng) {
                this.louceng = louceng;
            }

            public List<MianjiBean> getMianji() {
                return mianji;
            }

            public void setMianji(List<MianjiBean> mianji) {
                this.mianji = mianji;
            }

            public List<ZhuangxiuBean> getZhuangxiu() {
                return zhuangxiu;
            }

            public void setZhuangxiu(List<ZhuangxiuBean> zhuangxiu) {
                this.zhuangxiu = zhuangxiu;
            }

            public List<YongtuBean> getYongtu() {
                return yongtu;
            }

            public void setYongtu(List<YongtuBean> yongtu) {
                this.yongtu = yongtu;
            }

            public List<TeseBean> getTese() {
                return tese;
            }

            public void setTese(List<TeseBean> tese) {
                this.tese = tese;
            }

            public List<BiaoqianBean> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<BiaoqianBean> biaoqian) {
                this.biaoqian = biaoqian;
            }

            public List<PaixuBean> getPaixu() {
                return paixu;
            }

            public void setPaixu(List<PaixuBean> paixu) {
                this.paixu = paixu;
            }

            /**
             * A two-string pair. equals and hashCode are not overridden, so two entries with the
             * same index and mingcheng count as different objects for a Set or List.contains, and
             * this holds for every entry class in this file.
             */
            public static class DianTiBean {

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

            /**
             * Unlike the other entries, its key is bianhao rather than index, it carries
             * coordinates, and it nests a second level of ShangquanBean entries.
             */
            public static class QuyuBean {

                private String bianhao;
                private String mingcheng;
                /**
                 * Coordinates are Strings, so a reader must parse them before any arithmetic; a
                 * null or non-numeric value is not caught here.
                 */
                private String latitude;
                private String longitude;
                /**
                 * Walking every ShangquanBean means looping over the quyu list and then over each
                 * entry's shangquan, skipping entries whose list is null.
                 */
                private List<ShangquanBean> shangquan;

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

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public String getLongitude() {
                    return longitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }

                public List<ShangquanBean> getShangquan() {
                    return shangquan;
                }

                public void setShangquan(List<ShangquanBean> shangquan) {
                    this.shangquan = shangquan;
                }

                /**
                 * Same index and mingcheng shape as the flat option entries, but it appears only
                 * inside a QuyuBean.
                 */
                public static class ShangquanBean {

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
             * Two ints with a label. Nothing orders them, so jiage1 may be greater than, equal to
             * or less than jiage2, and a pair left unset reads as 0 and 0.
             */
            public static class JiageBean {

                private int jiage1;
                private int jiage2;
                private String mingcheng;

                public int getJiage1() {
                    return jiage1;
                }

                public void setJiage1(int jiage1) {
                    this.jiage1 = jiage1;
                }

                public int getJiage2() {
                    return jiage2;
                }

                public void setJiage2(int jiage2) {
                    this.jiage2 = jiage2;
                }

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }
            }

            /**
             * index is an int here, unlike most other entries. An unset index reads as 0 rather
             * than null, so it cannot be told apart from an entry whose index really is 0.
             */
            public static class FangxingBean {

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

            public static class ChaoxiangBean {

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

            public static class LoucengBean {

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

            /**
             * Two ints with a label, like JiageBean. ErshoufangBean.mianji, by contrast, is a
             * String, so comparing a listing against these ints takes a parse first.
             */
            public static class MianjiBean {

                private int mianji1;
                private int mianji2;
                private String mingcheng;

                public int getMianji1() {
                    return mianji1;
                }

                public void setMianji1(int mianji1) {
                    this.mianji1 = mianji1;
                }

                public int getMianji2() {
                    return mianji2;
                }

                public void setMianji2(int mianji2) {
                    this.mianji2 = mianji2;
                }

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }
            }

            public static class ZhuangxiuBean {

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

            public static class YongtuBean {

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

            public static class TeseBean {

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

            /**
             * The only option entry with a mutable boolean. isSelect starts false for each new
             * instance and changes only through setSelect.
             */
            public static class BiaoqianBean {

                private String index;
                /**
                 * The field is named isSelect but its accessors are getSelect and setSelect. An
                 * accessor-based mapper sees a property named select, while a field-based one sees
                 * isSelect.
                 */
                private boolean isSelect;
                private String mingcheng;

                /**
                 * Uses the get prefix for a boolean. The JavaBeans rules accept get as well as is
                 * for boolean getters, so the property name is still select.
                 */
                public boolean getSelect() {
                    return isSelect;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }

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

            /**
             * index is an int, as in FangxingBean, so an entry that never had one set reads as 0.
             */
            public static class PaixuBean {

                /**
                 * Entries keep the order they were set in; nothing here sorts them, so the
                 * position in the paixu list is the only order available.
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
        }

        /**
         * Twenty-five fields mixing ints, Strings and one list. The accessors are declared in a
         * different order from the fields, but each getter and setter pair maps to exactly one
         * field of the same name.
         */
        public static class ErshoufangBean {
            private int datatype;
            private String index;
            private String fengmian;
            private String biaoti;
            /**
             * A single String, whereas ChaxunBean.quyu is a list of QuyuBean. Nothing links a
             * listing to a QuyuBean entry, so matching them means comparing content.
             */
            private String quyu;
            private String jiangjia;
            /**
             * peishou, shikan, yanxuan, danjiadi, vr, zhenxuan, shipin, quanjing, linbao, jishou,
             * xinshang and tuijian are ints. Any value never set becomes 0, so a test such as
             * getVr() != 0 treats absent and 0 alike.
             */
            private int peishou;
            private int shikan;
            private String fangxing;
            private int yanxuan;
            private String chaoxiang;
            private int danjiadi;
            private String junjia;
            private int vr;
            private int zhenxuan;
            private int shipin;
            /**
             * mianji, shoujia, junjia and jiangjia are Strings, so sorting or filtering listings
             * by them as numbers needs parsing first. A string such as "89" sorts after "120" as
             * text.
             */
            private String mianji;
            private int quanjing;
            private String shoujia;
            private String xiaoqu;
            private int linbao;
            private int jishou;
            private int xinshang;
            /**
             * This int is unrelated in type to DataBean.tuijian, which is a list of TuijianBean,
             * even though the two members share a name.
             */
            private int tuijian;
            /**
             * Plain strings, unlike ChaxunBean.biaoqian, whose entries are BiaoqianBean objects
             * with a select flag; a listing's tags therefore carry no selection state.
             */
            private List<String> biaoqian;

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

            public int getVr() {
                return vr;
            }

            public void setVr(int vr) {
                this.vr = vr;
            }

            public int getYanxuan() {
                return yanxuan;
            }

            public void setYanxuan(int yanxuan) {
                this.yanxuan = yanxuan;
            }

            public String getQuyu() {
                return quyu;
            }

            public void setQuyu(String quyu) {
                this.quyu = quyu;
            }

            public String getBiaoti() {
                return biaoti;
            }

            public void setBiaoti(String biaoti) {
                this.biaoti = biaoti;
            }

            public String getJiangjia() {
                return jiangjia;
            }

            public void setJiangjia(String jiangjia) {
                this.jiangjia = jiangjia;
            }

            public int getXinshang() {
                return xinshang;
            }

            public void setXinshang(int xinshang) {
                this.xinshang = xinshang;
            }

            public int getJishou() {
                return jishou;
            }

            public void setJishou(int jishou) {
                this.jishou = jishou;
            }

            public int getPeishou() {
                return peishou;
            }

            public void setPeishou(int peishou) {
                this.peishou = peishou;
            }

            public int getDanjiadi() {
                return danjiadi;
            }

            public void setDanjiadi(int danjiadi) {
                this.danjiadi = danjiadi;
            }

            public int getLinbao() {
                return linbao;
            }

            public void setLinbao(int linbao) {
                this.linbao = linbao;
            }

            public int getDatatype() {
                return datatype;
            }

            public void setDatatype(int datatype) {
                this.datatype = datatype;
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

            /**
             * Returns the stored list, which may be null when never set; iterate only after a null
             * check.
             */
            public List<String> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }
        }

        /**
         * Field for field the same as ErshoufangBean, declared in the same order. A change to one
         * class is not carried into the other, so a field added to one must be added to both for
         * code that treats them alike.
         */
        public static class TuijianBean {

            private int datatype;
            private String index;
            private String fengmian;
            private String biaoti;
            private String quyu;
            private String jiangjia;
            private int peishou;
            private int shikan;
            private String fangxing;
            private int yanxuan;
            private String chaoxiang;
            private int danjiadi;
            private String junjia;
            private int vr;
            private int zhenxuan;
            private int shipin;
            private String mianji;
            private int quanjing;
            private String shoujia;
            private String xiaoqu;
            private int linbao;
            private int jishou;
            private int xinshang;
            private int tuijian;
            /**
             * The same List<String> form as ErshoufangBean.biaoqian, with the same null and
             * sharing behaviour.
             */
            private List<String> biaoqian;

            public int getZhenxuan() {
                return zhenxuan;
            }

            public void setZhenxuan(int zhenxuan) {
                this.zhenxuan = zhenxuan;
            }

            public int getShikan() {
                return shikan;
            }

            public void setShikan(int shikan) {
                this.shikan = shikan;
            }

            public int getVr() {
                return vr;
            }

            public void setVr(int vr) {
                this.vr = vr;
            }

            public int getYanxuan() {
                return yanxuan;
            }

            public void setYanxuan(int yanxuan) {
                this.yanxuan = yanxuan;
            }

            public String getBiaoti() {
                return biaoti;
            }

            public void setBiaoti(String biaoti) {
                this.biaoti = biaoti;
            }

            public String getQuyu() {
                return quyu;
            }

            public void setQuyu(String quyu) {
                this.quyu = quyu;
            }

            public String getJiangjia() {
                return jiangjia;
            }

            public void setJiangjia(String jiangjia) {
                this.jiangjia = jiangjia;
            }

            public int getXinshang() {
                return xinshang;
            }

            public void setXinshang(int xinshang) {
                this.xinshang = xinshang;
            }

            public int getJishou() {
                return jishou;
            }

            public void setJishou(int jishou) {
                this.jishou = jishou;
            }

            public int getPeishou() {
                return peishou;
            }

            public void setPeishou(int peishou) {
                this.peishou = peishou;
            }

            public int getDanjiadi() {
                return danjiadi;
            }

            public void setDanjiadi(int danjiadi) {
                this.danjiadi = danjiadi;
            }

            public int getLinbao() {
                return linbao;
            }

            public void setLinbao(int linbao) {
                this.linbao = linbao;
            }

            public int getDatatype() {
                return datatype;
            }

            public void setDatatype(int datatype) {
                this.datatype = datatype;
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
         * Holds only a datatype and a title. It sits directly on DataBean, not inside the tuijian
         * list, so where it goes relative to the TuijianBean entries is left to whatever reads
         * both.
         */
        public static class TuiJianTitleBean {

            /**
             * This field's name is shared with ZhuanjiaBean and both listing records. A consumer
             * merging these types into one sequence can branch on it, but nothing here sets or
             * checks its value.
             */
            private int datatype;
            /**
             * null until setTitle is called; no default text is supplied.
             */
            private String title;

            public int getDatatype() {
                return datatype;
            }

            public void setDatatype(int datatype) {
                this.datatype = datatype;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
