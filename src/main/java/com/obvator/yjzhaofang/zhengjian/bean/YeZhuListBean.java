/*
 * Carries the reply for the owner's listings: a success flag, a message, an extra string and a
 * list of DataBean rows, each with display texts and integer codes. Every member is a bare field
 * behind a getter and setter with no validation, so values outside the documented code ranges are
 * stored and returned unchanged.
 */
package com.obvator.yjzhaofang.zhengjian.bean;

import java.util.List;

/**
 * The owner's listings for self-recommendation from my/zijian.
 */
public class YeZhuListBean {

    /**
     * Nothing here ties this flag to data; callers decide from it whether the list is usable.
     */
    private boolean success;
    private String mes;
    private String ext;
    /**
     * Null until setData is called, so an absent list and an empty one differ; check for both
     * before iterating.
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

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * shangjia: 1 not listed, 2 listed, 3 delisted; type: 1 rent, 2 second-hand, 3 shop,
     * 4 office, 5 factory, with zushou 1 for rent; est_row_id is the listing's id.
     * laiyuan 1 or 2 is the source, zj 1 when a recommendation exists, shenhe its review
     * state (0 pending, 1 passed, 2 refused).
     */
    public static class DataBean {

        /**
         * Text identifier of the row, distinct from est_row_id; compare it with equals.
         */
        private String index;
        private String fengmian;
        private String name;
        private String xinxi;
        /**
         * Prices are kept as text, so sorting or arithmetic needs parsing first, and an empty or
         * non-numeric value passes through unchanged.
         */
        private String jiage;
        private String junjia;
        /**
         * An unset int stays 0, which is none of the codes 1 to 3, so treat 0 as unknown rather
         * than as not listed.
         */
        private int shangjia;
        /**
         * Nothing checks type against zushou; a row with type 1 and zushou 1 is a rent listing,
         * but a mismatched pair is kept as given.
         */
        private int type;
        private int zushou;
        private String est_row_id;
        private String touxiang;
        private String xingming;
        private String mengdian;
        private String shoujihao;
        private String yx;
        private String tishi;
        private String beizhu;
        /**
         * Unset gives 0, outside the two source values 1 and 2.
         */
        private int laiyuan;
        /**
         * 0 when unset reads the same as no recommendation, so a missing value cannot be told from
         * a real 0.
         */
        private int zj;
        /**
         * Unset also gives 0, which is the pending code, so a row without a review state looks
         * pending.
         */
        private int shenhe;
        private String zj_fangzi;
        private String zj_xiaoqu;
        /**
         * Kept as received text; ordering rows by it compares strings unless the caller parses it
         * first.
         */
        private String shijian;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getXinxi() {
            return xinxi;
        }

        public void setXinxi(String xinxi) {
            this.xinxi = xinxi;
        }

        public String getJiage() {
            return jiage;
        }

        public void setJiage(String jiage) {
            this.jiage = jiage;
        }

        public String getJunjia() {
            return junjia;
        }

        public void setJunjia(String junjia) {
            this.junjia = junjia;
        }

        public int getShangjia() {
            return shangjia;
        }

        public void setShangjia(int shangjia) {
            this.shangjia = shangjia;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getZushou() {
            return zushou;
        }

        public void setZushou(int zushou) {
            this.zushou = zushou;
        }

        public String getEst_row_id() {
            return est_row_id;
        }

        public void setEst_row_id(String est_row_id) {
            this.est_row_id = est_row_id;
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

        public String getTishi() {
            return tishi;
        }

        public void setTishi(String tishi) {
            this.tishi = tishi;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public int getLaiyuan() {
            return laiyuan;
        }

        public void setLaiyuan(int laiyuan) {
            this.laiyuan = laiyuan;
        }

        public int getZj() {
            return zj;
        }

        public void setZj(int zj) {
            this.zj = zj;
        }

        public int getShenhe() {
            return shenhe;
        }

        public void setShenhe(int shenhe) {
            this.shenhe = shenhe;
        }

        public String getZj_fangzi() {
            return zj_fangzi;
        }

        public void setZj_fangzi(String zj_fangzi) {
            this.zj_fangzi = zj_fangzi;
        }

        public String getZj_xiaoqu() {
            return zj_xiaoqu;
        }

        public void setZj_xiaoqu(String zj_xiaoqu) {
            this.zj_xiaoqu = zj_xiaoqu;
        }

        public String getShijian() {
            return shijian;
        }

        public void setShijian(String shijian) {
            this.shijian = shijian;
        }
    }
}
