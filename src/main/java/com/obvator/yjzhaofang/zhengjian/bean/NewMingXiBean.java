/*
 * A plain holder for one stored document image, with the same four fields as
 * ZhengJianMingXiBean.Data and no checks in any setter.
 */
package com.obvator.yjzhaofang.zhengjian.bean;

/**
 * One stored document image of the type the upload screen shows (copied from ZhengJianMingXiBean.Data).
 */
public class NewMingXiBean {

    /**
     * Unset ints stay 0, which matches neither leixing code 1 or 2 nor paixu 1 or 2.
     */
    private int leixing;
    private int paixu;
    private String index;
    private String lujing;

    public int getLeixing() {
        return leixing;
    }

    public void setLeixing(int leixing) {
        this.leixing = leixing;
    }

    public int getPaixu() {
        return paixu;
    }

    public void setPaixu(int paixu) {
        this.paixu = paixu;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getLujing() {
        return lujing;
    }

    public void setLujing(String lujing) {
        this.lujing = lujing;
    }
}
