/*
 * Holds a nested result: an outer object with a success flag, a DataBean and two strings. DataBean
 * carries a ChaxunBean of twelve option lists, an int bishu, two strings and a list of
 * ErshoufangBean records. Each class is a plain mutable holder with an implicit no-argument
 * constructor and get/set pairs, so an instance starts empty and is filled through setters in any
 * order. Nothing is checked or copied: getters return the very objects the setters received, and
 * unset fields read as null, false or 0. The nested classes are static, so each can be created
 * without an enclosing instance.
 */
package com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model;

import java.util.List;

public class GoodHouseTwoSecondBean {

    /**
     * Defaults to false when never set, so isSuccess cannot tell an unset value from an explicit
     * false.
     */
    private boolean success;
    /**
     * Null until setData is called, so a chain such as getData().getChaxun() throws
     * NullPointerException on an instance that was never filled.
     */
    private DataBean data;
    /**
     * Stored as given, with null as the default; no trimming or other handling happens here.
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
     * Static nested holder for the payload: one ChaxunBean, the int bishu, the strings lunbo and
     * zhuti, and the ershoufang record list, each set independently.
     */
    public static class DataBean {

        private ChaxunBean chaxun;
        /**
         * Defaults to 0, and nothing here ties it to the size of ershoufang, because the two are
         * set separately.
         */
        private int bishu;
        private String lunbo;

        private String zhuti;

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

        /**
         * Declared after some accessors, which has no effect in Java. It stays null until
         * setErshoufang is called, so an unfilled DataBean gives null rather than an empty list.
         */
        private List<ErshoufangBean> ershoufang;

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

        /**
         * Returns the stored list itself, so elements a caller adds or removes are seen by every
         * later call and by anyone else holding that list.
         */
        public List<ErshoufangBean> getErshoufang() {
            return ershoufang;
        }

        /**
         * Keeps the caller's reference without copying, so later changes to the passed list show
         * up through getErshoufang.
         */
        public void setErshoufang(List<ErshoufangBean> ershoufang) {
            this.ershoufang = ershoufang;
        }

        /**
         * Groups twelve independent lists, each null until its own setter runs. Most element
         * classes share a mingcheng string plus an index, but index is a String in some and an int
         * in others, so code that handles several of them cannot treat index uniformly.
         */
        public static class ChaxunBean {
            private List<QuyuBean> quyu;
            private List<JiageBean> jiage;
            private List<FangxingBean> fangxing;
            private List<ChaoxiangBean> chaoxiang;
            private List<LoucengBean> louceng;
            private List<MianjiBean> mianji;
            private List<ZhuangxiuBean> zhuangxiu;
            private List<YongtuBean> yongtu;
            private List<TeseBean> tese;
            private List<PaixuBean> paixu;
            private List<BiaoqianBean> biaoqian;
            /**
             * Declared last, though its accessors come first in the class; member order changes
             * nothing.
             */
            private List<DianTiBean> dianti;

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

            public List<PaixuBean> getPaixu() {
                return paixu;
            }

            public void setPaixu(List<PaixuBean> paixu) {
                this.paixu = paixu;
            }

            public List<BiaoqianBean> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<BiaoqianBean> biaoqian) {
                this.biaoqian = biaoqian;
            }

            /**
             * The only element class here that nests another list. Its shangquan holds
             * ShangquanBean items, so the deepest path is DataBean, ChaxunBean, QuyuBean,
             * ShangquanBean.
             */
            public static class QuyuBean {

                private String mingcheng;
                private String bianhao;
                /**
                 * Null until set, so callers must check it before iterating, even when the
                 * enclosing QuyuBean is present.
                 */
                private List<ShangquanBean> shangquan;

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }

                public String getBianhao() {
                    return bianhao;
                }

                public void setBianhao(String bianhao) {
                    this.bianhao = bianhao;
                }

                public List<ShangquanBean> getShangquan() {
                    return shangquan;
                }

                public void setShangquan(List<ShangquanBean> shangquan) {
                    this.shangquan = shangquan;
                }

                /**
                 * Same shape as ChaoxiangBean, with a mingcheng and a String index, but a distinct
                 * type, so lists of the two are not interchangeable.
                 */
                public static class ShangquanBean {

                    private String mingcheng;
                    /**
                     * Held as a String, so comparing two indexes needs equals rather than ==.
                     */
                    private String index;

                    public String getMingcheng() {
                        return mingcheng;
                    }

                    public void setMingcheng(String mingcheng) {
                        this.mingcheng = mingcheng;
                    }

                    public String getIndex() {
                        return index;
                    }

                    public void setIndex(String index) {
                        this.index = index;
                    }
                }
            }

            /**
             * A mingcheng paired with two ints, jiage1 and jiage2.
             */
            public static class JiageBean {

