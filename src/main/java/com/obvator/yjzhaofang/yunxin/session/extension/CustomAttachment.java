/*
 * Base for attachments that keep their type code and leave reading and writing of the "data"
 * object to subclasses. toJson wraps whatever the subclass packs inside the type envelope built by
 * CustomAttachParser.
 */
package com.obvator.yjzhaofang.yunxin.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件父类
 */

public abstract class CustomAttachment implements MsgAttachment {
    protected int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    /**
     * A null data object leaves every subclass field unchanged instead of calling parseData.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    public int getType() {
        return type;
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
