/*
 * Carries a nested tree of plain data holders with no logic of their own: every getter returns its
 * field exactly as stored and every setter overwrites it, so nothing is validated, copied, parsed
 * or derived anywhere in the tree. The top level holds a success flag, three strings and one
 * DataBean payload. DataBean holds flat attributes plus a MeitiBean, a XiaoquBean and lists of
 * MiaoShuBean, DianpingBean and TuijianfangBean, and those nest further. No state is shared
 * between objects and no call order is required; each class implements Serializable so the whole
 * tree can be written and read as one object graph.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.io.Serializable;
import java.util.List;

/**
 * description : 二手房详情
 */
public class SecondHouseDetailsBean implements Serializable {

    /**
     * Defaults to false, so an instance built without a setSuccess call reads as unsuccessful. It
     * is independent of data: nothing here stops success being true while data is null, or false
     * while data is filled, so callers that need both must check both.
     */
    private boolean success;
    /**
     * Stays null until setData is called. Because every getter in the tree returns its field with
     * no fallback, a null here blocks access to all nested values.
     */
    private DataBean data;
    /**
     * ext2, mes and ext are plain strings with no default, so each reads as null when never set;
     * none of them is read or checked by any other member of this class.
     */
    private String ext2;
    private String mes;
    private String ext;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored payload directly. With a null payload a chained call such as
     * getData().getMeiti() throws NullPointerException, so a null check belongs before the first
     * nested access.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload reference at once; the previous DataBean is not merged with the
     * new one, and the caller's object is stored as given, so later changes the caller makes to it
     * are visible here.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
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
    /**
     * Declares no serialVersionUID, like every class in this tree, so the runtime derives one from
     * the class shape; adding, removing or retyping a field changes that value and makes instances
     * serialized before the change fail to deserialize. As a static nested class it holds no
     * reference to an enclosing instance, so it can be built and serialized on its own.
     */
    public static class DataBean implements Serializable {
        /**
         * As an int this flag defaults to 0, so a DataBean whose value was never set cannot be
         * told apart from one explicitly set to 0. The same holds for zhenxuan, yanxuan, zijian
         * and tuijian, which are also ints with no separate marker for an unset value.
         */
        private int shikan;//1:可看房 0:不可看房
        private int zhenxuan;//1:贞选 0:不是
        /**
         * Kept as a String rather than a parsed time, so any format conversion is left to the code
         * that reads it; it reads as null when unset.
         */
        private String shikanshijian;
        private int yanxuan;//1:严选 0:不是
        /**
         * Each MiaoShuBean in this list carries its own mutable boolean alongside its received
         * strings. Because getMiaoshu returns this same list, a flag changed through it is visible
         * to every holder of this DataBean.
         */
        private List<MiaoShuBean> miaoshu;
        private int zijian;//1.自建房源
        /**
         * zijian_txt and zijian_time are separate strings that no code here ties to zijian;
         * setting zijian to 0 leaves both unchanged, so readers decide for themselves whether to
         * show them.
         */
        private String zijian_txt;//自建房 最新编辑
        private String zijian_time;//最新编辑时间
        private String xuexiao;//学校
        private String chanquan;//产权
        /**
         * Null until set. Every media value in the tree is reachable only through this reference,
         * so a null here hides all of them at once.
         */
        private MeitiBean meiti;
        private int tuijian;//1推荐
        /**
         * Uses an int so it can hold a negative value as well as 0 and 1. The setter accepts any
         * int with no range check, so a value outside the listed ones, such as 2, is stored and
         * returned unchanged.
         */
        private int guanzhu;//0:未关注-不显示 1:已关注-红色 -1:取消关注-灰色
        /**
         * shoujia through niandai are all Strings, so any number or unit inside them stays
         * unparsed here; arithmetic or sorting on them needs the caller to parse first, and
         * comparing them as strings orders "10" before "9".
         */
        private String shoujia;//售价
        private String fangxing;//户型
        private String mianji;//面积
        private String danjia;//单价
        private String fabu;//发布
        private String chaoxiang;//朝向
        private String louceng;//楼层
        private String louxing;//楼型
        private String zhuangxiu;//装修
        private String dianti;//电梯
        private String yongtu;//用途
        private String kanfang;//看房
        private String niandai;//年代
        private String laiyuan;//来源
        private String mingcheng;//名称
        /**
         * Stored separately from xiaoqu.getXiaoquid(); no code here keeps the two in step, so
         * setting one leaves the other unchanged. The same holds for mingcheng and niandai, which
         * XiaoquBean also declares as its own fields.
         */
        private String xiaoquid;//小区id
        /**
         * Holds a reference, not a copy, so the same XiaoquBean set on two DataBeans would show
         * changes made through either of them.
         */
        private XiaoquBean xiaoqu;
        /**
         * Stored exactly as given; citycode and cityname sit side by side with nothing linking
         * them, so changing one does not update the other.
         */
        private String citycode;//城市编码
        private String cityname;//城市名
        /**
         * A list of strings here, whereas ZhaopianBean declares a field of the same name as a
         * single String; the two are unrelated and cannot be assigned to each other.
         */
        private List<String> biaoqian;//标签
        /**
         * dianping and tuijianfang default to null rather than to empty lists, so a loop over
         * either needs a null check first.
         */
        private List<DianpingBean> dianping;//用户点评
        private List<TuijianfangBean> tuijianfang;//同户型推荐

