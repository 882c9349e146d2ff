/*
 * Holds one result as nested mutable beans: a wrapper with a success flag, two strings and a
 * DataBean, whose ZuchaxunBean carries ten typed lists plus two strings. Most list element classes
 * pair a String index with a String mingcheng, two pair two ints with a mingcheng, and QuyuBean
 * nests its own ShangquanBean list with string coordinates. Nothing computes or validates
 * anything. Values arrive only through setters and leave through getters that return the stored
 * references, so every check for null, emptiness or bad text falls to the code reading the tree.
 */
package com.obvator.yjzhaofang.ui.mapfindhouse.model;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so success starts false and data, mes and ext
 * start null until set.
 */
public class MapRentHouseIntoBean {

    /**
     * Primitive boolean, so a value that was never set and an explicit false read the same.
     */
    private boolean success;
    private DataBean data;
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
     * Static nested class, so instances exist without an outer MapRentHouseIntoBean and keep no
     * reference to one.
     */
    public static class DataBean {

        /**
         * A plain String, unlike zuchaxun beside it, which is a structured bean. Nothing here
         * parses this value.
         */
        private String shouchaxun;
        /**
         * Null until set, so getZuchaxun().getQuyu() throws NullPointerException on an unfilled
         * DataBean.
         */
        private ZuchaxunBean zuchaxun;
        /**
         * Declared as List<Object>, so whatever fills it decides the element types. A reader must
         * test each element with instanceof before casting, or a ClassCastException follows.
         */
        private List<Object> ditu;

        public String getShouchaxun() {
            return shouchaxun;
        }

        public void setShouchaxun(String shouchaxun) {
            this.shouchaxun = shouchaxun;
        }

        public ZuchaxunBean getZuchaxun() {
            return zuchaxun;
        }

        public void setZuchaxun(ZuchaxunBean zuchaxun) {
            this.zuchaxun = zuchaxun;
        }

        /**
         * Returns the stored list itself, so adding to it changes this bean.
         */
        public List<Object> getDitu() {
            return ditu;
        }

        public void setDitu(List<Object> ditu) {
            this.ditu = ditu;
        }

        /**
         * Flat record of six String fields with no nested list, so values that look numeric stay
         * text.
         */
        public static class DituBean {

            private String index;
            private String biaoti;
            private String junjia;
            /**
             * junjia and bishu are Strings, so summing bishu across entries needs Integer.parseInt
             * or similar, which throws on empty or non-integer text.
             */
            private String bishu;
            /**
             * Coordinates are Strings, so a consumer must parse each one, for example with
             * Double.parseDouble. A null field makes that call throw NullPointerException.
             */
            private String latitude;
            private String longitude;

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

            public String getJunjia() {
                return junjia;
            }

            public void setJunjia(String junjia) {
                this.junjia = junjia;
            }

            public String getBishu() {
                return bishu;
            }

            public void setBishu(String bishu) {
                this.bishu = bishu;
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
        }

        /**
         * Holds two plain strings and ten lists, each typed to one nested class. Every list is
         * null until its setter runs, and the getters hand back the same list objects.
         */
        public static class ZuchaxunBean {

            /**
             * biaoqian here is a single String, while the entry beans in
             * MapFindHouseXiaoquDetailsBean declare biaoqian as List<String>, so the two are not
             * interchangeable.
             */
            private String biaoqian;
            private String paixu;
            private List<QuyuBean> quyu;
            private List<ChaoxiangBean> chaoxiang;
            private List<FangxingBean> fangxing;
            private List<LoucengBean> louceng;
            private List<YongtuBean> yongtu;
            private List<TeseBean> tese;
            private List<JiageBean> jiage;
            private List<MianjiBean> mianji;
            private List<DiantiBean> dianti;
            private List<ZhuangxiuBean> zhuangxiu;

            /**
             * dianti is declared last among the lists, yet its getter and setter come first;
             * member order has no effect on behaviour.
             */
            public List<DiantiBean> getDianti() {
                return dianti;
            }

            public void setDianti(List<DiantiBean> dianti) {
                this.dianti = dianti;
            }

            public String getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(String biaoqian) {
                this.biaoqian = biaoqian;
            }

            public String getPaixu() {
                return paixu;
            }

            public void setPaixu(String paixu) {
                this.paixu = paixu;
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

            /**
             * Seven nested classes here declare exactly index and mingcheng with no common
             * supertype, so code handling them generically must treat each type on its own.
             */
            public static class ChaoxiangBean {

                /**
                 * index is a String, so comparing entries by it follows text order: "10" comes
                 * before "2".
                 */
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
             * Same shape as ChaoxiangBean; an entry built without calling setters has both fields
             * null.
             */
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
             * Has no index; instead two ints, mianji1 and mianji2, sit beside mingcheng.
             */
            public static class MianjiBean {

                /**
                 * Both ints default to 0 and nothing orders them, so mianji1 = 90 with mianji2 =
                 * 50 is kept unchanged, and any caller relying on an order must check it.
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

            public static class DiantiBean {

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
             * Another index and mingcheng pair. Because fangxing in the entry beans of
             * MapFindHouseXiaoquDetailsBean is a String, matching one against the other is a text
             * comparison done by the caller.
             */
            public static class FangxingBean {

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
             * Same shape as MianjiBean: two ints plus a mingcheng, with no index field.
             */
            public static class JiageBean {

                /**
                 * An unset jiage2 reads 0, the same as an explicit 0, so a reader cannot tell a
                 * missing second value from zero.
                 */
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
             * The only element class for the ten lists that holds its own nested list. It has
             * bianhao where most classes here have index.
             */
            public static class QuyuBean {

                private String mingcheng;
                private String bianhao;
                /**
                 * Coordinates are held as Strings, as in ShangquanBean, so parsing is left to the
                 * reader.
                 */
                private String latitude;
                private String longitude;
                /**
                 * Null until set, so reaching it through
                 * getZuchaxun().getQuyu().get(i).getShangquan() needs a null check at each of
                 * those levels.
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
                 * Holds index, mingcheng and its own coordinate pair. Its latitude and longitude
                 * accessors come before those for index, which affects only reading order.
                 */
                public static class ShangquanBean {

                    private String index;
                    private String mingcheng;
                    /**
                     * Each entry carries its own latitude and longitude, separate from the
                     * enclosing QuyuBean's pair, and nothing here links the two.
                     */
                    private String latitude;
                    private String longitude;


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
