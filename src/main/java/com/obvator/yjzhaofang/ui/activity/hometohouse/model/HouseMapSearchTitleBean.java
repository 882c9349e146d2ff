/*
 * Pairs a title string with a mutable selected flag. The only constructor sets both, so each
 * instance starts with an explicit flag value, which setSeleted can change later.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

public class HouseMapSearchTitleBean {

    private String titleName;

    private boolean seleted;

    public HouseMapSearchTitleBean(String titleName, boolean seleted) {
        this.titleName = titleName;
        this.seleted = seleted;
    }

    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
