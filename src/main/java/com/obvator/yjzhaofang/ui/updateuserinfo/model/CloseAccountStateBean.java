/*
 * Holds a single mutable boolean, isClose, given at construction and read or changed through its
 * accessors.
 */
package com.obvator.yjzhaofang.ui.updateuserinfo.model;

public class CloseAccountStateBean {

    public CloseAccountStateBean(boolean isClose) {
        this.isClose = isClose;
    }

    private boolean isClose;

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }
}
