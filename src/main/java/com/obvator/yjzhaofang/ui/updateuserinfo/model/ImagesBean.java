/*
 * Serializable holder for a list of image entries, each carrying one URL string; the list is read
 * with getImgs and written with setImages, both backed by the field Imgs.
 */
package com.obvator.yjzhaofang.ui.updateuserinfo.model;

import java.io.Serializable;
import java.util.List;

public class ImagesBean implements Serializable {
    private List<ImagesBeanList> Imgs;

    public List<ImagesBeanList> getImgs() {
        return Imgs;
    }

    public void setImages(List<ImagesBeanList> images) {
        this.Imgs = images;
    }

    public static class ImagesBeanList implements Serializable{
        public String Url;

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

    }
}
