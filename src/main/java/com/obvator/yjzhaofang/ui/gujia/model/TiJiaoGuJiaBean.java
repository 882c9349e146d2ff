/*
 * Holds one response: a success flag, two message strings and a data block. The data block has two
 * summary strings, pinggujia and junjia, and a list of second-hand house entries. The classes only
 * store values through getters and setters. Field names mirror the keys in the sample response in
 * the class comments, and GuJiaErShouFangAdapter reads each entry's values to fill its rows.
 */
package com.obvator.yjzhaofang.ui.gujia.model;

import java.io.Serializable;
import java.util.List;

public class TiJiaoGuJiaBean implements Serializable {


    /**
     * success : true
     * data : {"ershoufang":[{"index":"5","fengmian":"","tuijian":0,"quanjing":0,"shipin":0,"xiaoqu":"小区","fangxing":"两室","chaoxiang":"南北","mianji":"120㎡平","shoujia":"500","junjia":"4.16","biaoqian":["位于中心地段","小区安静"]},{"index":"6","fengmian":"","tuijian":0,"quanjing":0,"shipin":0,"xiaoqu":"小区","fangxing":"两室","chaoxiang":"南北","mianji":"120㎡平","shoujia":"500","junjia":"4.16","biaoqian":["位于中心地段","小区安静"]}],"pinggujia":"500","junjia":"4.16"}
     * mes :
     * ext :
     */

    private boolean success;
    /**
     * Null until setData is called, so callers check it before reaching the entry list.
     */
    private DataBean data;
    /**
     * mes and ext are kept as plain strings with no parsing.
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
     * Groups the entry list with two summary values. All prices are strings, so any arithmetic
     * needs the caller to parse them first.
     */
    public static class DataBean {
        /**
         * ershoufang : [{"index":"5","fengmian":"","tuijian":0,"quanjing":0,"shipin":0,"xiaoqu":"小区","fangxing":"两室","chaoxiang":"南北","mianji":"120㎡平","shoujia":"500","junjia":"4.16","biaoqian":["位于中心地段","小区安静"]},{"index":"6","fengmian":"","tuijian":0,"quanjing":0,"shipin":0,"xiaoqu":"小区","fangxing":"两室","chaoxiang":"南北","mianji":"120㎡平","shoujia":"500","junjia":"4.16","biaoqian":["位于中心地段","小区安静"]}]
         * pinggujia : 500
         * junjia : 4.16
         */

        private String junjia;
        /**
         * Stored as text, for example "500" in the sample, with no unit attached.
         */
        private String pinggujia;
        /**
         * Null until set. The adapter treats a null list as zero rows.
         */
        private List<ErshoufangBean> ershoufang;

        public String getJunjia() {
            return junjia;
        }

        public void setJunjia(String junjia) {
            this.junjia = junjia;
        }

        public String getPinggujia() {
            return pinggujia;
        }

        public void setPinggujia(String pinggujia) {
            this.pinggujia = pinggujia;
        }

        public List<ErshoufangBean> getErshoufang() {
            return ershoufang;
        }

        public void setErshoufang(List<ErshoufangBean> ershoufang) {
            this.ershoufang = ershoufang;
        }

        /**
         * One listed house. It declares Serializable itself, so a single entry can be put into an
         * Intent or Bundle on its own.
         */
        public static class ErshoufangBean implements Serializable{
            /**
             * index : 5
             * fengmian :
             * tuijian : 0
             * quanjing : 0
             * shipin : 0
             * xiaoqu : 小区
             * fangxing : 两室
             * chaoxiang : 南北
             * mianji : 120㎡平
             * shoujia : 500
             * junjia : 4.16
             * biaoqian : ["位于中心地段","小区安静"]
             */

            private String index;
            /**
             * The adapter passes this value to Glide as the cover image source.
             */
            private String fengmian;
            /**
             * tuijian, quanjing and shipin are ints (0 in the sample), while every other entry
             * field is a String or a list of strings.
             */
            private int tuijian;
            private int quanjing;
            private int shipin;
            private String xiaoqu;
            private String fangxing;
            /**
             * The adapter shows this value twice per row: once after xiaoqu in the name and once
             * at the end of the info line.
             */
            private String chaoxiang;
            private String mianji;
            /**
             * Total price as a string. The adapter appends "万", so "500" shows as "500万".
             */
            private String shoujia;
            /**
             * The adapter shows this value as is with no unit added, for example "4.16".
             */
            private String junjia;
            /**
             * The adapter shows at most the first two items, and a null or empty list hides both
             * tag views.
             */
            private List<String> biaoqian;

            /**
             * The adapter sends this value as the "ershoufangid" extra when a row is clicked.
             */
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
