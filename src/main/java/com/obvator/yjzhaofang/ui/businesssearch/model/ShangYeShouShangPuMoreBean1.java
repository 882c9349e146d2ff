/*
 * Holds one page of commercial search results. There are no setters or constructors, so the
 * private fields can only be filled by reflection-based parsing of a response.
 */
package com.obvator.yjzhaofang.ui.businesssearch.model;

import java.util.List;

/**
 * desc   : 商业搜索结果分页数据；data 为匹配的房源，ext2 为推荐房源
 */

public class ShangYeShouShangPuMoreBean1 {

    /**
     * Null, not empty, when the response omits data.
     */
    private List<DataBean> data;
    /**
     * Because Ext2Bean only extends DataBean, any code that handles DataBean accepts entries from
     * either list.
     */
    private List<Ext2Bean> ext2;

    public List<DataBean> getData() {
        return data;
    }

    public List<Ext2Bean> getExt2() {
        return ext2;
    }

    public static class DataBean {

        private String index;
        private String fengmian;
        /**
         * tuijian, quanjing, shipin and yanxuan are primitive ints and read 0 when a value is
         * absent, while the String fields read null.
         */
        private int tuijian;
        private int quanjing;
        private int shipin;
        private int yanxuan;
        private String loupan;
        private String mianji;
        private String quyu;
        private String dizhi;
        private String jiage;
        private String zushou;
        private String leixing;
        /**
         * Null when an entry carries no biaoqian list, so check it before iterating.
         */
        private List<String> biaoqian;

        public String getIndex() {
            return index;
        }

        public String getFengmian() {
            return fengmian;
        }

        public int getTuijian() {
            return tuijian;
        }

        public int getQuanjing() {
            return quanjing;
        }

        public int getShipin() {
            return shipin;
        }

        public int getYanxuan() {
            return yanxuan;
        }

        public String getLoupan() {
            return loupan;
        }

        public String getMianji() {
            return mianji;
        }

        public String getQuyu() {
            return quyu;
        }

        public String getDizhi() {
            return dizhi;
        }

        public String getJiage() {
            return jiage;
        }

        public String getZushou() {
            return zushou;
        }

        public String getLeixing() {
            return leixing;
        }

        public List<String> getBiaoqian() {
            return biaoqian;
        }
    }

    /**
     * 推荐房源，字段与 DataBean 相同
     */
    public static class Ext2Bean extends DataBean {
    }
}