        //获取是否可看房，1表示可看房;0不可看房
        public int getShikan() {
            return shikan;
        }

        /**
         * Stores any int as given; values other than 0 and 1 are not rejected or clamped.
         */
        public void setShikan(int shikan) {
            this.shikan = shikan;
        }

        //获取是否是贞选房,1表示贞选;0不是贞选
        public int getZhenxuan() {
            return zhenxuan;
        }

        public void setZhenxuan(int zhenxuan) {
            this.zhenxuan = zhenxuan;
        }


        public String getShikanshijian() {
            return shikanshijian;
        }

        public void setShikanshijian(String shikanshijian) {
            this.shikanshijian = shikanshijian;
        }


        public int getYanxuan() {
            return yanxuan;
        }

        public void setYanxuan(int yanxuan) {
            this.yanxuan = yanxuan;
        }

        //获取房描述
        public List<MiaoShuBean> getMiaoshu() {
            // Returns the stored list itself, not a copy, so adding or removing items through the
            // result changes this DataBean.
            return miaoshu;
        }

        /**
         * Keeps the caller's list reference; later changes the caller makes to that list show up
         * here too, and passing null clears the field.
         */
        public void setMiaoshu(List<MiaoShuBean> miaoshu) {
            this.miaoshu = miaoshu;
        }

        //获取是自建
        public int getZijian() {
            return zijian;
        }

        public void setZijian(int zijian) {
            this.zijian = zijian;
        }

        public String getZijian_txt() {
            return zijian_txt;
        }

        public void setZijian_txt(String zijian_txt) {
            this.zijian_txt = zijian_txt;
        }

        //获取自建时间
        public String getZijian_time() {
            return zijian_time;
        }

        public void setZijian_time(String zijian_time) {
            this.zijian_time = zijian_time;
        }

        //获取附近学校
        public String getXuexiao() {
            return xuexiao;
        }

        public void setXuexiao(String xuexiao) {
            this.xuexiao = xuexiao;
        }


        public MeitiBean getMeiti() {
            return meiti;
        }

        public void setMeiti(MeitiBean meiti) {
            this.meiti = meiti;
        }

        public int getTuijian() {
            return tuijian;
        }

        public void setTuijian(int tuijian) {
            this.tuijian = tuijian;
        }

        public int getGuanzhu() {
            return guanzhu;
        }

        /**
         * Replaces the state in one step; no transition between values is constrained, so any
         * change, for example 1 straight to -1 or to 0, is stored as given.
         */
        public void setGuanzhu(int guanzhu) {
            this.guanzhu = guanzhu;
        }

        public String getShoujia() {
            return shoujia;
        }

        public void setShoujia(String shoujia) {
            this.shoujia = shoujia;
        }

        public String getFangxing() {
            return fangxing;
        }

        public void setFangxing(String fangxing) {
            this.fangxing = fangxing;
        }

        public String getMianji() {
            return mianji;
        }

        public void setMianji(String mianji) {
            this.mianji = mianji;
        }

        public String getDanjia() {
            return danjia;
        }

        public void setDanjia(String danjia) {
            this.danjia = danjia;
        }

        public String getFabu() {
            return fabu;
        }

        public void setFabu(String fabu) {
            this.fabu = fabu;
        }

        public String getChaoxiang() {
            return chaoxiang;
        }

        public void setChaoxiang(String chaoxiang) {
            this.chaoxiang = chaoxiang;
        }

        public String getLouceng() {
            return louceng;
        }

        public void setLouceng(String louceng) {
            this.louceng = louceng;
        }

        public String getLouxing() {
            return louxing;
        }

