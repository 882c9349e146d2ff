/*
 * Carries a single success flag that reads false unless the response sets it.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

/**
 * desc   : 加关注、取消关注的结果
 */

public class JiaGuanZhuBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
