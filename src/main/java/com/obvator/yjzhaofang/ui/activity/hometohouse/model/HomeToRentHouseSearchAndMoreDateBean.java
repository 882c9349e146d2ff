/*
 * Holds a response whose data is a list of DataBean entries, each a flat record of strings, two
 * ints and a string list. Fields start as null, zero or false and change only through the plain
 * setters, which store references without copying or checking them. Getters return those same
 * references, so a returned list is shared with the bean.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.util.List;

public class HomeToRentHouseSearchAndMoreDateBean {

    /**
     * Defaults to false when never set, so an unfilled bean reads as unsuccessful.
     */
    private boolean success;
    private String mes;
    /**
     * An int here, reading 0 when unset, while HomeToRentHouseBean keeps ext as an Object.
     */
    private int ext;
    /**
     * A list rather than a single DataBean; it may be null, and an empty list is a separate state.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public int getExt() {
        return ext;
    }

    public void setExt(int ext) {
        this.ext = ext;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Carries a subset of ZufangBean's fields with the same types for each shared one, but none of
     * the extra int fields such as vr or shipin, so moving data between the two means copying
     * field by field.
     */
    public static class DataBean {

        private String index;
        private String fengmian;
        private int tuijian;
        private String fangshi;
        private String xiaoqu;
        private String fangxing;
        private String chaoxiang;
        private String mianji;
        private String zujin;
        private String danwei;
        private int quanjing;
        /**
         * May be null when unset; the getter returns this same list, so edits by the caller change
         * the entry.
         */
        private List<String> biaoqian;

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public int getQuanjing() {
            return quanjing;
        }

        public void setQuanjing(int quanjing) {
            this.quanjing = quanjing;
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
