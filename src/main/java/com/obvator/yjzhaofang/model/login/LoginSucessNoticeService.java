/*
 * Holds the result of a login request as plain getters and setters with no logic: a success flag,
 * a message, an untyped ext value and a data block. The data block carries per-category counts and
 * user profile strings, and two nested classes hold the order counts and the followed-item counts.
 * Nothing is validated, so ints default to 0, the flag to false and references to null until set.
 */
package com.obvator.yjzhaofang.model.login;

public class LoginSucessNoticeService {

    /**
     * ext : true
     * success : true
     * mes : 登陆成功
     */

    private Object ext;
    /**
     * Defaults to false, so an object that was never filled reads as a failed login.
     */
    private boolean success;
    /**
     * Stays null until set, so callers must check it before reading any count or nested block from
     * it.
     */
    private DataBean data;
    private String mes;

    /**
     * ext is typed Object, so it accepts any value including null, and callers must cast whatever
     * getExt returns.
     */
    public Object getExt() {
        return ext;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

    /**
     * Only reports the stored flag; it does not look at mes or data.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    /**
     * Every accessor reads or writes one field directly, so setting one value never changes
     * another.
     */
    public static class DataBean {
        /**
         * zongdingzhi : 1 //总订制
         * zijian : 1    //自荐
         * zhengjian : 2  //证件
         * qianyue : 2   //签约
         * touxiang      //头像
         * nicheng       //昵称
         * kanfang : 2    //看房
         * weituo : 2     //委托
         * dingyue : 3    //订阅
         * wodingzhi : 0
         * dingdan : {"jiaoyi":41,"jindu":2,"kanfang":2,"zuyue":0,"wode":1}
         * guanzhu : {"shangye":5,"ershoufang":11,"xinfang":8,"zufang":0,"xiaoqu":35,"jingjiren":2}
         * kefu          //客服
         * hetong : 0
         */

        private int zongdingzhi;
        /**
         * A String field separate from the int zongdingzhi; each has its own accessors and neither
         * updates the other.
         */
        private String  zongdingzhi2;
        private int zijian;
        private int zhengjian;
        private int qianyue;
        /**
         * touxiang, nicheng and kefu are Strings that stay null when unset, so readers need a null
         * check.
         */
        private String touxiang;
        private String nicheng;
        private int kanfang;
        private int weituo;
        private int dingyue;
        private int wodingzhi;
        /**
         * Null until set, like guanzhu below; read counts from it only after a null check.
         */
        private DingdanBean dingdan;
        private GuanzhuBean guanzhu;
        private String kefu;
        /**
         * Held as a String, unlike the int counts beside it, so it is null rather than 0 when
         * unset.
         */
        private String hetong;

        public String getZongdingzhi2() {
            return zongdingzhi2;
        }

        public void setZongdingzhi2(String zongdingzhi2) {
            this.zongdingzhi2 = zongdingzhi2;
        }

        public int getZijian() {
            return zijian;
        }

        public void setZijian(int zijian) {
            this.zijian = zijian;
        }

        public int getZhengjian() {
            return zhengjian;
        }

        public void setZhengjian(int zhengjian) {
            this.zhengjian = zhengjian;
        }

        public int getQianyue() {
            return qianyue;
        }

        public void setQianyue(int qianyue) {
            this.qianyue = qianyue;
        }

        public String getTouxiang() {
            return touxiang;
        }

        public void setTouxiang(String touxiang) {
            this.touxiang = touxiang;
        }

        public String getNicheng() {
            return nicheng;
        }

        public void setNicheng(String nicheng) {
            this.nicheng = nicheng;
        }

        public int getKanfang() {
            return kanfang;
        }

        public void setKanfang(int kanfang) {
            this.kanfang = kanfang;
        }

        public int getWeituo() {
            return weituo;
        }

        public void setWeituo(int weituo) {
            this.weituo = weituo;
        }

        public int getDingyue() {
            return dingyue;
        }

        public void setDingyue(int dingyue) {
            this.dingyue = dingyue;
        }

        /**
         * Returns the int count only; the String zongdingzhi2 is reached through its own getter
         * above.
         */
        public int getZongdingzhi() {
            return zongdingzhi;
        }

        public void setZongdingzhi(int zongdingzhi) {
            this.zongdingzhi = zongdingzhi;
        }

        public int getWodingzhi() {
            return wodingzhi;
        }

        public void setWodingzhi(int wodingzhi) {
            this.wodingzhi = wodingzhi;
        }

        public DingdanBean getDingdan() {
            return dingdan;
        }

        public void setDingdan(DingdanBean dingdan) {
            this.dingdan = dingdan;
        }

        public GuanzhuBean getGuanzhu() {
            return guanzhu;
        }

        public void setGuanzhu(GuanzhuBean guanzhu) {
            this.guanzhu = guanzhu;
        }

        public String getKefu() {
            return kefu;
        }

        public void setKefu(String kefu) {
            this.kefu = kefu;
        }

        public String getHetong() {
            return hetong;
        }

        public void setHetong(String hetong) {
            this.hetong = hetong;
        }

        /**
         * Five int counts, each 0 until set; being static, it holds no reference to an enclosing
         * DataBean.
         */
        public static class DingdanBean {
            /**
             * jiaoyi : 41
             * jindu : 2
             * kanfang : 2
             * zuyue : 0
             * wode : 1
             */

            private int jindu;
            private int kanfang;
            private int jiaoyi;
            private int zuyue;
            private int wode;

            /**
             * Plain accessors: values pass through unchecked, so negative numbers are stored as
             * given.
             */
            public int getJindu() {
                return jindu;
            }

            public void setJindu(int jindu) {
                this.jindu = jindu;
            }

            public int getKanfang() {
                return kanfang;
            }

            public void setKanfang(int kanfang) {
                this.kanfang = kanfang;
            }

            public int getJiaoyi() {
                return jiaoyi;
            }

            public void setJiaoyi(int jiaoyi) {
                this.jiaoyi = jiaoyi;
            }

            public int getZuyue() {
                return zuyue;
            }

            public void setZuyue(int zuyue) {
                this.zuyue = zuyue;
            }

            public int getWode() {
                return wode;
            }

            public void setWode(int wode) {
                this.wode = wode;
            }
        }

        /**
         * Six int counts of followed items, each 0 until set; like DingdanBean it is static and so
         * has no link to an enclosing DataBean.
         */
        public static class GuanzhuBean {
            /**
             * shangye : 5
             * ershoufang : 11
             * xinfang : 8
             * zufang : 0
             * xiaoqu : 35
             * jingjiren : 2
             */

            private int shangye;
            private int ershoufang;
            private int xinfang;
            private int zufang;
            private int xiaoqu;
            private int jingjiren;

            /**
             * Accessors copy ints in and out unchanged; no range or total is enforced across the
             * six counts.
             */
            public int getShangye() {
                return shangye;
            }

            public void setShangye(int shangye) {
                this.shangye = shangye;
            }

            public int getErshoufang() {
                return ershoufang;
            }

            public void setErshoufang(int ershoufang) {
                this.ershoufang = ershoufang;
            }

            public int getXinfang() {
                return xinfang;
            }

            public void setXinfang(int xinfang) {
                this.xinfang = xinfang;
            }

            public int getZufang() {
                return zufang;
            }

            public void setZufang(int zufang) {
                this.zufang = zufang;
            }

            public int getXiaoqu() {
                return xiaoqu;
            }

            public void setXiaoqu(int xiaoqu) {
                this.xiaoqu = xiaoqu;
            }

            public int getJingjiren() {
                return jingjiren;
            }

            public void setJingjiren(int jingjiren) {
                this.jingjiren = jingjiren;
            }
        }
    }
}
