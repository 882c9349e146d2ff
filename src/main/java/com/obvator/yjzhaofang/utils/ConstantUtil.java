/*
 * Shared integer codes for permission and photo requests, plus a debug switch and a text-size
 * setting.
 */
package com.obvator.yjzhaofang.utils;

public class ConstantUtil {
    public static final boolean DEBUG = false;
    public static final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 211;
    public static final int RECORD_AUDIO = 212;

    //拍照
    public static final int Camea_OK = 180;
    /**
     * Each request code is distinct, so a result handler can tell which request returned.
     */
    public static final int Camea_OK_2 = 181;
    //从相册选取
    public static final int Pic_OK = 190;
    public static final int Pic_OK_2 = 191;

    //设置字体大小
    public static final int TEXTVIEWSIZE=1;

}
