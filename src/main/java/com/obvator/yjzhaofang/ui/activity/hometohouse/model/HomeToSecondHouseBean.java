/*
 * Holds one reply as nested plain beans. success, mes and an Object-typed ext sit at the top, and
 * a single DataBean groups a count, a ChaxunBean of option lists and three content lists (lunbo,
 * zhuti, ershoufang). ChaxunBean holds twelve option lists whose element classes mostly pair an
 * index with a mingcheng, while QuyuBean adds a second level of ShangquanBean entries. No method
 * computes anything: getters hand back stored references and setters overwrite them, so lists are
 * shared rather than copied, and each reference is null until set. The type of index is int in
 * some classes and String in others, which decides how callers compare it.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.util.List;

/**
 * desc   : 首页二手房数据
 */

public class HomeToSecondHouseBean {

    /**
     * Defaults to false, so a reply whose success was never set reads as unsuccessful.
     */
    private boolean success;
    /**
     * A single object, unlike the list-typed data of HomeToRentHouseSearchAndMoreDateBean1.
     * Callers must null-check it before reaching any nested list.
     */
    private DataBean data;
    private String mes;
    /**
     * Typed Object, so whatever is stored keeps its runtime type. Callers must check with
     * instanceof or cast before use, and a wrong cast throws ClassCastException.
     */
    private Object ext;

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

