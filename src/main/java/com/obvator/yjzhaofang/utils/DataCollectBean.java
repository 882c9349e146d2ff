/*
 * Holds only the success flag, which isSuccess reports as false until it is set.
 */
package com.obvator.yjzhaofang.utils;

/**
 * Reply to user/shuju (DataCollectUtil).
 */
public class DataCollectBean {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
