/*
 * Parses a response whose data is a single object holding a fenlei list of strings and a shipin
 * list of items, each item with an optional nested Jingjiren. Gson fills the private fields by
 * their @SerializedName keys, and missing keys leave null, 0 or false. Every class in this tree
 * implements Serializable, so a parsed response can be written with Java serialization, for
 * example as an Intent extra, as long as each list it holds is itself serializable. No class
 * declares serialVersionUID, so the default computed id changes whenever fields change and copies
 * written before then fail to read back.
 */
package com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoWatchDataBean implements Serializable {

    /**
     * Also false when the key is absent.
     */
    @SerializedName("success")
    private boolean success;
    /**
     * A single object, not an array as in VideoPageBean; a JSON array under data makes Gson fail
     * with a type mismatch.
     */
    @SerializedName("data")
    private Data data;
    @SerializedName("mes")
    private String mes;
    @SerializedName("ext2")
    private String ext2;
    @SerializedName("ext")
    private String ext;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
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
     * Implements Serializable so a VideoWatchDataBean whose data is non-null can be written out.
     */
    public static class Data implements Serializable {
        /**
         * Null when absent; when present, Gson fills a List field with an ArrayList, which is
         * serializable.
         */
        @SerializedName("fenlei")
        private List<String> fenlei;
        /**
         * Null when absent; elements keep the order of the JSON array.
         */
        @SerializedName("shipin")
        private List<Shipin> shipin;

        public List<String> getFenlei() {
            return fenlei;
        }

        public void setFenlei(List<String> fenlei) {
            this.fenlei = fenlei;
        }

        public List<Shipin> getShipin() {
            return shipin;
        }

        public void setShipin(List<Shipin> shipin) {
            this.shipin = shipin;
        }

        /**
         * Serializable as well, so the shipin list can be written out.
         */
        public static class Shipin implements Serializable {

            @SerializedName("index")
            private String index;
            @SerializedName("biaoti")
            private String biaoti;
            @SerializedName("fengmian")
            private String fengmian;
            /**
             * An int, so a fractional JSON value such as 2.5 makes the whole parse fail.
             */
            @SerializedName("leixing")
            private int leixing;
            @SerializedName("objindex")
            private String objindex;
            @SerializedName("guanlian")
            private String guanlian;
            /**
             * Null when the key is missing; Jingjiren implements Serializable itself, so a
             * non-null value can be written with its Shipin.
             */
            @SerializedName("jingjiren")
            private Jingjiren jingjiren;
            /**
             * Independent of dianzanshu; changing one through its setter leaves the other as it
             * was.
             */
            @SerializedName("dianzan")
            private boolean dianzan;
            @SerializedName("dianzanshu")
            private int dianzanshu;
            @SerializedName("pinglunshu")
            private int pinglunshu;
            @SerializedName("dizhi")
            private String dizhi;
            /**
             * w and h are 0 when absent, so a caller dividing by either must check for zero first;
             * w 1080 with h 0 throws ArithmeticException in integer division.
             */
            @SerializedName("w")
            private int w;
            @SerializedName("h")
            private int h;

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

            public String getFengmian() {
                return fengmian;
            }

            public void setFengmian(String fengmian) {
                this.fengmian = fengmian;
            }

            public int getLeixing() {
                return leixing;
            }

            public void setLeixing(int leixing) {
                this.leixing = leixing;
            }

            public String getObjindex() {
                return objindex;
            }

            public void setObjindex(String objindex) {
                this.objindex = objindex;
            }

            public String getGuanlian() {
                return guanlian;
            }

            public void setGuanlian(String guanlian) {
                this.guanlian = guanlian;
            }

            public Jingjiren getJingjiren() {
                return jingjiren;
            }

            public void setJingjiren(Jingjiren jingjiren) {
                this.jingjiren = jingjiren;
            }

            public boolean isDianzan() {
                return dianzan;
            }

            public void setDianzan(boolean dianzan) {
                this.dianzan = dianzan;
            }

            public int getDianzanshu() {
                return dianzanshu;
            }

            public void setDianzanshu(int dianzanshu) {
                this.dianzanshu = dianzanshu;
            }

            public int getPinglunshu() {
                return pinglunshu;
            }

            public void setPinglunshu(int pinglunshu) {
                this.pinglunshu = pinglunshu;
            }

            public String getDizhi() {
                return dizhi;
            }

            public void setDizhi(String dizhi) {
                this.dizhi = dizhi;
            }

            public int getW() {
                return w;
            }

            public void setW(int w) {
                this.w = w;
            }

            public int getH() {
                return h;
            }

            public void setH(int h) {
                this.h = h;
            }

            /**
             * Needs its own Serializable declaration, because marking Shipin serializable does not
             * cover the classes of its fields; without it, writing a Shipin whose jingjiren is
             * non-null would throw NotSerializableException.
             */
            public static class Jingjiren implements Serializable {

                @SerializedName("index")
                private String index;
                @SerializedName("touxiang")
                private String touxiang;
                @SerializedName("xingming")
                private String xingming;
                @SerializedName("mengdian")
                private String mengdian;
                @SerializedName("shoujihao")
                private String shoujihao;
                /**
                 * Copied from the JSON as is, with no trimming or format check.
                 */
                @SerializedName("yx")
                private String yx;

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
            }
        }
    }
}