        public void setLouxing(String louxing) {
            this.louxing = louxing;
        }

        public String getZhuangxiu() {
            return zhuangxiu;
        }

        public void setZhuangxiu(String zhuangxiu) {
            this.zhuangxiu = zhuangxiu;
        }

        public String getDianti() {
            return dianti;
        }

        public void setDianti(String dianti) {
            this.dianti = dianti;
        }

        public String getYongtu() {
            return yongtu;
        }

        public void setYongtu(String yongtu) {
            this.yongtu = yongtu;
        }

        public String getChanquan() {
            return chanquan;
        }

        public void setChanquan(String chanquan) {
            this.chanquan = chanquan;
        }

        public String getKanfang() {
            return kanfang;
        }

        public void setKanfang(String kanfang) {
            this.kanfang = kanfang;
        }

        public String getNiandai() {
            return niandai;
        }

        public void setNiandai(String niandai) {
            this.niandai = niandai;
        }

        public String getLaiyuan() {
            return laiyuan;
        }

        public void setLaiyuan(String laiyuan) {
            this.laiyuan = laiyuan;
        }

        public String getMingcheng() {
            return mingcheng;
        }

        public void setMingcheng(String mingcheng) {
            this.mingcheng = mingcheng;
        }

        public String getXiaoquid() {
            return xiaoquid;
        }

        public void setXiaoquid(String xiaoquid) {
            this.xiaoquid = xiaoquid;
        }

        public XiaoquBean getXiaoqu() {
            return xiaoqu;
        }

        public void setXiaoqu(XiaoquBean xiaoqu) {
            this.xiaoqu = xiaoqu;
        }

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public List<String> getBiaoqian() {
            return biaoqian;
        }

        public void setBiaoqian(List<String> biaoqian) {
            this.biaoqian = biaoqian;
        }

        public List<DianpingBean> getDianping() {
            return dianping;
        }

        public void setDianping(List<DianpingBean> dianping) {
            this.dianping = dianping;
        }

        public List<TuijianfangBean> getTuijianfang() {
            return tuijianfang;
        }

        public void setTuijianfang(List<TuijianfangBean> tuijianfang) {
            this.tuijianfang = tuijianfang;
        }

        /**
         * Groups media values for the payload: an int vr, two string pairs (quanjing with
         * quanjingfengmian, shipin with shipinfengmian), one DuanShiPingBean and a list of
         * ZhaopianBean. Each member is set independently; nothing checks that the strings of a
         * pair are both present.
         */
        public static class MeitiBean implements Serializable {
            private int vr;
            /**
             * A String here, while the ErshoufangBean, ZufangBean and TuijianfangBean fields of
             * the same name are ints; code copying between them has to convert rather than assign.
             */
            private String quanjing;//地址
            private String quanjingfengmian;
            /**
             * Also a String here but an int on the list-entry classes, so the same conversion
             * applies when moving values across.
             */
            private String shipin;//地址
            private String shipinfengmian;
            private DuanShiPingBean duanshiping;
            private List<ZhaopianBean> zhaopian;

            //短视频
            public MeitiBean.DuanShiPingBean getDuanshiping() {
                return duanshiping;
            }

            /**
             * The MeitiBean.DuanShiPingBean qualification names the same nested class as the bare
             * DuanShiPingBean used on the field; inside MeitiBean both forms resolve to one type.
             */
            public void setDuanshiping(MeitiBean.DuanShiPingBean duanshiping) {
                this.duanshiping = duanshiping;
            }

            //获取vr
            public int getVr() {
                return vr;
            }

            public void setVr(int vr) {
                this.vr = vr;
            }

            public String getQuanjingfengmian() {
                return quanjingfengmian;
            }

            public void setQuanjingfengmian(String quanjingfengmian) {
                this.quanjingfengmian = quanjingfengmian;
            }

            public String getQuanjing() {
                return quanjing;
            }

            public void setQuanjing(String quanjing) {
                this.quanjing = quanjing;
            }

            public String getShipin() {
                return shipin;
            }

            public void setShipin(String shipin) {
                this.shipin = shipin;
            }

            public String getShipinfengmian() {
                return shipinfengmian;
            }

            public void setShipinfengmian(String shipinfengmian) {
                this.shipinfengmian = shipinfengmian;
            }

            /**
             * Returns null, not an empty list, when no list was ever set.
             */
            public List<ZhaopianBean> getZhaopian() {
                return zhaopian;
            }

            public void setZhaopian(List<ZhaopianBean> zhaopian) {
                this.zhaopian = zhaopian;
            }

