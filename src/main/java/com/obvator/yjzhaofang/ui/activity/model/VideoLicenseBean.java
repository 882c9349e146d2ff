/*
 * Wraps a Data object whose two strings are read through getters only; data is null when absent,
 * so check it before reading either value.
 */
package com.obvator.yjzhaofang.ui.activity.model;

/**
 * desc   : 腾讯短视频播放器 licence
 */

public class VideoLicenseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String licenseUrl;
        private String licenseKey;

        public String getLicenseUrl() {
            return licenseUrl;
        }

        public String getLicenseKey() {
            return licenseKey;
        }
    }
}
