/*
 * Holds a store list response: data is a list of Data entries, each with six String fields that
 * can only be read through getters. With no setters or constructor, every getter returns null
 * until the fields are populated, and getData returns the list itself rather than a copy.
 */
package com.obvator.yjzhaofang.ui.selectstores.model;

import java.util.List;

/**
 * desc   : 精选门店列表
 */

public class SelectStoresDataBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String index;
        private String mingcheng;
        private String pinpai;
        private String xiaoqu;
        private String dizhi;
        private String tubiao;

        public String getIndex() {
            return index;
        }

        public String getMingcheng() {
            return mingcheng;
        }

        public String getPinpai() {
            return pinpai;
        }

        public String getXiaoqu() {
            return xiaoqu;
        }

        public String getDizhi() {
            return dizhi;
        }

        public String getTubiao() {
            return tubiao;
        }
    }
}
