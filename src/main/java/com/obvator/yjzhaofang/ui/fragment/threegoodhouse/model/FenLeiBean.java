/*
 * Pairs a fenleiType string with a seleted flag; the constructor sets both and setters change them
 * later, with no checks, so a null fenleiType is kept as given.
 */
package com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model;

public class FenLeiBean {

    private String fenleiType;
    private boolean seleted;


    public FenLeiBean(String fenleiType, boolean seleted) {
        this.fenleiType = fenleiType;
        this.seleted = seleted;
    }

    public String getFenleiType() {
        return fenleiType;
    }

    public void setFenleiType(String fenleiType) {
        this.fenleiType = fenleiType;
    }

    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }
}
