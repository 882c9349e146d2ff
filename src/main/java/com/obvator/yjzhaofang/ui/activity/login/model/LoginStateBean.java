/*
 * Plain serializable holder with a getter and setter per field, so a whole instance can be stored
 * and read back.
 */
package com.obvator.yjzhaofang.ui.activity.login.model;

import java.io.Serializable;

/**
 * Who is using the app, saved as "user_model" (SharedPreferencesUtil.setObject): the user id and
 * the login state, 0 a guest id (user/guest or after a logout), 1 logged in.
 */
public class LoginStateBean implements Serializable {
    /**
     * Fixed so stored copies still deserialize after compatible changes to this class.
     */
    private static final long serialVersionUID = 1L;

    private String userId;
    /**
     * An int defaulting to 0, so a new instance reads as state 0 until setLoginState is called.
     */
    private int loginState;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getLoginState() {
        return loginState;
    }

    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }
}
