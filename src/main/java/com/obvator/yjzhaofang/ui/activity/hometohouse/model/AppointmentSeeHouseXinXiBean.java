/*
 * Holds a response whose data object carries chenghu and shoujihao, both exposed only through
 * getters, so the values come from whatever fills the private fields.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

/**
 * desc   : 预约看房时带出的用户信息（称呼、手机号）
 */

public class AppointmentSeeHouseXinXiBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String chenghu;
        private String shoujihao;

        public String getChenghu() {
            return chenghu;
        }

        public String getShoujihao() {
            return shoujihao;
        }
    }
}
