/*
 * Holds one GIF image reference stored under the "gifImg" key of a type-9 message. The reference
 * is read from a data object by the constructor or set through the setter. It is written back only
 * when non-empty.
 */
package com.obvator.yjzhaofang.yunxin.session.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * @Use: 图片gif自定义类
 */

public class GifAttachment  implements MsgAttachment {

    private final static String KEY_GIF_IMG = "gifImg";

    private String mGifImg;

    public String getGetGifImg() {
        return mGifImg;
    }

    public void setGetGifImg(String getGifImg) {
        this.mGifImg = getGifImg;
    }

    public GifAttachment() {

    }

    public GifAttachment(JSONObject data) {
        load(data);
    }


    private void load(JSONObject data) {
        // A missing "gifImg" key leaves mGifImg null.
        mGifImg = data.getString(KEY_GIF_IMG);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();

        try {
            if (!TextUtils.isEmpty(mGifImg)) {
                data.put(KEY_GIF_IMG, mGifImg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The data object is never null here, so an unset image still produces a type-9 envelope
        // with an empty "data" object.
        return CustomAttachParser.packData(CustomAttachmentType.ImgGif, data);
    }
}
