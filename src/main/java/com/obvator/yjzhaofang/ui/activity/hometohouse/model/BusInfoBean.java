/*
 * Plain holder of three strings, set together by the constructor and each replaceable through its
 * setter; the distance is kept as text, so any unit or formatting comes from whoever builds it.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

public class BusInfoBean {

    //公交路线名称
    private String roadName;
    //公交名称
    private String busName;
    //公交站距离房源距离
    private String juLi;

    /**
     * Argument order is roadName, busName, juLi; all three are Strings, so a swapped pair still
     * compiles.
     */
    public BusInfoBean(String roadName, String busName, String juLi) {
        this.roadName = roadName;
        this.busName = busName;
        this.juLi = juLi;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getBusName() {
        return busName;
    }

    public void setBusName(String busName) {
        this.busName = busName;
    }

    public String getJuLi() {
        return juLi;
    }

    public void setJuLi(String juLi) {
        this.juLi = juLi;
    }
}
