/*
 * Models a response envelope: a success flag, three message strings and a nested DataBean payload.
 * The payload holds one ChengbanBean, a wupin string and a list of LiuchengBean entries. Every
 * class here is plain getters and setters with no logic. Nothing is filled in by the constructor,
 * so each field keeps its Java default until its setter runs: null for objects and strings, false
 * for success, 0 for zhuangtai.
 */
package com.obvator.yjzhaofang.ui.TradingContract.model;

import java.util.List;

public class TradingContractProgressBean {

    /**
     * This is null until setData runs, and getData returns it as is. A caller reaching into nested
     * fields has to check it first.
     */
    private DataBean data;
    /**
     * Because this is a primitive, it reads false when never set. A caller can't tell that apart
     * from an explicit false.
     */
    private boolean success;
    private String ext;
    private String mes;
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

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    /**
     * Groups the payload fields. Each one may be null independently, because nothing here requires
     * them to be set together.
     */
    public static class DataBean {
        public ChengbanBean getChengban() {
            return chengban;
        }

        public void setChengban(ChengbanBean chengban) {
            this.chengban = chengban;
        }

        public String getWupin() {
            return wupin;
        }

        public void setWupin(String wupin) {
            this.wupin = wupin;
        }

        public List<LiuchengBean> getLiucheng() {
            return liucheng;
        }

        public void setLiucheng(List<LiuchengBean> liucheng) {
            this.liucheng = liucheng;
        }

        private ChengbanBean chengban;
        private String wupin;
        /**
         * setLiucheng stores the caller's list reference directly. Later changes to that list
         * therefore show through getLiucheng, and the field stays null until set.
         */
        private List<LiuchengBean> liucheng;


        /**
         * Each entry of the liucheng list holds three strings and one int. No field is validated.
         */
        public static class LiuchengBean {

            public String getMingcheng() {
                return mingcheng;
            }

            public void setMingcheng(String mingcheng) {
                this.mingcheng = mingcheng;
            }

            public String getTianshu() {
                return tianshu;
            }

            public void setTianshu(String tianshu) {
                this.tianshu = tianshu;
            }

            public String getRiqi() {
                return riqi;
            }

            public void setRiqi(String riqi) {
                this.riqi = riqi;
            }

            public int getZhuangtai() {
                return zhuangtai;
            }

            public void setZhuangtai(int zhuangtai) {
                this.zhuangtai = zhuangtai;
            }

            private String mingcheng;
            private String tianshu;
            private String riqi;
            /**
             * Unlike the string fields beside it, this is an int. It defaults to 0 when never set,
             * and nothing here limits its range.
             */
            private int zhuangtai;
        }

        /**
         * Holds seven string fields, each independently nullable. No field is checked or
         * converted, so index stays a String even if it holds digits.
         */
        public static class ChengbanBean {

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

            public String getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(String biaoqian) {
                this.biaoqian = biaoqian;
            }

            private String index;
            private String touxiang;
            private String xingming;

            private String mengdian;
            private String shoujihao;
            private String yx;
            private String biaoqian;
        }
    }
}
