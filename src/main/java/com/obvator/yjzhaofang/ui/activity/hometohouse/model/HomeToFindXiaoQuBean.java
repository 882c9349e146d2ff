/*
 * Holds a response whose data is a single DataBean rather than a list. That DataBean bundles three
 * parts: a ChaxunBean with four lists (QuyuBean entries that each nest their own ShangquanBean
 * list, JiageBean entries with two doubles, and LeixingBean and PaixuBean entries of an int index
 * and a mingcheng string), the int bishu, and a list of XiaoquBean entries. Every type only stores
 * and returns values; consumers walk from getData() down through getChaxun() or getXiaoqu(), and
 * any level can be null when never set.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.util.List;

public class HomeToFindXiaoQuBean {

    private boolean success;
    /**
     * A single object, whereas GuanZhuXiaoQuHouseBean and HomeToFindHouseSearchAndMoreDataBean
     * keep a list under the same name.
     */
    private DataBean data;
    /**
     * Typed Object, so whatever value is placed here is kept without a fixed type and a reader
     * must check its runtime type before casting.
     */
    private Object ext;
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

    public static class DataBean {

        private ChaxunBean chaxun;
        /**
         * Primitive int that reads 0 when never set; no code here ties it to the size of the
         * xiaoqu list.
         */
        private int bishu;
        /**
         * The entries sit one level down, under data, whereas the sibling beans put their entries
         * directly in data.
         */
        private List<XiaoquBean> xiaoqu;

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

        public List<XiaoquBean> getXiaoqu() {
            return xiaoqu;
        }

        public void setXiaoqu(List<XiaoquBean> xiaoqu) {
            this.xiaoqu = xiaoqu;
        }

        /**
         * The four lists are independent: each can be null or empty on its own, and nothing links
         * an entry in one list to an entry in another.
         */
        public static class ChaxunBean {
            private List<QuyuBean> quyu;
            private List<JiageBean> jiage;
            private List<LeixingBean> leixing;
            private List<PaixuBean> paixu;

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

            public List<LeixingBean> getLeixing() {
                return leixing;
            }

            public void setLeixing(List<LeixingBean> leixing) {
                this.leixing = leixing;
            }

            public List<PaixuBean> getPaixu() {
                return paixu;
            }

            public void setPaixu(List<PaixuBean> paixu) {
                this.paixu = paixu;
            }

            public static class QuyuBean {

                private String bianhao;
                private String mingcheng;
                /**
                 * The second level of a two-level tree; reaching a ShangquanBean takes
                 * getChaxun().getQuyu().get(i).getShangquan().get(j), and any step may return
                 * null.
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

                public static class ShangquanBean {

                    /**
                     * A String index, unlike the int index in LeixingBean and PaixuBean, so
                     * comparing identifiers across these types needs a conversion.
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
            }

            public static class JiageBean {

                /**
                 * jiage1 and jiage2 are doubles with no ordering enforced; setting jiage1 = 200
                 * and jiage2 = 100 stores both as given, and an unset one reads 0.0.
                 */
                private double jiage1;
                private double jiage2;
                private String mingcheng;

                public double getJiage1() {
                    return jiage1;
                }

                public void setJiage1(double jiage1) {
                    this.jiage1 = jiage1;
                }

                public double getJiage2() {
                    return jiage2;
                }

                public void setJiage2(double jiage2) {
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
             * Same shape as PaixuBean but a distinct type, so a List<LeixingBean> cannot be passed
             * where a List<PaixuBean> is expected.
             */
            public static class LeixingBean {

                /**
                 * Primitive int: an unset index reads 0, the same as an explicit 0.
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

            /**
             * Pairs an int index with a mingcheng string; entries keep the order of the list they
             * sit in, as nothing here sorts them.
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
        }

        /**
         * Carries the same ten fields as DataBean in GuanZhuXiaoQuHouseBean and
         * HomeToFindHouseSearchAndMoreDataBean but is a separate class, so an entry of one type
         * cannot be used as another without copying.
         */
        public static class XiaoquBean {

            private String index;
            private String fengmian;
            private String xiaoqu;
            private String chengshi;
            private String quyu;
            private String shangquan;
            private String zaishou;
            private String zaizu;
            /**
             * Text, like every field in this entry except bikan, so numeric use needs parsing.
             */
            private String junjia;
            /**
             * Reads 0 when never set.
             */
            private int bikan;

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

            public String getXiaoqu() {
                return xiaoqu;
            }

            public void setXiaoqu(String xiaoqu) {
                this.xiaoqu = xiaoqu;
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

            public String getShangquan() {
                return shangquan;
            }

            public void setShangquan(String shangquan) {
                this.shangquan = shangquan;
            }

            public String getZaishou() {
                return zaishou;
            }

            public void setZaishou(String zaishou) {
                this.zaishou = zaishou;
            }

            public String getZaizu() {
                return zaizu;
            }

            public void setZaizu(String zaizu) {
                this.zaizu = zaizu;
            }

            public String getJunjia() {
                return junjia;
            }

            public void setJunjia(String junjia) {
                this.junjia = junjia;
            }

            public int getBikan() {
                return bikan;
            }

            public void setBikan(int bikan) {
                this.bikan = bikan;
            }
        }
    }
}