            /**
             * Each list entry is just two strings, biaoqian and dizhi; an entry with either left
             * null is still a valid object.
             */
            public static class ZhaopianBean implements Serializable {

                private String biaoqian;
                private String dizhi;

                public String getBiaoqian() {
                    return biaoqian;
                }

                public void setBiaoqian(String biaoqian) {
                    this.biaoqian = biaoqian;
                }

                public String getDizhi() {
                    return dizhi;
                }

                public void setDizhi(String dizhi) {
                    this.dizhi = dizhi;
                }
            }

            /**
             * Holds one item with identifiers, text, a cover string, an int leixing, counters, a
             * boolean and a nested Jingjiren. Every member is set on its own, so no setter here
             * updates any other field.
             */
            public static class DuanShiPingBean implements Serializable {

                /**
                 * index, objindex and guanlian are separate strings; nothing here relates one to
                 * another or checks their format.
                 */
                private String index;
                private String biaoti;
                private String fengmian;
                private int leixing;
                private String objindex;
                private String guanlian;
                private Jingjiren jingjiren;
                /**
                 * Stored independently of the counters below: toggling this flag does not change
                 * dianzanshu. For example setDianzan(true) on an item with dianzanshu 5 leaves the
                 * count at 5, so a caller updating one must update the other itself.
                 */
                private boolean dianzan;
                /**
                 * The counts are ints with no lower-bound check, so a negative value is stored
                 * unchanged; a caller incrementing past Integer.MAX_VALUE would wrap to a negative
                 * number.
                 */
                private int dianzanshu;
                private int pinglunshu;
                private String dizhi;
                private int w;//宽
                private int h;//高


                public String getIndex() {
                    return index;
                }

                public void setIndex(String index) {
                    this.index = index;
                }

                public String getBiaoti() {
                    return biaoti;
                }

                public void setBiaoti(String biaoti) {
                    this.biaoti = biaoti;
                }

                public String getFengmian() {
                    return fengmian;
                }

                public void setFengmian(String fengmian) {
                    this.fengmian = fengmian;
                }

                public int getLeixing() {
                    return leixing;
                }

                public void setLeixing(int leixing) {
                    this.leixing = leixing;
                }

                public String getObjindex() {
                    return objindex;
                }

                public void setObjindex(String objindex) {
                    this.objindex = objindex;
                }

                public String getGuanlian() {
                    return guanlian;
                }

                public void setGuanlian(String guanlian) {
                    this.guanlian = guanlian;
                }

                /**
                 * Returns null when no Jingjiren was set; nothing creates one on demand.
                 */
                public Jingjiren getJingjiren() {
                    return jingjiren;
                }

                public void setJingjiren(Jingjiren jingjiren) {
                    this.jingjiren = jingjiren;
                }

                public boolean isDianzan() {
                    return dianzan;
                }

                public void setDianzan(boolean dianzan) {
                    this.dianzan = dianzan;
                }

                public int getDianzanshu() {
                    return dianzanshu;
                }

                public void setDianzanshu(int dianzanshu) {
                    this.dianzanshu = dianzanshu;
                }

                public int getPinglunshu() {
                    return pinglunshu;
                }

                public void setPinglunshu(int pinglunshu) {
                    this.pinglunshu = pinglunshu;
                }

                public String getDizhi() {
                    return dizhi;
                }

                public void setDizhi(String dizhi) {
                    this.dizhi = dizhi;
                }

                public int getW() {
                    return w;
                }

                public void setW(int w) {
                    this.w = w;
                }

                public int getH() {
                    return h;
                }

                public void setH(int h) {
                    this.h = h;
                }

                /**
                 * Nested inside DuanShiPingBean as a static class, so it can be built without an
                 * enclosing instance. Its six strings, index and yx among them, are stored and
                 * returned exactly as set.
                 */
                public static class Jingjiren implements Serializable {

                    private String index;
                    private String touxiang;
                    private String xingming;
                    private String mengdian;
                    private String shoujihao;
                    private String yx;

                    public String getIndex() {
                        return index;
                    }

                    public void setIndex(String index) {
                        this.index = index;
                    }

                    public String getTouxiang() {
                        return touxiang;
                    }

                    public void setTouxiang(String touxiang) {
                        this.touxiang = touxiang;
                    }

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

                    public String getShoujihao() {
                        return shoujihao;
                    }

                    public void setShoujihao(String shoujihao) {
                        this.shoujihao = shoujihao;
                    }

                    public String getYx() {
                        return yx;
                    }

