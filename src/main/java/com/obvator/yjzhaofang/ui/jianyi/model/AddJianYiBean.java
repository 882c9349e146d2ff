/*
 * Holds a success flag and the mes and ext strings, each with a plain getter and setter; unlike
 * the list beans, it has no data field.
 */
package com.obvator.yjzhaofang.ui.jianyi.model;

/**
 * Answer of jianyi/xinzeng and /jianyi/shanchu/{index}: only the success flag is read.
 */
public class AddJianYiBean {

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
