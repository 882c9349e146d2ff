/*
 * Holds one paged listing response: a success flag, mes, the two ext strings, a data list of
 * DataBean rows, and an isMoreData flag written through setMoreData. Every member is a plain field
 * behind a getter and setter with no checks, so any value, including null for Strings and lists,
 * is stored as given. Unset boolean and int fields read false and 0, and unset references read
 * null.
 */
package com.obvator.yjzhaofang.ui.fragment.tab.model;

import java.util.List;

public class HomePageMoreDataBean {

    /**
     * Under JavaBeans naming, isMoreData and setMoreData describe a property called moreData,
     * while the field is named isMoreData. A mapper that works by field name and one that works by
     * accessor therefore see different names.
     */
    private boolean isMoreData;
    private boolean success;
    private String mes;
    private String ext2;
    private String ext;
    /**
     * Null when never set, so readers of getData must handle null as well as an empty list.
     */
    private List<DataBean> data;

    public boolean isMoreData() {
        return isMoreData;
    }

    public void setMoreData(boolean moreData) {
        isMoreData = moreData;
    }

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
     * Returns the held list itself, not a copy, so changes made through it show in this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One listing row. page is a per-row field here, not part of the response envelope, and no
     * field is range-checked or validated on set.
     */
    public static class DataBean {

        private String index;
        private String biaoti;
        private String fengmian;
        /**
         * From tuijian down to zhenxuan, every field is an int except shoujia, junjia and
         * jiangjia, which are Strings. An int read before it is set is 0, which cannot be told
         * apart from a stored 0.
         */
        private int tuijian;
        private int quanjing;
        private int shipin;
        private String shoujia;
        private String junjia;
        private int xinshang;
        private int jishou;
        private int peishou;
        private int danjiadi;
        private int linbao;
        private String jiangjia;
        private int shikan;
        private int page;
        private int zhenxuan;

        /**
         * Location and layout details are kept as Strings. mianji is text too, so any arithmetic
         * on it needs the reader to parse it first.
         */
        private String quyu;
        private String xiaoqu;
        private String fangxing;
        private String chaoxiang;
        private String mianji;
        /**
         * Tag list; null when unset.
         */
        private List<String> biaoqian;

        public int getZhenxuan() {
            return zhenxuan;
        }

        public void setZhenxuan(int zhenxuan) {
            this.zhenxuan = zhenxuan;
        }

        public int getShikan() {
            return shikan;
        }

        public void setShikan(int shikan) {
            this.shikan = shikan;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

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

        public int getXinshang() {
            return xinshang;
        }

        public void setXinshang(int xinshang) {
            this.xinshang = xinshang;
        }

        public int getJishou() {
            return jishou;
        }

        public void setJishou(int jishou) {
            this.jishou = jishou;
        }

        public int getPeishou() {
            return peishou;
        }

        public void setPeishou(int peishou) {
            this.peishou = peishou;
        }

        public int getDanjiadi() {
            return danjiadi;
        }

        public void setDanjiadi(int danjiadi) {
            this.danjiadi = danjiadi;
        }

        public int getLinbao() {
            return linbao;
        }

        public void setLinbao(int linbao) {
            this.linbao = linbao;
        }

        public String getJiangjia() {
            return jiangjia;
        }

        public void setJiangjia(String jiangjia) {
            this.jiangjia = jiangjia;
        }

        /**
         * Hands out the stored list rather than a copy, so edits through it change this row.
         */
        public List<String> getBiaoqian() {
            return biaoqian;
        }

        public void setBiaoqian(List<String> biaoqian) {
            this.biaoqian = biaoqian;
        }
    }
}
