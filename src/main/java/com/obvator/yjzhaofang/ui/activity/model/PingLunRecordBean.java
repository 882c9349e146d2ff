/*
 * Models a list response where each Data entry holds four strings read through getters only;
 * shijian stays a String, so any sorting or formatting by it falls to the caller.
 */
package com.obvator.yjzhaofang.ui.activity.model;

import java.util.List;

/**
 * desc   : 视频评论列表
 */

public class PingLunRecordBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String touxiang;
        private String nicheng;
        private String pinglun;
        private String shijian;

        public String getTouxiang() {
            return touxiang;
        }

        public String getNicheng() {
            return nicheng;
        }

        public String getPinglun() {
            return pinglun;
        }

        public String getShijian() {
            return shijian;
        }
    }
}
