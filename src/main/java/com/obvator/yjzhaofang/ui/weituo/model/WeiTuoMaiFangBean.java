/*
 * Carries only a reply's top-level flag, message and extra text; success reads false until it is
 * set, so isSuccess reports failure for a reply that never sets it.
 */
package com.obvator.yjzhaofang.ui.weituo.model;

/**
 * Answer of weituo/maifang, weituo/chuzu and /weituo/shanchu/{index}: only the success flag is read.
 */
public class WeiTuoMaiFangBean {

    private boolean success;
    private String mes;
    private String ext;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