                    public void setYx(String yx) {
                        this.yx = yx;
                    }
                }
            }
        }

        /**
         * Holds scalar strings, a string list named local, a TongxiaoquBean and two lists, zoushi
         * and zoushiy. Its xiaoquid, mingcheng and niandai are its own fields, separate from the
         * DataBean fields of the same names.
         */
        public static class XiaoquBean implements Serializable {
            private String fengmian;
            private String chengshi;
            private String dizhi;
            /**
             * A String, like junjia in ZoushiBean, ErshoufangBean and TuijianfangBean; none of
             * these is parsed anywhere here.
             */
            private String junjia;
            /**
             * No length is enforced on this list, so any positional meaning of its entries is
             * decided by the code that fills and reads it.
             */
            private List<String> local;
            private String mingcheng;
            private String quyu;
            private String niandai;
            private TongxiaoquBean tongxiaoqu;
            private String xiaoquid;
            /**
             * zoushi holds ZoushiBean objects while zoushiy holds plain strings; the two lists are
             * set separately, so nothing ensures they have the same length or matching order.
             */
            private List<ZoushiBean> zoushi;
            private List<String> zoushiy;

            public String getFengmian() {
                return fengmian;
            }

            public void setFengmian(String fengmian) {
                this.fengmian = fengmian;
            }

            public String getMingcheng() {
                return mingcheng;
            }

            public void setMingcheng(String mingcheng) {
                this.mingcheng = mingcheng;
            }

            public String getJunjia() {
                return junjia;
            }

            public void setJunjia(String junjia) {
                this.junjia = junjia;
            }

            public String getNiandai() {
                return niandai;
            }

            public void setNiandai(String niandai) {
                this.niandai = niandai;
            }

            public String getChengshi() {
                return chengshi;
            }

            public void setChengshi(String chengshi) {
                this.chengshi = chengshi;
            }

            public String getQuyu() {
                return quyu;
            }

            public void setQuyu(String quyu) {
                this.quyu = quyu;
            }

            public String getDizhi() {
                return dizhi;
            }

            public void setDizhi(String dizhi) {
                this.dizhi = dizhi;
            }

            public String getXiaoquid() {
                return xiaoquid;
            }

            public void setXiaoquid(String xiaoquid) {
                this.xiaoquid = xiaoquid;
            }

            /**
             * Returns null until a TongxiaoquBean is set, and with it both counts and both lists
             * become unreachable.
             */
            public TongxiaoquBean getTongxiaoqu() {
                return tongxiaoqu;
            }

            public void setTongxiaoqu(TongxiaoquBean tongxiaoqu) {
                this.tongxiaoqu = tongxiaoqu;
            }

            public List<String> getLocal() {
                return local;
            }

            public void setLocal(List<String> local) {
                this.local = local;
            }

            public List<ZoushiBean> getZoushi() {
                return zoushi;
            }

            public void setZoushi(List<ZoushiBean> zoushi) {
                this.zoushi = zoushi;
            }

            public List<String> getZoushiy() {
                return zoushiy;
            }

            public void setZoushiy(List<String> zoushiy) {
                this.zoushiy = zoushiy;
            }

            /**
             * Pairs two int counts with two lists: ershoufangbishu beside ershoufang and
             * zufangbishu beside zufang.
             */
            public static class TongxiaoquBean implements Serializable {

                /**
                 * Each count is a stored int, not computed from its list's size, so it can differ
                 * from the number of entries; for example a count of 12 may accompany a list of 3.
                 * Both counts default to 0.
                 */
                private int ershoufangbishu;
                private int zufangbishu;
                /**
                 * Both lists default to null rather than empty; an empty list and a missing one
                 * mean different things to a null check.
                 */
                private List<ErshoufangBean> ershoufang;
                private List<ZufangBean> zufang;

                public int getErshoufangbishu() {
                    return ershoufangbishu;
                }

                public void setErshoufangbishu(int ershoufangbishu) {
                    this.ershoufangbishu = ershoufangbishu;
                }

                public int getZufangbishu() {
                    return zufangbishu;
                }

                public void setZufangbishu(int zufangbishu) {
                    this.zufangbishu = zufangbishu;
                }

                public List<ErshoufangBean> getErshoufang() {
                    return ershoufang;
                }

                public void setErshoufang(List<ErshoufangBean> ershoufang) {
                    this.ershoufang = ershoufang;
                }

                public List<ZufangBean> getZufang() {
                    return zufang;
                }

                public void setZufang(List<ZufangBean> zufang) {
                    this.zufang = zufang;
                }

