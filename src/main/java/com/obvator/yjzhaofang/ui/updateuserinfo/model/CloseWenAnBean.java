/*
 * Plain response holder with a success flag, mes and ext strings, and a list of strings in data,
 * each with a getter and a setter. setData stores the caller's list itself, so later changes to
 * that list show through getData.
 */
package com.obvator.yjzhaofang.ui.updateuserinfo.model;

import java.util.List;

/**
 * Answer of deleteinfo: the notice lines shown before closing the account.
 */
public class CloseWenAnBean {

    private boolean success;
    private String mes;
    private String ext;
    private List<String> data;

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
