/*
 * Fallback attachment with type code 0 for unknown types. It keeps the raw "data" object as a JSON
 * string and parses it again when the message is serialized.
 */
package com.obvator.yjzhaofang.yunxin.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 自定义消息附件
 */

public class DefaultCustomAttachment extends CustomAttachment {

    private String content;

    public DefaultCustomAttachment() {
        super(0);
    }

    @Override
    protected void parseData(JSONObject data) {
        content = data.toJSONString();
    }

    @Override
    protected JSONObject packData() {
        try {
            // If the stored text fails to parse, packData returns null, and the envelope then
            // carries only the type.
            return JSONObject.parseObject(content);
        } catch (Exception e) {
            return null;
        }
    }

    public String getContent() {
        return content;
    }
}