                private String mingcheng;
                /**
                 * Both ints default to 0. Nothing keeps jiage1 at or below jiage2, so a reader
                 * treating them as a pair gets whatever order the setters were given.
                 */
                private int jiage1;
                private int jiage2;

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }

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
            }

            /**
             * Unlike ChaoxiangBean and LoucengBean, this class stores index as an int.
             */
            public static class FangxingBean {

                private String mingcheng;
                /**
                 * An unset index reads as 0, which cannot be told apart from an explicit 0.
                 */
                private int index;

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }

                public int getIndex() {
                    return index;
                }

                public void setIndex(int index) {
                    this.index = index;
                }
            }

            /**
             * ChaoxiangBean, LoucengBean, ZhuangxiuBean, YongtuBean and DianTiBean all hold a
             * mingcheng plus a String index. They are separate classes, so a List of one cannot be
             * assigned where another is expected.
             */
            public static class ChaoxiangBean {

                private String mingcheng;
                private String index;

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }

                public String getIndex() {
                    return index;
                }

                public void setIndex(String index) {
                    this.index = index;
                }
            }

            public static class LoucengBean {

                private String mingcheng;
                private String index;

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }

                public String getIndex() {
                    return index;
                }

                public void setIndex(String index) {
                    this.index = index;
                }
            }

            /**
             * Same layout as JiageBean: a mingcheng and two ints that default to 0 and have no
             * enforced order between them.
             */
            public static class MianjiBean {

                private String mingcheng;
                private int mianji1;
                private int mianji2;

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }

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
            }

            public static class ZhuangxiuBean {

                private String mingcheng;
                private String index;

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }

                public String getIndex() {
                    return index;
                }

                public void setIndex(String index) {
                    this.index = index;
                }
            }

            public static class YongtuBean {

                private String mingcheng;
                private String index;

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }

                public String getIndex() {
                    return index;
                }

                public void setIndex(String index) {
                    this.index = index;
                }
            }

            /**
             * TeseBean and PaixuBean each hold a mingcheng plus an int index, matching
             * FangxingBean rather than the String-index classes.
             */
            public static class TeseBean {

                private String mingcheng;
                private int index;

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }

                public int getIndex() {
                    return index;
                }

                public void setIndex(int index) {
                    this.index = index;
                }
            }

            public static class PaixuBean {

                private String mingcheng;
                private int index;

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }

                public int getIndex() {
                    return index;
                }

                public void setIndex(int index) {
                    this.index = index;
                }
            }

            /**
             * The only ChaxunBean element class with mutable selection state beside its mingcheng
             * and int index.
             */
            public static class BiaoqianBean {

                private String mingcheng;
                private int index;
                /**
                 * Defaults to false. The accessors are named getSelect and setSelect, so under
                 * JavaBeans naming the property is select, not isSelect, and renaming any of the
                 * three changes which name reflection-based tools see.
                 */
                private boolean isSelect;

                /**
                 * Returns the flag through a get-prefixed name, although the value is a boolean.
                 */
                public boolean getSelect() {
                    return isSelect;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }

                public int getIndex() {
                    return index;
                }

                public void setIndex(int index) {
                    this.index = index;
                }
            }

            public static class DianTiBean {

                private String mingcheng;
                private String index;

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }

                public String getIndex() {
                    return index;
                }

                public void setIndex(String index) {
                    this.index = index;
                }
            }

        }

        /**
         * One record of the ershoufang list: eleven String fields, a List of strings and thirteen
         * int fields, each set on its own with no cross-checks.
         */
        public static class ErshoufangBean {

            /**
             * A String here, while FangxingBean, TeseBean, PaixuBean and BiaoqianBean use int for
             * a field of the same name.
             */
            private String index;
            private String biaoti;

            public String getBiaoti() {
                return biaoti;
            }

            public void setBiaoti(String biaoti) {
                this.biaoti = biaoti;
            }

            /**
             * The jiangjia accessors come before the field's declaration, which Java allows
             * because fields are visible throughout the class body.
             */
            public String getJiangjia() {
                return jiangjia;
            }

            public void setJiangjia(String jiangjia) {
                this.jiangjia = jiangjia;
            }

            private String jiangjia;
            private String fengmian;
            private String xiaoqu;
            private String fangxing;
            private String chaoxiang;
            /**
             * mianji, shoujia and junjia are held as text, unlike MianjiBean's int mianji1 and
             * mianji2. This class does no parsing, so any arithmetic needs conversion by the
             * caller.
             */
            private String mianji;
            private String shoujia;
            private String junjia;
            /**
             * Same name as ChaxunBean's biaoqian but a different element type: plain strings here
             * rather than BiaoqianBean objects, so there is no per-item selection flag.
             */
            private List<String> biaoqian;
            private String quyu;
            /**
             * From here to zhenxuan, each int defaults to 0 when never set, and nothing limits it
             * to particular values, so a reader comparing against 0 sees the same result for unset
             * and explicit 0.
             */
            private int xinshang;
            private int jishou;
            private int peishou;
            private int danjiadi;
            private int linbao;
            private int datatype;
            private int shipin;
            private int quanjing;
            private int tuijian;
            private int shikan;
            private int vr;
            private int yanxuan;
            private int zhenxuan;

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

            public String getQuyu() {
                return quyu;
            }

            public void setQuyu(String quyu) {
                this.quyu = quyu;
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

            public int getShipin() {
                return shipin;
            }

            public void setShipin(int shipin) {
                this.shipin = shipin;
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
             * Returns the stored list itself, so callers share and can change it.
             */
            public List<String> getBiaoqian() {
                return biaoqian;
            }

            /**
             * Stores the caller's reference without copying; null is accepted and later returned
             * as is.
             */
            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }
        }
    }
}
