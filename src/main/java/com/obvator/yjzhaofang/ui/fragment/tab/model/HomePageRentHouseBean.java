/*
 * Holds one rent-listing response: a success flag, mes, the two ext strings, and a data list of
 * DataBean rows. HomeRentHouseFragment receives lists of DataBean through EventBus and copies them
 * into the home page's ZufangBean rows. All members are plain fields behind unchecked getters and
 * setters, so nulls and any numbers are stored as given. Unset ints read 0, the boolean reads
 * false, and references read null.
 */
package com.obvator.yjzhaofang.ui.fragment.tab.model;

import java.util.List;

public class HomePageRentHouseBean {

    private boolean success;
    private String mes;
    private String ext2;
    private String ext;
    /**
     * Null when never set; readers must handle that as well as an empty list.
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
     * Returns the held list itself, not a copy, so changes through it affect this response.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One rent listing row. HomeRentHouseFragment sets every field of this class except shipin on
     * a ZufangBean, so a new field here needs a matching setter call there to reach the grid.
     */
    public static class DataBean {

        private String index;
        private String biaoti;
        private String fengmian;
        /**
         * tuijian, quanjing and shipin are ints, like xinshang, shouci, suishi and linbao below,
         * and no range is checked on any of them.
         */
        private int tuijian;
        private int quanjing;
        private int shipin;
        /**
         * These fields are kept as received text. mianji and zujin are Strings, so arithmetic on
         * them needs parsing, and danwei is stored separately from zujin.
         */
        private String quyu;
        private String fangshi;
        private String xiaoqu;
        private String fangxing;
        private String chaoxiang;
        private String mianji;
        private String zujin;
        private String danwei;
        private int xinshang;
        private int shouci;
        private int suishi;
        private int linbao;
        /**
         * Tag list; null when unset. getBiaoqian hands out this same list.
         */
        private List<String> biaoqian;

        public String getQuyu() {
            return quyu;
        }

        public void setQuyu(String quyu) {
            this.quyu = quyu;
        }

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

        public List<String> getBiaoqian() {
            return biaoqian;
        }

        public void setBiaoqian(List<String> biaoqian) {
            this.biaoqian = biaoqian;
        }
    }
}
