/*
 * Read-only holder for the update reply. The outer object has only data; the inner one carries a
 * numeric version, a text version, a list of description lines, a download url and the is_update
 * flag. getData is null when data was never filled.
 */
package com.obvator.yjzhaofang.utils;

import java.util.List;

/**
 * Reply to /version/info/android: the newest build, where to get it and whether it is required
 * (is_update 1).
 */
public class AppUpdataInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int version_index;
        private String version_no;
        private List<String> describe;
        private String url;
        private int is_update;

        public int getVersion_index() {
            return version_index;
        }

        public String getVersion_no() {
            return version_no;
        }

        public List<String> getDescribe() {
            return describe;
        }

        public String getUrl() {
            return url;
        }

        public int getIs_update() {
            return is_update;
        }
    }
}
