/*
 * Read-only reply filled by Gson: the success flag and the server's message text.
 */
package com.obvator.yjzhaofang.model.login;

/**
 * Reply to /sms/send and the calls that only report success.
 */
public class LoginSendMsgBean {
    private boolean success;
    private String mes;

    public boolean isSuccess() {
        return success;
    }

    public String getMes() {
        return mes;
    }
}
