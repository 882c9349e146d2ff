/*
 * Holds one response as a tree of mutable objects: the outer class carries a success flag, a
 * message string, an untyped ext value and a single DataBean. DataBean holds one ChaxunBean, an
 * int, two strings and three lists of entry types. ChaxunBean groups twelve option lists, and
 * QuyuBean nests a further list of its own ShangquanBean. Every class has only the implicit
 * no-argument constructor and plain accessors, so each field stays null, zero or false until its
 * setter runs. Nothing validates or copies what is stored, and getters hand back the stored list
 * references, so editing a returned list changes the bean itself.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.util.List;

/**
 * The top-level wrapper; data is only ever filled by setData, so a caller must check it for null
 * before walking down to ChaxunBean or the lists.
 */
public class HomeToRentHouseBean {

    /**
     * Typed as Object, so any value can be stored and a reader has to cast it; the search bean in
     * this package types its ext as int instead.
     */
    private Object ext;
    /**
     * Defaults to false, so a bean whose setSuccess was never called reads as unsuccessful.
     */
    private boolean success;
    /**
     * A single DataBean here, unlike the search bean, whose data is a list of entries.
     */
    private DataBean data;
    /**
     * Returned exactly as stored; no default text is supplied when unset.
     */
    private String mes;

    public Object getExt() {
        return ext;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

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

    /**
     * Every reference field here may be null when unset, and each list is the very object passed
     * to its setter, so two beans given the same list share it.
     */
    public static class DataBean {

        /**
         * One ChaxunBean per DataBean; it is the entry point to all twelve option lists below.
         */
        private ChaxunBean chaxun;
        /**
         * The only int in DataBean; it reads as 0 when never set, which cannot be told apart from
         * a stored zero.
         */
        private int bishu;
        private String zhuanjia;
        /**
         * A String here, while ZufangBean.tuijian is an int, so the two values cannot be assigned
         * to each other without conversion.
         */
        private String tuijian;
        /**
         * Uses ShangQuanBean with a capital Q, a different class from QuyuBean.ShangquanBean
         * inside ChaxunBean; the two have different fields and index types.
         */
        private List<ShangQuanBean> shangquan;
        /**
         * A list of XiaoQuBean here, while ZufangBean.xiaoqu is a plain String; the same name
         * carries different types at the two levels.
         */
        private List<XiaoQuBean> xiaoqu;
        /**
         * The element type is the nested ZufangBean, the largest record in this tree.
         */
        private List<ZufangBean> zufang;

        /**
         * Returns the live list, not a copy, so adding to or removing from the result alters this
         * DataBean.
         */
        public List<ShangQuanBean> getShangquan() {
            return shangquan;
        }

        public void setShangquan(List<ShangQuanBean> shangquan) {
            this.shangquan = shangquan;
        }

        public List<XiaoQuBean> getXiaoqu() {
            return xiaoqu;
        }

        public void setXiaoqu(List<XiaoQuBean> xiaoqu) {
            this.xiaoqu = xiaoqu;
        }

        public ChaxunBean getChaxun() {
            return chaxun;
        }

        public void setChaxun(ChaxunBean chaxun) {
            this.chaxun = chaxun;
        }

        public List<ZufangBean> getZufang() {
            return zufang;
        }

        public void setZufang(List<ZufangBean> zufang) {
            this.zufang = zufang;
        }

        public int getBishu() {
            return bishu;
        }

        public void setBishu(int bishu) {
            this.bishu = bishu;
        }

        public String getTuijian() {
            return tuijian;
        }

        public void setTuijian(String tuijian) {
            this.tuijian = tuijian;
        }

        public String getZhuanjia() {
            return zhuanjia;
        }

        public void setZhuanjia(String zhuanjia) {
            this.zhuanjia = zhuanjia;
        }


        /**
         * A flat record of strings, int fields and one string list; mianji, zujin and danwei are
         * kept as strings, so any arithmetic on them needs the caller to parse them first.
         */
        public static class ZufangBean {

            /**
             * Kept as a String, whereas XiaoQuBean and ShangQuanBean use an int index.
             */
            private String index;
            private String fengmian;
            private String fangshi;
            private String xiaoqu;
            private String fangxing;
            private String chaoxiang;
            private String mianji;
            private String zujin;
            private String danwei;
            /**
             * From quanjing through tuijian, and vr as well, these ints default to 0 when unset
             * and are stored with no range check, so any int value is kept as given.
             */
            private int quanjing;
            private int shipin;
            private int xinshang;
            private int suishi;
            private int shouci;
            private int linbao;
            private int datatype;
            private int yanxuan;
            private int tuijian;
            private String biaoti;
            private int vr;
            /**
             * May be null when unset; an empty list and a null list are distinct states here.
             */
            private List<String> biaoqian;


            /**
             * Accessors follow no fixed field order, so each pair must be found by name rather
             * than position.
             */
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


            public int getShipin() {
                return shipin;
            }

            public void setShipin(int shipin) {
                this.shipin = shipin;
            }

            public int getXinshang() {
                return xinshang;
            }

            public void setXinshang(int xinshang) {
                this.xinshang = xinshang;
            }

            public int getSuishi() {
                return suishi;
            }

            public void setSuishi(int suishi) {
                this.suishi = suishi;
            }

            public int getShouci() {
                return shouci;
            }

            public void setShouci(int shouci) {
                this.shouci = shouci;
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

            /**
             * Hands back the stored list itself, so the caller shares it with this record.
             */
            public List<String> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }
        }

        /**
         * XiaoQuBean and ShangQuanBean have identical fields, an int index plus title, sub and
         * icon, yet are separate types, so a list of one cannot be passed where a list of the
         * other is expected without copying each entry.
         */
        public static class XiaoQuBean {

            /**
             * An int here, defaulting to 0 when unset, so a missing index and index 0 look the
             * same.
             */
            private int index;
            private String title;
            private String sub;
            private String icon;

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSub() {
                return sub;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }

        /**
         * Same shape as XiaoQuBean; any field added to one must be added to the other by hand to
         * keep them matching.
         */
        public static class ShangQuanBean {

            private int index;
            private String title;
            private String sub;
            private String icon;

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSub() {
                return sub;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }

        /**
         * One list per option group, each with its own element type even where fields match; index
         * is a String in DianTiBean, LoucengBean, ChaoxiangBean, ZhuangxiuBean and YongtuBean but
         * an int in FangxingBean, TeseBean, BiaoqianBean and PaixuBean.
         */
        public static class ChaxunBean {
            /**
             * Any of these twelve lists may be null on its own; setting one does not fill the
             * others.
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
             * Like every list getter in ChaxunBean, this returns the stored reference rather than
             * a copy.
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
             * Pairs an int index with mingcheng; the same shape as TeseBean, but a distinct type.
             */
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

            /**
             * The only option type here that carries a selection flag, so it is the one group
             * whose entries hold a per-entry state besides index and mingcheng.
             */
            public static class BiaoqianBean {

                private int index;
                private String mingcheng;
                /**
                 * Starts false for every new entry, so all entries read as unselected until
                 * setSelect(true) is called on each one.
                 */
                private boolean isSelect;

                /**
                 * The accessors are named isSelect and setSelect, so a reader following JavaBeans
                 * naming sees the property as select, not isSelect.
                 */
                public boolean isSelect() {
                    return isSelect;
                }

                /**
                 * The parameter is named select rather than isSelect, which is why the assignment
                 * needs no this prefix.
                 */
                public void setSelect(boolean select) {
                    isSelect = select;
                }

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
             * Same fields as PaixuBean, int index and mingcheng, kept as its own type.
             */
            public static class TeseBean {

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
             * Uses a String index, unlike TeseBean and PaixuBean, so comparing indexes across
             * these groups needs a conversion.
             */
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

            /**
             * String index and mingcheng, the same shape as YongtuBean.
             */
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

            /**
             * Stores two int values, mianji1 and mianji2, plus a label; nothing checks that
             * mianji1 is not above mianji2, and an unset one reads as 0, so after only
             * setMianji2(50) the pair reads as 0 and 50.
             */
            public static class MianjiBean {

                /**
                 * Has no index field, so entries of this group can only be told apart by their
                 * values or mingcheng.
                 */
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

            /**
             * String index, matching LoucengBean and ChaoxiangBean in shape.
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
             * Same String index and mingcheng pair as DianTiBean, kept as a separate type.
             */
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
             * Its index is a String, while FangxingBean in the same ChaxunBean uses an int.
             */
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

            /**
             * Unlike ChaoxiangBean, its index is an int, so an unset index reads as 0 rather than
             * null.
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

            /**
             * Same pattern as MianjiBean: jiage1 and jiage2 are unchecked ints that default to 0,
             * so a pair of 0 and 0 may mean either never set or two stored zeros.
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
             * Identified by bianhao instead of index and owning its own shangquan list, which
             * makes a two-level tree: each QuyuBean holds zero or more ShangquanBean entries, or
             * null when setShangquan was never called.
             */
            public static class QuyuBean {

                /**
                 * Named bianhao, so code that reads index from the other option types cannot treat
                 * this group the same way.
                 */
                private String bianhao;
                private String mingcheng;
                /**
                 * Refers to the nested QuyuBean.ShangquanBean, not the top-level ShangQuanBean
                 * held by DataBean.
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

                public List<ShangquanBean> getShangquan() {
                    return shangquan;
                }

                public void setShangquan(List<ShangquanBean> shangquan) {
                    this.shangquan = shangquan;
                }

                /**
                 * Has a String index and mingcheng, while the similarly named ShangQuanBean in
                 * DataBean has an int index plus title, sub and icon.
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
        }
    }
}
