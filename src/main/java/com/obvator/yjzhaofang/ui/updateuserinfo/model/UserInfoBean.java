/*
 * Response holder nested three levels deep: UserInfoBean carries the success flag, mes, ext and a
 * single DataBean; DataBean carries nicheng, shoujihao, touxiang and a TuijianBean; TuijianBean
 * carries xingming, mengdian and touxiang. Every level has plain getters and setters and no
 * defaults, so any object or string that was never set stays null.
 */
package com.obvator.yjzhaofang.ui.updateuserinfo.model;

/**
 * Answer of user/info: the profile and the recommending agent (empty xingming when none).
 */
public class UserInfoBean {

    private boolean success;
    private String mes;
    private String ext;
    /**
     * A single object rather than a list, and null until set, so a chain such as
     * getData().getNicheng() needs a null check on data first.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String nicheng;
        private String shoujihao;
        private String touxiang;
        /**
         * touxiang appears both here and in TuijianBean; they are separate fields on separate
         * objects.
         */
        private TuijianBean tuijian;

        public String getNicheng() {
            return nicheng;
        }

        public void setNicheng(String nicheng) {
            this.nicheng = nicheng;
        }

        public String getShoujihao() {
            return shoujihao;
        }

        public void setShoujihao(String shoujihao) {
            this.shoujihao = shoujihao;
        }

        public String getTouxiang() {
            return touxiang;
        }

        public void setTouxiang(String touxiang) {
            this.touxiang = touxiang;
        }

        public TuijianBean getTuijian() {
            return tuijian;
        }

        public void setTuijian(TuijianBean tuijian) {
            this.tuijian = tuijian;
        }

        /**
         * tuijian may itself be null, which is a different case from its xingming being empty, so
         * readers must handle both.
         */
        public static class TuijianBean {

            private String xingming;
            private String mengdian;
            private String touxiang;

            public String getXingming() {
                return xingming;
            }

            public void setXingming(String xingming) {
                this.xingming = xingming;
            }

            public String getMengdian() {
                return mengdian;
            }

            public void setMengdian(String mengdian) {
                this.mengdian = mengdian;
            }

            public String getTouxiang() {
                return touxiang;
            }

            public void setTouxiang(String touxiang) {
                this.touxiang = touxiang;
            }
        }
    }
}
