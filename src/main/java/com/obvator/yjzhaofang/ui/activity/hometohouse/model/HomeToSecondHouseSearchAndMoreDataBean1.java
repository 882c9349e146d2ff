/*
 * Holds a result object like the one with a single record list, but it also carries a second list,
 * ext2, of Ext2Bean records beside data. DataBean and Ext2Bean share most fields by name and type.
 * DataBean also has zhenxuan and shikan, which Ext2Bean lacks. All methods are plain accessors
 * over private fields, with no validation, defaults or copying, so a value read back is the last
 * one set, or the Java default (false, 0, null) if none was set. The two record types have no
 * common supertype, so code handling both lists must read each through its own getters.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.util.List;

public class HomeToSecondHouseSearchAndMoreDataBean1 {

    private boolean success;
    private String mes;
    /**
     * ext shares only a name prefix with ext2: this one is a single int that reads 0 if never set,
     * while ext2 is a list of records.
     */
    private int ext;
    /**
     * data and ext2 are independent lists. Nothing here keeps their sizes or contents in step, and
     * either may be null or empty.
     */
    private List<DataBean> data;
    private List<Ext2Bean> ext2;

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
     * Returns the stored reference itself, so edits to the returned list are visible to this bean
     * and to every other holder of that list.
     */
    public List<Ext2Bean> getExt2() {
        return ext2;
    }

    public void setExt2(List<Ext2Bean> ext2) {
        this.ext2 = ext2;
    }

    /**
     * Carries 24 fields: eleven strings, twelve ints and one list of strings. An int left unset
     * reads 0, which is indistinguishable from an explicit 0 passed to its setter, and every
     * string or list left unset reads null.
     */
    public static class DataBean {

        private String index;
        private String fengmian;
        /**
         * zhenxuan and shikan exist only in this record type. Ext2Bean has no counterpart, so any
         * mapping from a DataBean to an Ext2Bean has to drop them, and any mapping the other way
         * has to supply them.
         */
        private int zhenxuan;
        private int shipin;
        private int shikan;
        private String quyu;
        private String biaoti;
        private String xiaoqu;
        private String fangxing;
        private String chaoxiang;
        private String mianji;
        private String shoujia;
        private String junjia;
        private int peishou;
        private int linbao;
        private int yanxuan;
        private int vr;
        /**
         * jiangjia is a String, unlike the int fields declared around it, so it can be null as
         * well as text.
         */
        private String jiangjia;
        private int xinshang;
        private int jishou;
        private int danjiadi;
        private int tuijian;
        private int quanjing;
        /**
         * Kept and returned as the same reference with no copy, so null and empty lists both reach
         * callers unchanged.
         */
        private List<String> biaoqian;

        /**
         * Accessors are not in field order, but each of the 24 fields has exactly one getter and
         * one setter. A new field needs both to be read or written from outside.
         */
        public int getShikan() {
            return shikan;
        }

        public void setShikan(int shikan) {
            this.shikan = shikan;
        }

        public int getZhenxuan() {
            return zhenxuan;
        }

        public void setZhenxuan(int zhenxuan) {
            this.zhenxuan = zhenxuan;
        }

        public int getVr() {
            return vr;
        }

        public void setVr(int vr) {
            this.vr = vr;
        }

        public int getYanxuan() {
            return yanxuan;
        }

        public void setYanxuan(int yanxuan) {
            this.yanxuan = yanxuan;
        }

        public String getQuyu() {
            return quyu;
        }

        public void setQuyu(String quyu) {
            this.quyu = quyu;
        }

        public String getBiaoti() {
            return biaoti;
        }

        public void setBiaoti(String biaoti) {
            this.biaoti = biaoti;
        }

        public String getJiangjia() {
            return jiangjia;
        }

        public void setJiangjia(String jiangjia) {
            this.jiangjia = jiangjia;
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

        public int getShipin() {
            return shipin;
        }

        public void setShipin(int shipin) {
            this.shipin = shipin;
        }

        public int getQuanjing() {
            return quanjing;
        }

        public void setQuanjing(int quanjing) {
            this.quanjing = quanjing;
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

    /**
     * Element type of ext2. It has 22 fields with the same names and types as DataBean minus
     * zhenxuan and shikan, declared in a different order. Because it is a separate class, a
     * DataBean cannot be put into the ext2 list or passed where an Ext2Bean is expected.
     */
    public static class Ext2Bean {

        private String index;
        private String fengmian;
        private int shipin;
        private int vr;
        private String biaoti;
        private String xiaoqu;
        private String quyu;
        private String fangxing;
        private String chaoxiang;
        private String mianji;
        /**
         * Like its DataBean namesake, jiangjia is a String here, so null and text are both
         * possible while the neighbouring int fields default to 0.
         */
        private String jiangjia;
        private String shoujia;
        private String junjia;
        private int linbao;
        private int tuijian;
        private int quanjing;
        private int yanxuan;
        private int xinshang;
        private int jishou;
        private int peishou;
        private int danjiadi;
        /**
         * Stored as given and returned as the same reference, so callers must handle null or empty
         * before iterating.
         */
        private List<String> biaoqian;

        /**
         * Each of the 22 fields has one getter and one setter with no side effects, so the order
         * of calls never changes the stored values beyond last-write-wins.
         */
        public int getVr() {
            return vr;
        }

        public void setVr(int vr) {
            this.vr = vr;
        }

        public int getYanxuan() {
            return yanxuan;
        }

        public void setYanxuan(int yanxuan) {
            this.yanxuan = yanxuan;
        }

        public String getBiaoti() {
            return biaoti;
        }

        public void setBiaoti(String biaoti) {
            this.biaoti = biaoti;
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

        public String getQuyu() {
            return quyu;
        }

        public void setQuyu(String quyu) {
            this.quyu = quyu;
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

        public String getJiangjia() {
            return jiangjia;
        }

        public void setJiangjia(String jiangjia) {
            this.jiangjia = jiangjia;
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

        public int getLinbao() {
            return linbao;
        }

        public void setLinbao(int linbao) {
            this.linbao = linbao;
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

        public List<String> getBiaoqian() {
            return biaoqian;
        }

        public void setBiaoqian(List<String> biaoqian) {
            this.biaoqian = biaoqian;
        }
    }
}
