/*
 * Holds one Gson-parsed response page: a success flag, the text fields mes, ext and ext2, and a
 * list of Data items, each carrying its own nested Jingjiren object. Gson writes the private
 * fields directly by their @SerializedName keys, so a JSON key must match its annotation exactly,
 * and any key missing from the JSON leaves its field at the Java default of null, 0 or false. The
 * getters and setters only read and write those fields, with no checks and no copying. Unlike
 * VideoWatchDataBean, none of these classes implement Serializable.
 */
package com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoPageBean {

    @SerializedName("success")
    private boolean success;
    @SerializedName("mes")
    private String mes;
    @SerializedName("ext2")
    private String ext2;
    @SerializedName("ext")
    private String ext;
    @SerializedName("data")
    private List<Data> data;

    /**
     * Also false when the success key is absent, so a missing flag and an explicit false cannot be
     * told apart here.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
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
     * One entry of the data list; Gson builds a new instance for each JSON object in the array and
     * keeps the array order.
     */
    public static class Data {

        @SerializedName("index")
        private String index;
        @SerializedName("biaoti")
        private String biaoti;
        @SerializedName("fengmian")
        private String fengmian;
        /**
         * Declared int, so Gson accepts a JSON number or numeric string that fits an int; a
         * fractional value such as 1.5 makes parsing of the whole response fail.
         */
        @SerializedName("leixing")
        private int leixing;
        @SerializedName("objindex")
        private String objindex;
        @SerializedName("guanlian")
        private String guanlian;
        /**
         * Null when the key is missing, so callers of getJingjiren() must guard before reading its
         * fields.
         */
        @SerializedName("jingjiren")
        private Jingjiren jingjiren;
        /**
         * Stored separately from dianzanshu; setDianzan does not touch the count, so a caller
         * toggling one must update the other itself, e.g. true with 5 becomes false with 4 only if
         * both setters are called.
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
         * Like h, this is 0 when absent, so a caller dividing by either value needs a zero check;
         * with w 720 and h 0 an integer w / h throws ArithmeticException.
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
         * Static, so Gson can create it without an enclosing Data instance.
         */
        public static class Jingjiren {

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
             * Copied from the JSON as is, like the other strings, with no trimming or format
             * check.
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
