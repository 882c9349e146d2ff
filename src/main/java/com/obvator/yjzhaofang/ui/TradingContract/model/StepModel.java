/*
 * Holds one step of a progress list: a description, an expected time, a completion time and an int
 * state. MyVerticalStepView reads the state to pick each row's text colour and icon.
 */
package com.obvator.yjzhaofang.ui.TradingContract.model;

public class StepModel {
    //0 正在处理   1 已完成  2 默认(未完成)
    public static  final int   STATE_PROCESSING =0;
    public static  final int   STATE_COMPLETED=1;
    public static  final int   STATE_DEFAULT=2;
    private String description;
    private String expecttime;
    private String completetime;

    /**
     * Meant to hold one of the three STATE_ constants above, but neither the constructor nor the
     * setter checks the value.
     */
    private int currentState;

    /**
     * The arguments come in a different order from the field declarations: the state comes second,
     * before both time strings.
     */
    public StepModel(String description, int currentState, String expecttime,String completetime) {
        this.description = description;
        this.currentState = currentState;
        this.expecttime = expecttime;
        this.completetime = completetime;
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExpecttime() {
        return expecttime;
    }

    public void setExpecttime(String expecttime) {
        this.expecttime = expecttime;
    }

    public String getCompletetime() {
        return completetime;
    }

    public void setCompletetime(String completetime) {
        this.completetime = completetime;
    }
}
