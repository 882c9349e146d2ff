/*
 * A mutable pair naming a document type and the local path of an image picked for it.
 */
package com.obvator.yjzhaofang.zhengjian.bean;

/**
 * One image picked for upload: the document type name and the local file path.
 */
public class ZhengJianDataBean {

    /**
     * Stores both values as given, null included, and either can be replaced later through its
     * setter.
     */
    public ZhengJianDataBean(String zhengjianname, String zhengjianurl) {
        this.zhengjianname = zhengjianname;
        this.zhengjianurl = zhengjianurl;
    }

    private String zhengjianname;
    private String zhengjianurl;

    public String getZhengjianname() {
        return zhengjianname;
    }

    public void setZhengjianname(String zhengjianname) {
        this.zhengjianname = zhengjianname;
    }

    public String getZhengjianurl() {
        return zhengjianurl;
    }

    public void setZhengjianurl(String zhengjianurl) {
        this.zhengjianurl = zhengjianurl;
    }
}
