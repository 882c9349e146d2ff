/*
 * Plain mutable holder for fourteen text values, each with a getter and setter that read or
 * replace the field directly; nothing is validated, converted or defaulted, so unset values stay
 * null.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

/**
 * Three keys here have no counterpart at all in RentHouseJiChuBean: danjia, fabu and chaoxiang.
 * The other eleven either match a field there by name or pair with one spelled differently.
 */
public class SecondHouseJiChuInfoBean {
    private String xiaoquid;
    /**
     * Stored as text, so any numeric use needs parsing by the caller, which fails on text that is
     * not a number; an unset value is null, not zero.
     */
    private String danjia;
    private String fabu;
    private String chaoxiang;
    private String louceng;
    private String louxing;
    private String zhuangxiu;
    private String dianti;
    private String yongtu;
    private String chanquan;
    private String kanfang;
    private String niandai;
    private String laiyuan;
    private String mingcheng;

    public String getXiaoquid() {
        return xiaoquid;
    }

    public void setXiaoquid(String xiaoquid) {
        this.xiaoquid = xiaoquid;
    }

    public String getDanjia() {
        return danjia;
    }

    public void setDanjia(String danjia) {
        this.danjia = danjia;
    }

    public String getFabu() {
        return fabu;
    }

    public void setFabu(String fabu) {
        this.fabu = fabu;
    }

    public String getChaoxiang() {
        return chaoxiang;
    }

    public void setChaoxiang(String chaoxiang) {
        this.chaoxiang = chaoxiang;
    }

    public String getLouceng() {
        return louceng;
    }

    public void setLouceng(String louceng) {
        this.louceng = louceng;
    }

    public String getLouxing() {
        return louxing;
    }

    public void setLouxing(String louxing) {
        this.louxing = louxing;
    }

    public String getZhuangxiu() {
        return zhuangxiu;
    }

    public void setZhuangxiu(String zhuangxiu) {
        this.zhuangxiu = zhuangxiu;
    }

    public String getDianti() {
        return dianti;
    }

    public void setDianti(String dianti) {
        this.dianti = dianti;
    }

    public String getYongtu() {
        return yongtu;
    }

    public void setYongtu(String yongtu) {
        this.yongtu = yongtu;
    }

    public String getChanquan() {
        return chanquan;
    }

    public void setChanquan(String chanquan) {
        this.chanquan = chanquan;
    }

    public String getKanfang() {
        return kanfang;
    }

    public void setKanfang(String kanfang) {
        this.kanfang = kanfang;
    }

    public String getNiandai() {
        return niandai;
    }

    public void setNiandai(String niandai) {
        this.niandai = niandai;
    }

    public String getLaiyuan() {
        return laiyuan;
    }

    public void setLaiyuan(String laiyuan) {
        this.laiyuan = laiyuan;
    }

    /**
     * Pairs with xiaoQuMingCheng in RentHouseJiChuBean, so code that moves values between the two
     * beans must map this name explicitly.
     */
    public String getMingcheng() {
        return mingcheng;
    }

    public void setMingcheng(String mingcheng) {
        this.mingcheng = mingcheng;
    }
}
