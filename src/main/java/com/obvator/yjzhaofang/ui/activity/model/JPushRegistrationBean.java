/*
 * Holds one success flag, false unless the response sets it true.
 */
package com.obvator.yjzhaofang.ui.activity.model;

/**
 * desc   : 提交极光推送注册id的结果
 */

public class JPushRegistrationBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
