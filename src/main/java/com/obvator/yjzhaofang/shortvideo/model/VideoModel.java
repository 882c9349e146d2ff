/*
 * A plain holder with public fields and no logic; SuperShortVideoView reads videoURL from it to
 * start playback, and the other fields are data for the row.
 */
package com.obvator.yjzhaofang.shortvideo.model;

/**
 * 短视频播放列表的一条视频：视频本身、关联房源和发布经纪人的信息。
 */
public class VideoModel {
    public String placeholderImage;
    public String coverPictureUrl;
    public String index;
    public String title;
    public String videoURL;
    /**
     * 关联房源类型：1租房，2二手房，其他新房
     */
    public int leixing;
    public String objindex;
    public String guanlian;
    public String empIndex;
    public String touxiang;
    public String xingming;
    public String mengdian;
    public String shoujihao;
    public String yx;
    public boolean dianzan;
    public int dianzanshu;
    public int pinglunshu;
}
