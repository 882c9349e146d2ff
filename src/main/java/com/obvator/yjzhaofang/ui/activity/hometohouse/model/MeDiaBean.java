/*
 * Holds media data as three strings and a list of ZhaopianBean behind plain getters and setters,
 * and neither class implements Serializable.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.util.List;

public class MeDiaBean {

    private String quanjing;
    private String shipin;
    /**
     * Spelled shipinfengmiag in the field and both accessors, unlike shipinfengmian in the
     * MeitiBean classes, so name-based mapping treats them as different properties.
     */
    private String shipinfengmiag;
    private List<ZhaopianBean> zhaopian;

    public List<ZhaopianBean> getZhaopian() {
        return zhaopian;
    }

    public void setZhaopian(List<ZhaopianBean> zhaopian) {
        this.zhaopian = zhaopian;
    }

    public String getQuanjing() {
        return quanjing;
    }

    public void setQuanjing(String quanjing) {
        this.quanjing = quanjing;
    }

    public String getShipin() {
        return shipin;
    }

    public void setShipin(String shipin) {
        this.shipin = shipin;
    }

    public String getShipinfengmiag() {
        return shipinfengmiag;
    }

    public void setShipinfengmiag(String shipinfengmiag) {
        this.shipinfengmiag = shipinfengmiag;
    }

    /**
     * Inner rather than static, so each instance holds a reference to its MeDiaBean and must be
     * created as outer.new ZhaopianBean().
     */
    public  class ZhaopianBean {

        private String biaoqian;
        private String dizhi;

        public String getBiaoqian() {
            return biaoqian;
        }

        public void setBiaoqian(String biaoqian) {
            this.biaoqian = biaoqian;
        }

        public String getDizhi() {
            return dizhi;
        }

        public void setDizhi(String dizhi) {
            this.dizhi = dizhi;
        }

    }
}
