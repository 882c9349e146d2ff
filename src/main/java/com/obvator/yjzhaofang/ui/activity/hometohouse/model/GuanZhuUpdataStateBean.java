/*
 * Carries one int, set by the constructor or setter and returned unchanged; nothing limits which
 * values it may hold.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

public class GuanZhuUpdataStateBean {

    private int GuanZhuType;

    public GuanZhuUpdataStateBean(int guanZhuType) {
        GuanZhuType = guanZhuType;
    }

    public int getGuanZhuType() {
        return GuanZhuType;
    }

    public void setGuanZhuType(int guanZhuType) {
        GuanZhuType = guanZhuType;
    }
}
