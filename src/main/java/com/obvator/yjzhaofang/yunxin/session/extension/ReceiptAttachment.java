/*
 * Carries a receipt message with content, a team count and an id, all held as strings. The JSON
 * constructor loads them, and toJson packs them under the Receipt type.
 */
package com.obvator.yjzhaofang.yunxin.session.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class ReceiptAttachment implements MsgAttachment {
    private String content;
    private String teamCount;
    private String tempId;

    public String getGetTempId() {
        return tempId;
    }

    public void setGetTempId(String tempId) {
        this.tempId = tempId;
    }

    public String getGetTeamCount() {
        return teamCount;
    }

    public void setGetTeamCount(String teamCount) {
        this.teamCount = teamCount;
    }

    public String getGetContent() {
        return content;
    }

    public void setGetContent(String content) {
        this.content = content;
    }

    private static final String KEY_CONTENT = "content";

    private static final String KEY_COUNT = "teamCount";

    /**
     * The tempId field is stored and read under the key "teamId".
     */
    private static final String KEY_TEMP_ID = "teamId";

    public ReceiptAttachment() {
    }

    public ReceiptAttachment(JSONObject json) {
        load(json);
    }

    /**
     * Missing keys leave the matching field null, because getString returns null for an absent
     * key.
     */
    private void load(JSONObject json) {
        content = json.getString(KEY_CONTENT);
        teamCount = json.getString(KEY_COUNT);
        tempId = json.getString(KEY_TEMP_ID);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();
        try {
            // Unlike MyOrderAttachment, null or empty fields are omitted rather than written as
            // "". An attachment with nothing set packs an empty object, which load turns back into
            // three nulls.
            if (!TextUtils.isEmpty(content))
                data.put(KEY_CONTENT, content);

            if (!TextUtils.isEmpty(teamCount))
                data.put(KEY_COUNT, teamCount);

            if (!TextUtils.isEmpty(tempId))
                data.put(KEY_TEMP_ID, tempId);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return CustomAttachParser.packData(CustomAttachmentType.Receipt, data);
    }

}