    public Object getExt() {
        return ext;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

    /**
     * Groups bishu, the ChaxunBean, gujia, index and the lunbo, zhuti and ershoufang lists. No
     * member is derived from another; for example, bishu is stored as given and is not computed
     * from any list size.
     */
    public static class DataBean {

        /**
         * An int that reads 0 when never set.
         */
        private int bishu;
        private ChaxunBean chaxun;

        public String getGujia() {
            return gujia;
        }

        public void setGujia(String gujia) {
            this.gujia = gujia;
        }

        /**
         * A String, so numeric use needs parsing, which throws NumberFormatException for text that
         * is not a plain integer.
         */
        private String gujia;

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        /**
         * A String index, so compare it with equals.
         */
        private String index;
        private List<LunboBean> lunbo;
        private List<ZhutiBean> zhuti;
        private List<ErshoufangBean> ershoufang;

        /**
         * Returns null until setChaxun runs. A caller reaching getChaxun().getQuyu() must check
         * both the DataBean and the ChaxunBean for null first.
         */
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
         * Returns the stored list, not a copy, so edits made through it are visible to every
         * holder of this DataBean.
         */
        public List<LunboBean> getLunbo() {
            return lunbo;
        }

        public void setLunbo(List<LunboBean> lunbo) {
            this.lunbo = lunbo;
        }

        public List<ZhutiBean> getZhuti() {
            return zhuti;
        }

        public void setZhuti(List<ZhutiBean> zhuti) {
            this.zhuti = zhuti;
        }

        public List<ErshoufangBean> getErshoufang() {
            return ershoufang;
        }

        public void setErshoufang(List<ErshoufangBean> ershoufang) {
            this.ershoufang = ershoufang;
        }

        /**
         * Holds twelve option lists, each with its own element class even where classes have the
         * same fields. YongtuBean, ZhuangxiuBean, DianTiBean, LoucengBean and ChaoxiangBean each
         * carry a String index and a mingcheng, so one list cannot be reused as another without
         * copying.
         */
        public static class ChaxunBean {
            private List<BiaoqianBean> biaoqian;
            private List<ChaoxiangBean> chaoxiang;
            /**
             * The element class is spelled DianTiBean, with a capital T, while the field and its
             * accessors spell dianti.
             */
            private List<DianTiBean>dianti;
            private List<FangxingBean> fangxing;
            private List<JiageBean> jiage;
            private List<LoucengBean> louceng;
            private List<MianjiBean> mianji;
            private List<PaixuBean> paixu;
            private List<QuyuBean> quyu;
            private List<TeseBean> tese;
            private List<YongtuBean> yongtu;
            private List<ZhuangxiuBean> zhuangxiu;

            /**
             * Like every getter in this class, returns the stored list itself, so editing the
             * result edits this ChaxunBean.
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

            public List<PaixuBean> getPaixu() {
                return paixu;
            }

            public void setPaixu(List<PaixuBean> paixu) {
                this.paixu = paixu;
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

            /**
             * The only option class with per-item state beyond its data: an int index, a mingcheng
             * and a selection flag.
             */
            public static class BiaoqianBean {

                private int index;
                private String mingcheng;
                /**
                 * Defaults to false. The getSelect/setSelect pair reads and changes it, and no
                 * other option class keeps such state, so a selection lives in this object and is
                 * lost if the list is replaced with fresh entries.
                 */
                private boolean isSelect;

                /**
                 * Named getSelect rather than isSelect, so the isSelect field is exposed under the
                 * property name select.
                 */
                public boolean getSelect() {
                    return isSelect;
                }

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
             * index is an int here, so matching is a plain == test: an item with index 2 satisfies
             * getIndex() == 2. An unset index reads as 0.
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
             * Same shape as PaixuBean. Because index is an int, an entry whose index was never set
             * reads 0 and matches the same test as a real index of 0.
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
             * A String index, unlike PaixuBean and TeseBean, so compare with equals. Writing
             * "2".equals(getIndex()) also avoids a NullPointerException when index was never set.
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
             * Carries two ints and a mingcheng instead of an index. mianji1 and mianji2 are stored
             * independently with no order enforced between them, and both read 0 when unset.
             */
            public static class MianjiBean {

                private int mianji2;
                private int mianji1;
                private String mingcheng;

                public int getMianji2() {
                    return mianji2;
                }

                public void setMianji2(int mianji2) {
                    this.mianji2 = mianji2;
                }

                public int getMianji1() {
                    return mianji1;
                }

                public void setMianji1(int mianji1) {
                    this.mianji1 = mianji1;
                }

                public String getMingcheng() {
                    return mingcheng;
                }

                public void setMingcheng(String mingcheng) {
                    this.mingcheng = mingcheng;
                }
            }
            /**
             * Same fields and types as LoucengBean and ChaoxiangBean, yet a separate class, so a
             * value of one cannot be used where another is expected.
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
             * An int index like PaixuBean, TeseBean and BiaoqianBean, while its neighbour
             * ChaoxiangBean uses a String index.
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
             * Same layout as MianjiBean: jiage1 and jiage2 are independent ints with no relation
             * enforced, each reading 0 when unset.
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
             * Identified by bianhao rather than index, and the only option class with children.
             * Each entry holds its own ShangquanBean list, which is null until setShangquan runs,
             * so a two-level walk must check both levels.
             */
            public static class QuyuBean {

                private String bianhao;
                private String mingcheng;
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
                 * A leaf entry under one QuyuBean, with a String index and a mingcheng.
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

        /**
         * Pairs a String index with an int leixin. A caller switching on leixin sees 0 for entries
         * where it was never set.
         */
        public static class LunboBean {

            private String index;
            private int leixin;
            private String dizhi;
            private String mubiao;

            public String getIndex() {
                return index;
            }

            public void setIndex(String index) {
                this.index = index;
            }

            public int getLeixin() {
                return leixin;
            }

            public void setLeixin(int leixin) {
                this.leixin = leixin;
            }

            public String getDizhi() {
                return dizhi;
            }

            public void setDizhi(String dizhi) {
                this.dizhi = dizhi;
            }

            public String getMubiao() {
                return mubiao;
            }

            public void setMubiao(String mubiao) {
                this.mubiao = mubiao;
            }
        }

        /**
         * Uses an int index, unlike LunboBean and ErshoufangBean in the same DataBean, plus five
         * String fields.
         */
        public static class ZhutiBean {

            private int index;
            private String title;
            private String sub;
            private String icon;
            private String fengmian;
            private String mubiao;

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

            public String getFengmian() {
                return fengmian;
            }

            public void setFengmian(String fengmian) {
                this.fengmian = fengmian;
            }

            public String getMubiao() {
                return mubiao;
            }

            public void setMubiao(String mubiao) {
                this.mubiao = mubiao;
            }
        }

        /**
         * One row of the ershoufang list. It shares fifteen properties with the same types as the
         * rent-side DataBean in the other file: index, biaoti, fengmian, tuijian, quanjing,
         * shipin, fangxing, chaoxiang, mianji, xiaoqu, xinshang, linbao, vr, yanxuan and biaoqian.
         * The classes are unrelated, so a method taking one cannot take the other.
         */
        public static class ErshoufangBean {

            private String index;
            private String biaoti;
            private String fengmian;
            private int tuijian;
            private int quanjing;
            private int shipin;
            private String fangxing;
            private String chaoxiang;
            private String mianji;
            private String xiaoqu;
            /**
             * shoujia, junjia and jiangjia are Strings while danjiadi is an int, so numeric work
             * mixes parsing with direct int use. Integer.parseInt("120") gives 120, but text with
             * a decimal point throws NumberFormatException.
             */
            private String shoujia;
            private String junjia;
            private int danjiadi;
            private String jiangjia;
            /**
             * The ints from xinshang through datatype default to 0 when never set, so an absent
             * value reads the same as an explicit 0.
             */
            private int xinshang;
            private int jishou;
            private int peishou;
            private int linbao;
            private int shikan;
            private int zhenxuan;
            private int vr;
            private int yanxuan;
            private int datatype;
            /**
             * Stored by reference; getBiaoqian returns this same list, or null if it was never
             * set.
             */
            private List<String> biaoqian;

            public String getJunjia() {
                return junjia;
            }

            public void setJunjia(String junjia) {
                this.junjia = junjia;
            }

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

            public List<String> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }
        }
    }
}
