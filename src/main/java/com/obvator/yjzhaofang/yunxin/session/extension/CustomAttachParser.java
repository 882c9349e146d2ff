/*
 * Turns the JSON stored on custom messages back into attachment objects, and builds that same JSON
 * when sending. Each payload is an object with an integer "type" and an optional "data" object.
 * parse picks a class by type, and packData writes the envelope. If an exception occurs, it is
 * printed and parse returns whatever attachment was created before it, or null if none was.
 */
package com.obvator.yjzhaofang.yunxin.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息解析器
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            int type = object.getInteger(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            // Sticker and unknown types create an empty object and fall through to the shared
            // fromJson call below. Every other type returns straight from its JSON constructor.
            // For example, type 6 gives a PhoneAttachment, and type 42 gives a
            // DefaultCustomAttachment.
            switch (type) {
                case CustomAttachmentType.Sticker:
                    attachment = new StickerAttachment();
                    break;
                case CustomAttachmentType.Phone:
                    return new PhoneAttachment(data);
                case CustomAttachmentType.CustomMessage:
                    return new CustomMessageAttachment(data);
                case CustomAttachmentType.Receipt:
                    return new ReceiptAttachment(data);
                case CustomAttachmentType.ImgGif:
                    return new GifAttachment(data);
                case CustomAttachmentType.MyOrderCustomMsg:
                    return new MyOrderAttachment(data);
                case CustomAttachmentType.Custom:
                    return new GuessAttachment(data);
                default:
                    attachment = new DefaultCustomAttachment();
                    break;
            }
            // fromJson skips parsing when the payload has no "data" key, leaving the new
            // attachment's fields unset.
            attachment.fromJson(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return attachment;
    }

    /**
     * The "data" key is left out when data is null, so packData(9, null) yields only {"type":9}.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