                /**
                 * Has the same fields as TuijianfangBean apart from jiangjia, which only
                 * TuijianfangBean has. The two share no supertype, so a list of one cannot be
                 * assigned to a list of the other; values must be copied field by field.
                 */
                public static class ErshoufangBean implements Serializable {

                    private String biaoti;
                    private String fengmian;
                    private String index;
                    /**
                     * Ints here, unlike the String fields of these names in MeitiBean, and 0 when
                     * unset.
                     */
                    private int quanjing;
                    private int shipin;
                    private int tuijian;
                    private String xiaoqu;
                    private String fangxing;
                    private String chaoxiang;
                    private String mianji;
                    private String citycode;
                    private String junjia;
                    private String shoujia;
                    /**
                     * The same int flags as on DataBean, defaulting to 0; each list entry carries
                     * its own copy, independent of the DataBean values.
                     */
                    private int yanxuan;
                    private int shikan;
                    private int zhenxuan;
                    private List<String> biaoqian;

                    public int getZhenxuan() {
                        return zhenxuan;
                    }

                    public void setZhenxuan(int zhenxuan) {
                        this.zhenxuan = zhenxuan;
                    }

                    public int getShikan() {
                        return shikan;
                    }

                    public void setShikan(int shikan) {
                        this.shikan = shikan;
                    }

                    public int getYanxuan() {
                        return yanxuan;
                    }

                    public void setYanxuan(int yanxuan) {
                        this.yanxuan = yanxuan;
                    }

                    public String getBiaoti() {
                        return biaoti;
                    }

                    public void setBiaoti(String biaoti) {
                        this.biaoti = biaoti;
                    }

                    public String getIndex() {
                        return index;
                    }

                    public void setIndex(String index) {
                        this.index = index;
                    }

                    public String getFengmian() {
                        return fengmian;
                    }

                    public void setFengmian(String fengmian) {
                        this.fengmian = fengmian;
                    }

                    public int getTuijian() {
                        return tuijian;
                    }

                    public void setTuijian(int tuijian) {
                        this.tuijian = tuijian;
                    }

                    public int getQuanjing() {
                        return quanjing;
                    }

                    public void setQuanjing(int quanjing) {
                        this.quanjing = quanjing;
                    }

                    public int getShipin() {
                        return shipin;
                    }

                    public void setShipin(int shipin) {
                        this.shipin = shipin;
                    }

                    public String getXiaoqu() {
                        return xiaoqu;
                    }

                    public void setXiaoqu(String xiaoqu) {
                        this.xiaoqu = xiaoqu;
                    }

                    public String getFangxing() {
                        return fangxing;
                    }

                    public void setFangxing(String fangxing) {
                        this.fangxing = fangxing;
                    }

                    public String getChaoxiang() {
                        return chaoxiang;
                    }

                    public void setChaoxiang(String chaoxiang) {
                        this.chaoxiang = chaoxiang;
                    }

                    public String getMianji() {
                        return mianji;
                    }

                    public void setMianji(String mianji) {
                        this.mianji = mianji;
                    }

                    public String getShoujia() {
                        return shoujia;
                    }

                    public void setShoujia(String shoujia) {
                        this.shoujia = shoujia;
                    }

                    public String getJunjia() {
                        return junjia;
                    }

                    public void setJunjia(String junjia) {
                        this.junjia = junjia;
                    }

                    public String getCitycode() {
                        return citycode;
                    }

                    public void setCitycode(String citycode) {
                        this.citycode = citycode;
                    }


                    public List<String> getBiaoqian() {
                        return biaoqian;
                    }

                    public void setBiaoqian(List<String> biaoqian) {
                        this.biaoqian = biaoqian;
                    }
                }

                /**
                 * Shares fengmian, index, quanjing, shipin, tuijian, xiaoqu, fangxing, chaoxiang,
                 * mianji and biaoqian with ErshoufangBean, but has zujin, fangshi and danwei in
                 * place of biaoti, citycode, junjia, shoujia and the three int flags, so code
                 * handling both kinds of entry cannot treat them as one type.
                 */
                public static class ZufangBean implements Serializable {

                    private String fengmian;
                    private String index;
                    private int quanjing;
                    private int shipin;
                    private int tuijian;
                    private String fangxing;
                    private String chaoxiang;
                    private String mianji;
                    /**
                     * zujin and danwei are separate strings; nothing here combines them, so any
                     * text that joins the two is assembled by the caller.
                     */
                    private String zujin;
                    private String xiaoqu;
                    private String fangshi;
                    private String danwei;
                    private List<String> biaoqian;

