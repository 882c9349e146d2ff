/*
 * Models a list response whose entries each hold one reci string; the list and any reci may be
 * null.
 */
package com.obvator.yjzhaofang.ui.activity.search;

import java.util.List;

/**
 * desc   : 搜索页热词
 */

public class HomeToSearchReCiBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String reci;

        public String getReci() {
            return reci;
        }
    }
}
