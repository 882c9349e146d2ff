/*
 * Holds a nested response as mutable fields with no logic: an outer object with a success flag,
 * two strings and one DataBean, which holds a ChaxunBean, an int bishu and a list of JingjirenBean
 * entries. ChaxunBean groups a PaixuBean list and a QuyuBean list, and each QuyuBean carries its
 * own ShangquanBean list, so the deepest values are reached only by walking outer bean, DataBean,
 * ChaxunBean, QuyuBean in that order. Every getter returns the stored reference itself and every
 * setter replaces it, so nothing is copied or checked, and unset fields read as false, 0 or null.
 */
package com.obvator.yjzhaofang.agent.model;

import java.util.List;

public class AgentListBean {

    /**
     * Primitive, so it reads false when never set, and an absent value cannot be told apart from
     * an explicit false.
     */
    private boolean success;
    /**
     * Null until setData runs, so chaining getData().getChaxun() on an unset instance throws
     * NullPointerException.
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

    /**
     * Returns the same DataBean object that was stored, so changes made through it show up in this
     * bean.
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

    /**
     * Static nested class, so it can be created without an outer AgentListBean instance and keeps
     * no link back to one.
     */
    public static class DataBean {

        private ChaxunBean chaxun;
        /**
         * An int, unlike the string fields around it, so it defaults to 0 rather than null when
         * unset.
         */
        private int bishu;
        private List<JingjirenBean> jingjiren;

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
         * Returns the list reference itself; adding or removing entries through it changes this
         * bean, and the result is null if nothing was set.
         */
        public List<JingjirenBean> getJingjiren() {
            return jingjiren;
        }

        public void setJingjiren(List<JingjirenBean> jingjiren) {
            this.jingjiren = jingjiren;
        }

        /**
         * Both lists start as null, so callers must check each one before iterating even when the
         * other is present.
         */
        public static class ChaxunBean {
            private List<PaixuBean> paixu;
            private List<QuyuBean> quyu;

            public List<QuyuBean> getQuyu() {
                return quyu;
            }

            public void setQuyu(List<QuyuBean> quyu) {
                this.quyu = quyu;
            }

            public List<PaixuBean> getPaixu() {
                return paixu;
            }

            public void setPaixu(List<PaixuBean> paixu) {
                this.paixu = paixu;
            }

            public static class PaixuBean {

                /**
                 * This index is an int, while ShangquanBean and JingjirenBean keep index as a
                 * String, so comparing indexes across these types needs a conversion.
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

            public static class QuyuBean {

                private String mingcheng;
                private String bianhao;
                /**
                 * Latitude and longitude are stored as Strings, so any numeric use has to parse
                 * them and cope with null or malformed text.
                 */
                private String latitude;
                private String longitude;
                /**
                 * Each QuyuBean owns its own ShangquanBean list, the deepest level of nesting
                 * under ChaxunBean; one QuyuBean's null list says nothing about another's.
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

                public static class ShangquanBean {

                    /**
                     * A String here, unlike PaixuBean's int index, so an unset value is null
                     * rather than 0.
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
        }

        /**
         * Has the same eight String fields as AgentListPageBean.DataBean, but the two are separate
         * types, so a value of one cannot be used where the other is expected without copying each
         * field across.
         */
        public static class JingjirenBean {

            private String index;
            private String touxiang;
            private String pingfen;
            private String quyu;
            private String dongtai;
            private String shoujihao;
            private String yx;
            private String xingming;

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

            public String getPingfen() {
                return pingfen;
            }

            public void setPingfen(String pingfen) {
                this.pingfen = pingfen;
            }

            public String getQuyu() {
                return quyu;
            }

            public void setQuyu(String quyu) {
                this.quyu = quyu;
            }

            public String getDongtai() {
                return dongtai;
            }

            public void setDongtai(String dongtai) {
                this.dongtai = dongtai;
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
}