                    public String getIndex() {
                        return index;
                    }

                    public void setIndex(String index) {
                        this.index = index;
                    }

                    public String getFengmian() {
                        return fengmian;
                    }

                    public void setFengmian(String fengmian) {
                        this.fengmian = fengmian;
                    }

                    public int getTuijian() {
                        return tuijian;
                    }

                    public void setTuijian(int tuijian) {
                        this.tuijian = tuijian;
                    }

                    public int getQuanjing() {
                        return quanjing;
                    }

                    public void setQuanjing(int quanjing) {
                        this.quanjing = quanjing;
                    }

                    public int getShipin() {
                        return shipin;
                    }

                    public void setShipin(int shipin) {
                        this.shipin = shipin;
                    }

                    public String getFangshi() {
                        return fangshi;
                    }

                    public void setFangshi(String fangshi) {
                        this.fangshi = fangshi;
                    }

                    public String getXiaoqu() {
                        return xiaoqu;
                    }

                    public void setXiaoqu(String xiaoqu) {
                        this.xiaoqu = xiaoqu;
                    }

                    public String getFangxing() {
                        return fangxing;
                    }

                    public void setFangxing(String fangxing) {
                        this.fangxing = fangxing;
                    }

                    public String getChaoxiang() {
                        return chaoxiang;
                    }

                    public void setChaoxiang(String chaoxiang) {
                        this.chaoxiang = chaoxiang;
                    }

                    public String getMianji() {
                        return mianji;
                    }

                    public void setMianji(String mianji) {
                        this.mianji = mianji;
                    }

                    public String getZujin() {
                        return zujin;
                    }

                    public void setZujin(String zujin) {
                        this.zujin = zujin;
                    }

                    public String getDanwei() {
                        return danwei;
                    }

                    public void setDanwei(String danwei) {
                        this.danwei = danwei;
                    }

                    public List<String> getBiaoqian() {
                        return biaoqian;
                    }

                    public void setBiaoqian(List<String> biaoqian) {
                        this.biaoqian = biaoqian;
                    }
                }
            }

            /**
             * Each entry splits its point into nian and yue strings plus a junjia string. None is
             * parsed, so ordering by nian then yue needs numeric conversion first; compared as
             * strings, "10" sorts before "9".
             */
            public static class ZoushiBean implements Serializable {

                private String nian;
                private String yue;
                private String junjia;

                public String getNian() {
                    return nian;
                }

                public void setNian(String nian) {
                    this.nian = nian;
                }

                public String getYue() {
                    return yue;
                }

                public void setYue(String yue) {
                    this.yue = yue;
                }

                public String getJunjia() {
                    return junjia;
                }

                public void setJunjia(String junjia) {
                    this.junjia = junjia;
                }
            }
        }

        /**
         * Declares its eleven fields in three places, six at the top and the rest between the
         * accessors; source order of field declarations changes neither how the class compiles nor
         * what the accessors return.
         */
        public static class DianpingBean implements Serializable {

            private String biaoti;
            private String neirong;
            private String shijian;
            private String yx;
            /**
             * star is a String, not a number, so any numeric use needs parsing, and it reads as
             * null when absent.
             */
            private String star;
            private String pinpai;

            public String getStar() {
                return star;
            }

            public void setStar(String star) {
                this.star = star;
            }

            public String getPinpai() {
                return pinpai;
            }

            public void setPinpai(String pinpai) {
                this.pinpai = pinpai;
            }

            /**
             * The property is spelled touxaing here and in its field, while Jingjiren uses
             * touxiang; code moving data between the two classes has to map the names explicitly.
             */
            public String getTouxaing() {
                return touxaing;
            }

            public void setTouxaing(String touxaing) {
                this.touxaing = touxaing;
            }

            public String getXingming() {
                return xingming;
            }

            public void setXingming(String xingming) {
                this.xingming = xingming;
            }

            /**
             * Likewise mendian here versus mengdian in Jingjiren, so a name-based copy between the
             * two would not match these fields.
             */
            public String getMendian() {
                return mendian;
            }

            public void setMendian(String mendian) {
                this.mendian = mendian;
            }

            private String touxaing;

            private String xingming;

            private String mendian;

            public String getShoujihao() {
                return shoujihao;
            }

            public void setShoujihao(String shoujihao) {
                this.shoujihao = shoujihao;
            }

            public String getYuangongid() {
                return yuangongid;
            }

            public void setYuangongid(String yuangongid) {
                this.yuangongid = yuangongid;
            }

