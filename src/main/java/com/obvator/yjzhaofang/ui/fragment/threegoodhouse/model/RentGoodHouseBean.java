/*
 * Data holder for a nested payload with the same envelope shape as GoodNewHouseBean: a success
 * flag, a payload and two strings. Here the payload carries a twelve-list filter container and one
 * item list. All the classes only get and set fields, with no checks, defaults or copies. Element
 * types that share a name with those in GoodNewHouseBean are distinct classes, and several differ
 * in field types, so objects from the two files cannot be mixed.
 */
package com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model;

import java.util.List;

/**
 * Top-level object. Nothing here links success to data, so a caller must check each on its own,
 * and data may be null even when success is true.
 */
public class RentGoodHouseBean {
    /**
     * Primitive boolean, false until setSuccess is called.
     */
    private boolean success;
    /**
     * Null until setData is called; the filter container and item list are reached only through
     * it.
     */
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
     * Payload holding two Strings, one int and two references. Unlike GoodNewHouseBean's payload
     * it has a single item list, zufang.
     */
    public static class DataBean {
        private String lunbo;
        private String zhuti;
        private ChaxunBean chaxun;
        /**
         * Primitive int that reads 0 when unset, so zero and absent cannot be told apart.
         */
        private int bishu;
        /**
         * Stored and returned by reference, so changes made through getZufang show up in this
         * bean. It is null until setZufang runs.
         */
        private List<ZufangBean> zufang;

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

        public List<ZufangBean> getZufang() {
            return zufang;
        }

        public void setZufang(List<ZufangBean> zufang) {
            this.zufang = zufang;
        }

        /**
         * Groups twelve lists of filter element types. Each list is null until its setter runs,
         * and accessor order differs from field order without any effect.
         */
        public static class ChaxunBean {
            private List<QuyuBean> quyu;
            /**
             * The field is named dianti, but its element class is DianTiBean; the accessors
             * getDianti and setDianti follow the field name.
             */
            private List<DianTiBean> dianti;
            private List<LoucengBean> louceng;
            private List<ChaoxiangBean> chaoxiang;
            private List<BiaoqianBean> biaoqian;
            private List<TeseBean> tese;
            private List<MianjiBean> mianji;
            private List<FangxingBean> fangxing;
            private List<JiageBean> jiage;
            private List<PaixuBean> paixu;
            private List<ZhuangxiuBean> zhuangxiu;
            private List<YongtuBean> yongtu;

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
             * Same fields as GoodNewHouseBean's QuyuBean but a separate class, so converting
             * between them means copying bianhao, mingcheng and the shangquan list element by
             * element.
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

                /**
                 * May be null or empty, and neither case is checked here.
                 */
                public List<ShangquanBean> getShangquan() {
                    return shangquan;
                }

                public void setShangquan(List<ShangquanBean> shangquan) {
                    this.shangquan = shangquan;
                }

                /**
                 * Innermost level, reached only through its parent's shangquan list. Here index is
                 * a String, unlike the int index of several sibling types in this group.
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
             * index is an int here, whereas GoodNewHouseBean's BiaoqianBean keeps it as a String,
             * so shared code handling both needs a conversion.
             */
            public static class BiaoqianBean {
                /**
                 * Starts false for each new instance and changes only through setSelect.
                 */
                private boolean isSelect;
                private int index;
                private String mingcheng;

                /**
                 * Named getSelect, so JavaBeans introspection sees a property called select backed
                 * by the isSelect field.
                 */
                public boolean getSelect() {
                    return isSelect;
                }

                public void setSelect(boolean isSelect) {
                    this.isSelect = isSelect;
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
             * int index, while GoodNewHouseBean's TeseBean uses a String for the same field name.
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
             * Two ints and a String, the same shape as its GoodNewHouseBean counterpart. Unset
             * ints read 0.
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

            /**
             * DianTiBean, LoucengBean and ChaoxiangBean have identical String index and mingcheng
             * fields but are separate classes with no shared supertype beyond Object.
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
             * int index, unlike the String index of FangxingBean in GoodNewHouseBean.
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
             * jiage1 and jiage2 are ints here. A value such as 1.5 that fits GoodNewHouseBean's
             * double fields cannot be held without loss.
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
             * int index, matching PaixuBean in GoodNewHouseBean, which is the only element type
             * whose index type agrees across both files.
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
             * ZhuangxiuBean and YongtuBean share the two-String shape with a String index, like
             * DianTiBean.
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
        }

        /**
         * Item type with eleven String fields, nine int fields and a List of Strings. Its int
         * fields all read 0 when unset, so zero and absent look the same.
         */
        public static class ZufangBean {
            private String quyu;
            private String xiaoqu;
            private String fangxing;
            private String chaoxiang;
            private String fangshi;
            /**
             * mianji and zujin are Strings, unlike the int fields of MianjiBean and JiageBean, so
             * comparing an item against those filter values needs parsing first.
             */
            private String mianji;
            /**
             * zujin and danwei are stored separately, and nothing in this class combines them.
             */
            private String zujin;
            private String danwei;
            private String index;
            private String fengmian;
            private int suishi;
            /**
             * An int with no constants or checks defined here, so any value, including negatives,
             * is accepted as given.
             */
            private int datatype;
            private int quanjing;
            private int tuijian;
            private int linbao;
            private int shouci;
            private int xinshang;
            private String biaoti;
            private int shipin;
            /**
             * A list of plain Strings rather than BiaoqianBean, so these tags carry no index or
             * selection flag.
             */
            private List<String> biaoqian;
            private int yanxuan;

            public int getYanxuan() {
                return yanxuan;
            }

            public void setYanxuan(int yanxuan) {
                this.yanxuan = yanxuan;
            }
            public int getShipin() {
                return shipin;
            }

            public void setShipin(int shipin) {
                this.shipin = shipin;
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

            public int getXinshang() {
                return xinshang;
            }

            public void setXinshang(int xinshang) {
                this.xinshang = xinshang;
            }

            public int getShouci() {
                return shouci;
            }

            public void setShouci(int shouci) {
                this.shouci = shouci;
            }

            public int getSuishi() {
                return suishi;
            }

            public void setSuishi(int suishi) {
                this.suishi = suishi;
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

            public List<String> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }
        }
    }
}
