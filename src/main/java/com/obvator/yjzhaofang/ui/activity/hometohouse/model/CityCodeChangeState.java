/*
 * Wraps a single string, given at construction and replaceable by its setter; the class adds no
 * logic or checks around it.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

public class CityCodeChangeState {

    private String cityCodeState;

    public CityCodeChangeState(String cityCodeState) {
        this.cityCodeState = cityCodeState;
    }

    public String getCityCodeState() {
        return cityCodeState;
    }

    public void setCityCodeState(String cityCodeState) {
        this.cityCodeState = cityCodeState;
    }
}
