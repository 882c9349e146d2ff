/*
 * Holds one success flag, read by isSuccess, with no setter.
 */
package com.obvator.yjzhaofang.ui.fragment.tab;

/**
 * desc   : 提交举报、消息建议的结果
 */

public class JuBaoBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
