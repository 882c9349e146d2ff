/*
 * Pairs a photo path with its type string; both are set only by the constructor and have no
 * setters, so an instance never changes after creation.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

/**
 * desc   : 房源详情顶部图片：地址和类型（全景、视频、短视频、ZQ_VR、户型图、照片）
 */

public class HouseDetasPhotoTypeBean {

    private String photoPath;
    private String photoType;

    public HouseDetasPhotoTypeBean(String photoPath, String photoType) {
        this.photoPath = photoPath;
        this.photoType = photoType;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getPhotoType() {
        return photoType;
    }
}
