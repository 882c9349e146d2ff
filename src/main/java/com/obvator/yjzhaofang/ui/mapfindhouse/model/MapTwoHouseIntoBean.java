/*
 * Holds a response as plain data: a success flag, the strings mes and ext, and a DataBean payload.
 * DataBean nests a ShouchaxunBean, which has two strings and ten lists of small element beans,
 * next to the string zuchaxun and the list ditu. Every class here only has fields with getters and
 * setters, with no checks or logic, so the content is whatever the filling code sets. Any field
 * left unset keeps its Java default: null for strings and lists, false for the boolean, 0 for the
 * ints. Renaming a field also renames its accessor pair and breaks any code or mapping that
 * matches on those names.
 */
package com.obvator.yjzhaofang.ui.mapfindhouse.model;

import java.util.List;

public class MapTwoHouseIntoBean {

    /**
     * Defaults to false, so a response that never sets it reads as a failure through isSuccess.
     */
    private boolean success;
    /**
     * Stays null unless setData is called, so a chain such as getData().getShouchaxun() needs a
     * null check on each step first.
     */
    private DataBean data;
    /**
     * mes and ext are opaque strings; nothing in this class reads, parses or checks them.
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
     * The payload: one ShouchaxunBean, the string zuchaxun and the list ditu, each settable on its
     * own and each null until set.
     */
    public static class DataBean {

        private ShouchaxunBean shouchaxun;
        private String zuchaxun;
        /**
         * Typed as List<Object>, so callers get elements back as Object and must test and cast or
         * convert each one themselves.
         */
        private List<Object> ditu;

        public ShouchaxunBean getShouchaxun() {
            return shouchaxun;
        }

        public void setShouchaxun(ShouchaxunBean shouchaxun) {
            this.shouchaxun = shouchaxun;
        }

        public String getZuchaxun() {
            return zuchaxun;
        }

        public void setZuchaxun(String zuchaxun) {
            this.zuchaxun = zuchaxun;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing through the
         * result changes this bean.
         */
        public List<Object> getDitu() {
            return ditu;
        }

        public void setDitu(List<Object> ditu) {
            this.ditu = ditu;
        }

        /**
         * Seven string fields, including latitude and longitude, so a numeric coordinate has to be
         * parsed by the caller.
         */
        public static class DituBean {

            private String biaoti;
            private String bishu;
            private String dizhi;
            private String index;
            private String junjia;
            /**
             * Kept as text: a value such as "31.23" must go through Double.parseDouble to become
             * 31.23, which throws NumberFormatException on non-numeric text and
             * NullPointerException when the field was never set.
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

            public String getDizhi() {
                return dizhi;
            }

            public void setDizhi(String dizhi) {
                this.dizhi = dizhi;
            }
        }

        /**
         * Holds the strings biaoqian and paixu plus ten typed lists; seven of the element types
         * have the same index and mingcheng shape, JiageBean and MianjiBean add two ints, and
         * QuyuBean nests a further list.
         */
        public static class ShouchaxunBean {

            private String biaoqian;
            private String paixu;
            /**
             * Each list is null until its setter runs, which is not the same as an empty list, so
             * callers that loop over one need to handle both cases.
             */
            private List<DiantiBean> dianti;
            private List<QuyuBean> quyu;
            private List<JiageBean> jiage;
            private List<FangxingBean> fangxing;
            private List<ChaoxiangBean> chaoxiang;
            private List<LoucengBean> louceng;
            private List<MianjiBean> mianji;
            private List<ZhuangxiuBean> zhuangxiu;
            private List<YongtuBean> yongtu;
            private List<TeseBean> tese;

            /**
             * Like every list getter here, this returns the field itself, so the caller and this
             * bean share one list.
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
             * One index and mingcheng string pair; the same shape repeats across seven classes so
             * that each list of ShouchaxunBean keeps its own element type.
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
             * A mingcheng label with two int values, mianji1 and mianji2, with the same layout as
             * JiageBean.
             */
            public static class MianjiBean {

                private String mingcheng;
                /**
                 * Being primitive ints, these read 0 when never set, so an unset value and a real
                 * 0 cannot be told apart; for example a bean with only mianji1 set to 50 reports
                 * mianji2 as 0.
                 */
                private int mianji1;
                private int mianji2;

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
             * A mingcheng label with two int values, laid out the same way as MianjiBean.
             */
            public static class JiageBean {

                private String mingcheng;
                /**
                 * Both ints default to 0 when never set and can hold at most 2147483647, the int
                 * maximum.
                 */
                private int jiage1;
                private int jiage2;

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
             * Unlike the index-based beans, it is keyed by the string bianhao and carries its own
             * list of ShangquanBean, which makes a two-level tree under the quyu list.
             */
            public static class QuyuBean {

                private String bianhao;
                private String mingcheng;
                /**
                 * Null until setShangquan is called, so the second level needs its own null check
                 * even when the QuyuBean itself exists.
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
                 * Carries latitude and longitude as strings next to mingcheng and index, so the
                 * coordinates need the same parsing as those in DituBean.
                 */
                public static class ShangquanBean {

                    private String longitude;
                    private String latitude;
                    private String mingcheng;
                    private String index;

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
