/*
 * Wraps a phone number as a chat attachment that is read from JSON at construction and written
 * back by toJson. The number is packed under the Phone type and the "phoneNumber" key.
 */
package com.obvator.yjzhaofang.yunxin.session.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class PhoneAttachment implements MsgAttachment {
    private String phone;

    public String getGetPhone() {
        return phone;
    }

    public void setGetPhone(String phone) {
        this.phone = phone;
    }

    private static final String KEY_PHONE = "phoneNumber";

    public PhoneAttachment(JSONObject json) {
        load(json);
    }

    private void load(JSONObject json) {
        phone = json.getString(KEY_PHONE);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();
        try {
            // A null or empty number leaves the key out entirely, so load on the receiving side
            // gets null for it.
            if (!TextUtils.isEmpty(phone))
                data.put(KEY_PHONE, phone);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return CustomAttachParser.packData(CustomAttachmentType.Phone, data);
    }

}
