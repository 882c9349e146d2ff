/*
 * Plain mutable holder for eleven text values, each reached only through its own getter and setter
 * pair; fields start null and setters store whatever they are given, including null or empty text,
 * with no checks or conversion.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

/**
 * Seven field names here (louceng, xiaoquid, louxing, zhuangxiu, yongtu, niandai, laiyuan) match
 * SecondHouseJiChuInfoBean exactly, while dainti, changquan, kanfangShiJian and xiaoQuMingCheng
 * are spelled differently from that class's dianti, chanquan, kanfang and mingcheng, so copying
 * between the two by matching names misses those four.
 */
public class RentHouseJiChuBean {
    private String louceng;
    private String xiaoquid;
    private String louxing;
    private String zhuangxiu;
    private String dainti;
    private String yongtu;
    private String changquan;
    private String kanfangShiJian;
    private String niandai;
    private String laiyuan;
    private String xiaoQuMingCheng;

    public String getLouceng() {
        return louceng;
    }

    public void setLouceng(String louceng) {
        this.louceng = louceng;
    }

    public String getXiaoquid() {
        return xiaoquid;
    }

    public void setXiaoquid(String xiaoquid) {
        this.xiaoquid = xiaoquid;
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

    /**
     * The accessor names follow the field spelling dainti, so any code that binds by property name
     * has to use getDainti and setDainti.
     */
    public String getDainti() {
        return dainti;
    }

    public void setDainti(String dainti) {
        this.dainti = dainti;
    }

    public String getYongtu() {
        return yongtu;
    }

    public void setYongtu(String yongtu) {
        this.yongtu = yongtu;
    }

    public String getChangquan() {
        return changquan;
    }

    public void setChangquan(String changquan) {
        this.changquan = changquan;
    }

    public String getKanfangShiJian() {
        return kanfangShiJian;
    }

    public void setKanfangShiJian(String kanfangShiJian) {
        this.kanfangShiJian = kanfangShiJian;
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

    public String getXiaoQuMingCheng() {
        return xiaoQuMingCheng;
    }

    public void setXiaoQuMingCheng(String xiaoQuMingCheng) {
        this.xiaoQuMingCheng = xiaoQuMingCheng;
    }
}