            private String shoujihao;

            private String yuangongid;

            public String getBiaoti() {
                return biaoti;
            }

            public void setBiaoti(String biaoti) {
                this.biaoti = biaoti;
            }

            public String getNeirong() {
                return neirong;
            }

            public void setNeirong(String neirong) {
                this.neirong = neirong;
            }

            public String getShijian() {
                return shijian;
            }

            public void setShijian(String shijian) {
                this.shijian = shijian;
            }

            public String getYx() {
                return yx;
            }

            public void setYx(String yx) {
                this.yx = yx;
            }
        }

        /**
         * jiangjia is its one String field that ErshoufangBean lacks; every other field has the
         * same name and type there.
         */
        public static class TuijianfangBean implements Serializable {

            private String biaoti;
            private String fengmian;
            private String index;
            private int quanjing;
            private int shipin;
            private int tuijian;
            private String xiaoqu;
            private String fangxing;
            private String chaoxiang;
            private String mianji;
            private String citycode;
            private String junjia;
            private String shoujia;
            private String jiangjia;
            private int shikan;
            private int zhenxuan;
            private int yanxuan;
            private List<String> biaoqian;


            public int getYanxuan() {
                return yanxuan;
            }

            public void setYanxuan(int yanxuan) {
                this.yanxuan = yanxuan;
            }

            public int getZhenxuan() {
                return zhenxuan;
            }

            public void setZhenxuan(int zhenxuan) {
                this.zhenxuan = zhenxuan;
            }

            public int getShikan() {
                return shikan;
            }

            public void setShikan(int shikan) {
                this.shikan = shikan;
            }

            public String getBiaoti() {
                return biaoti;
            }

            public void setBiaoti(String biaoti) {
                this.biaoti = biaoti;
            }

            /**
             * Returns null on entries that never had jiangjia set, since nothing assigns it a
             * default.
             */
            public String getJiangjia() {
                return jiangjia;
            }

            public void setJiangjia(String jiangjia) {
                this.jiangjia = jiangjia;
            }

            public String getIndex() {
                return index;
            }

            public void setIndex(String index) {
                this.index = index;
            }

            public String getFengmian() {
                return fengmian;
            }

            public void setFengmian(String fengmian) {
                this.fengmian = fengmian;
            }

            public int getTuijian() {
                return tuijian;
            }

            public void setTuijian(int tuijian) {
                this.tuijian = tuijian;
            }

            public int getQuanjing() {
                return quanjing;
            }

            public void setQuanjing(int quanjing) {
                this.quanjing = quanjing;
            }

            public int getShipin() {
                return shipin;
            }

            public void setShipin(int shipin) {
                this.shipin = shipin;
            }

            public String getXiaoqu() {
                return xiaoqu;
            }

            public void setXiaoqu(String xiaoqu) {
                this.xiaoqu = xiaoqu;
            }

            public String getFangxing() {
                return fangxing;
            }

            public void setFangxing(String fangxing) {
                this.fangxing = fangxing;
            }

            public String getChaoxiang() {
                return chaoxiang;
            }

            public void setChaoxiang(String chaoxiang) {
                this.chaoxiang = chaoxiang;
            }

            public String getMianji() {
                return mianji;
            }

            public void setMianji(String mianji) {
                this.mianji = mianji;
            }

            public String getShoujia() {
                return shoujia;
            }

            public void setShoujia(String shoujia) {
                this.shoujia = shoujia;
            }

            public String getJunjia() {
                return junjia;
            }

            public void setJunjia(String junjia) {
                this.junjia = junjia;
            }

            public String getCitycode() {
                return citycode;
            }

            public void setCitycode(String citycode) {
                this.citycode = citycode;
            }


            /**
             * Like every list accessor in this tree it returns the stored reference, so a null
             * check comes before iteration.
             */
            public List<String> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }
        }

        /**
         * Combines two received strings, title and desc, with a boolean that callers can change
         * after the object is built; the flag defaults to false.
         */
        public static class MiaoShuBean implements Serializable {
            /**
             * title : 标题；desc : 内容
             */
            private String title;
            private String desc;
			//是否被选中
            private boolean isSelete;

            //获取是否被选中
            public boolean isSelete() {
                return isSelete;
            }

            /**
             * With the field named isSelete and the accessors isSelete and setSelete, bean-style
             * introspection sees a property named selete, not isSelete; any name-based mapping of
             * this object depends on which of the two names it reads.
             */
            public void setSelete(boolean selete) {
                isSelete = selete;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }
    }
}
