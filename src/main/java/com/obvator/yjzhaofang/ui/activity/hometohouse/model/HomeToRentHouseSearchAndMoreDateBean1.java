/*
 * Holds one search or list reply as plain mutable fields: a success flag, a message, an int ext, a
 * main list of rows (data) and a second list (ext2) whose row type has the same twenty-two
 * properties. No method computes anything. Each getter returns the stored field and each setter
 * overwrites it, so the only call order is to fill fields before reading them. Until a setter
 * runs, references are null, ints are 0 and the boolean is false, so readers must null-check both
 * lists before iterating.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so an instance always starts empty and is
 * filled field by field through the setters.
 */
public class HomeToRentHouseSearchAndMoreDateBean1 {

    /**
     * Defaults to false, so a reply whose success was never set reads as a failure.
     */
    private boolean success;
    private String mes;
    /**
     * An int here, unlike the Object-typed ext of HomeToSecondHouseBean. If it is never set it
     * stays 0, which cannot be told apart from an explicit 0.
     */
    private int ext;
    /**
     * Null until setData runs; an empty list is a separate, valid state that callers must handle
     * apart from null.
     */
    private List<DataBean> data;
    /**
     * Same shape as data but a separate row type, so a List<DataBean> cannot be passed where a
     * List<Ext2Bean> is expected without copying each field across.
     */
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

    /**
     * Returns the stored list itself, not a copy. Adding or removing rows through the result
     * changes this bean, and anything else holding that reference sees the change.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list by reference, so later edits by the caller show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<Ext2Bean> getExt2() {
        return ext2;
    }

    public void setExt2(List<Ext2Bean> ext2) {
        this.ext2 = ext2;
    }

    /**
     * One row of the data list. Every text property is a String, including mianji and zujin, so
     * numeric use needs parsing. For example, Integer.parseInt("85") gives 85, while text with a
     * unit or a decimal point throws NumberFormatException.
     */
    public static class DataBean {

        private String quyu;
        private String biaoti;
        /**
         * Held by reference like the outer lists, and null rather than empty when unset.
         */
        private List<String> biaoqian;

        /**
         * The accessors for vr and yanxuan come before their field declarations. Java resolves the
         * fields regardless of order, so moving either part changes nothing.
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

        private int vr;
        private int yanxuan;

        /**
         * The int properties in this block and the next default to 0 when unset, so a caller
         * cannot tell a missing value from an explicit 0.
         */
        private int xinshang;
        private int shouci;
        private int suishi;
        private int linbao;
        /**
         * index is a String, so compare it with equals, not ==. "12" == new String("12") is false,
         * while equals gives true.
         */
        private String index;
        private String fengmian;
        private int tuijian;
        private int quanjing;
        private int shipin;

        private String fangshi;
        private String xiaoqu;
        private String fangxing;
        private String chaoxiang;
        private String mianji;
        private String zujin;
        private String danwei;
        private String shijian;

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

        public String getShijian() {
            return shijian;
        }

        public void setShijian(String shijian) {
            this.shijian = shijian;
        }

        public List<String> getBiaoqian() {
            return biaoqian;
        }

        public void setBiaoqian(List<String> biaoqian) {
            this.biaoqian = biaoqian;
        }
    }

    /**
     * Has the same twenty-two properties with the same types as DataBean, declared in a different
     * order. The two classes share no supertype or interface, so a change to one field list has to
     * be mirrored by hand if both are to stay alike.
     */
    public static class Ext2Bean {

        private String quyu;
        private String biaoti;
        private String fengmian;
        private int tuijian;
        private int quanjing;
        private int shipin;
        private String fangshi;
        private String xiaoqu;
        private String fangxing;
        private String chaoxiang;
        private String mianji;
        private String zujin;
        private String danwei;
        private String shijian;
        private List<String> biaoqian;

        public int getVr() {
            return vr;
        }

        public void setVr(int vr) {
            this.vr = vr;
        }

        private int vr;
        private int yanxuan;

        private int xinshang;
        private int shouci;
        private int suishi;
        private int linbao;
        /**
         * A String, as in DataBean, so compare it with equals.
         */
        private String index;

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

        public String getQuyu() {
            return quyu;
        }

        public void setQuyu(String quyu) {
            this.quyu = quyu;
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

        public String getShijian() {
            return shijian;
        }

        public void setShijian(String shijian) {
            this.shijian = shijian;
        }

        public List<String> getBiaoqian() {
            return biaoqian;
        }

        public void setBiaoqian(List<String> biaoqian) {
            this.biaoqian = biaoqian;
        }
    }
}
