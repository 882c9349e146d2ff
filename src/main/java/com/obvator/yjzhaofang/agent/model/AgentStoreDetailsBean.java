/*
 * Holds a single-record response: an outer object with a success flag, three strings and one
 * DataBean, which mixes String fields, an int, two List<String> fields and a list of DianpingBean
 * entries. Each DianpingBean in turn has String fields, three int fields and its own List<String>.
 * As in the other beans, getters hand back stored references and setters overwrite them without
 * copying or checks, so unset strings and lists are null and ints are 0.
 */
package com.obvator.yjzhaofang.agent.model;

import java.util.List;

public class AgentStoreDetailsBean {

    private boolean success;
    private DataBean data;
    private String mes;
    private String ext;
    /**
     * A second extra String beside ext; both default to null when not set.
     */
    private String ext2;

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

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public static class DataBean {

        private String index;
        private String touxiang;
        private String xingming;
        private String mengdian;
        private String jianjie;
        private String shoujihao;
        private String yx;
        /**
         * Primitive int, so an unset value cannot be told apart from 0.
         */
        private int guanzhu;
        /**
         * Shujuxiang and shujuliang are two separate List<String> fields and nothing here ties
         * their lengths together, so code that pairs them by position must check both sizes before
         * indexing.
         */
        private List<String> shujuxiang;
        private List<String> shujuliang;
        /**
         * Null until set; getDianping returns this list itself rather than a copy.
         */
        private List<DianpingBean> dianping;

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

        public String getJianjie() {
            return jianjie;
        }

        public void setJianjie(String jianjie) {
            this.jianjie = jianjie;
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

        public int getGuanzhu() {
            return guanzhu;
        }

        public void setGuanzhu(int guanzhu) {
            this.guanzhu = guanzhu;
        }

        public List<String> getShujuxiang() {
            return shujuxiang;
        }

        public void setShujuxiang(List<String> shujuxiang) {
            this.shujuxiang = shujuxiang;
        }

        public List<String> getShujuliang() {
            return shujuliang;
        }

        public void setShujuliang(List<String> shujuliang) {
            this.shujuliang = shujuliang;
        }

        public List<DianpingBean> getDianping() {
            return dianping;
        }

        public void setDianping(List<DianpingBean> dianping) {
            this.dianping = dianping;
        }

        /**
         * Static nested, so instances stand alone without a DataBean; index stays a String as in
         * the other entry types.
         */
        public static class DianpingBean {

            private String index;
            private String fengmian;
            /**
             * Tuijian, quanjing and shipin are plain ints that default to 0, and no setter
             * restricts their range, so any int value is stored as given.
             */
            private int tuijian;
            private int quanjing;
            private int shipin;
            private String xiaoqu;
            private String fangxing;
            private String chaoxiang;
            /**
             * Mianji, shoujia and junjia are Strings, so arithmetic on them needs parsing that
             * copes with null or non-numeric text.
             */
            private String mianji;
            private String shoujia;
            private String junjia;
            /**
             * Null until setBiaoqian runs; an empty list and a missing one are different states a
             * caller must handle separately.
             */
            private List<String> biaoqian;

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
    }
}
