/*
 * Holds a single String with no setter, null until the response fills it.
 */
package com.obvator.yjzhaofang.ui.activity.model;

/**
 * desc   : 临时用户（非强制注册用户），data 为临时用户id
 */

public class TemporaryUserBean {

    private String data;

    public String getData() {
        return data;
    }
}
