/*
 * Carries a set of string fields that travel inside a type-7 custom message. The object is built
 * either empty and filled through setters, or from a "data" object read with the KEY_ constants
 * below. toJson writes the fields back under those same keys, so a message survives a
 * send-and-parse round trip through CustomAttachParser.
 */
package com.obvator.yjzhaofang.yunxin.session.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息的附件类
 */

public class CustomMessageAttachment implements MsgAttachment {

    // 楼盘标题
    private final static String KEY_TITLE = "name";

    // 楼盘主图
    private final static String KEY_IMAGE = "pic";

    // 楼盘面积
    private final static String KEY_SIZE = "size";

    // 楼盘户型
    private final static String KEY_DIV = "div";

    // 楼盘地址
    private final static String KEY_INDEX = "index";

    // 单价
    private final static String KEY_MONEY = "price";

    // 楼盘id
    private final static String KEY_NO = "no";

    // 全景图
    private static final String KEY_ROOMSOURCE = "roomSource";

    // 用户id
    private final static String KEY_CHARID = "charId";

    // estNo 楼盘id
    private final static String KEY_ESTNO = "estno";
    //打给传过来的电话号码
    private final static String KEY_PHONE = "phoneNumber";

    /**
     * The fields map to keys as follows: getKeyTitle to "name", getKeyImage to "pic", getKeySize
     * to "size", getKeyDiv to "div", getKeyIndex to "index", getKeyMoney to "price", getKeyNo to
     * "no", getRoomSource to "roomSource", getCharId to "charId", getEstNo to "estno", and
     * getPhone to "phoneNumber".
     */
    private String getKeyTitle;
    private String getKeyImage;
    private String getKeySize;
    private String getKeyDiv;
    private String getKeyIndex;
    private String getKeyMoney;
    private String getKeyNo;
    private String getRoomSource;
    private String getCharId;
    private String getEstNo;
    private String getPhone;

    /**
     * The accessors only read and write fields. Nothing is checked or serialized until toJson
     * runs.
     */
    public String getGetPhone() {
        return getPhone;
    }

    public void setGetPhone(String getPhone) {
        this.getPhone = getPhone;
    }

    public String getGetEstNo() {
        return getEstNo;
    }

    public void setGetEstNo(String getEstNo) {
        this.getEstNo = getEstNo;
    }

    public void setGetKeyTitle(String getKeyTitle) {
        this.getKeyTitle = getKeyTitle;
    }

    public void setGetKeyImage(String getKeyImage) {
        this.getKeyImage = getKeyImage;
    }

    public void setGetKeyMoney(String getKeyMoney) {
        this.getKeyMoney = getKeyMoney;
    }

    public void setGetRoomSource(String getRoomSource) {
        this.getRoomSource = getRoomSource;
    }

    public void setGetCharId(String getCharId) {
        this.getCharId = getCharId;
    }

    public String getGetKeySize() {
        return getKeySize;
    }

    public void setGetKeySize(String getKeySize) {
        this.getKeySize = getKeySize;
    }

    public String getGetKeyDiv() {
        return getKeyDiv;
    }

    public void setGetKeyDiv(String getKeyDiv) {
        this.getKeyDiv = getKeyDiv;
    }

    public String getGetKeyNo() {
        return getKeyNo;
    }

    public void setGetKeyNo(String getKeyNo) {
        this.getKeyNo = getKeyNo;
    }

    public String getGetKeyIndex() {
        return getKeyIndex;
    }

    public void setGetKeyIndex(String getKeyIndex) {
        this.getKeyIndex = getKeyIndex;
    }

    public String getGetKeyMoney() {
        return getKeyMoney;
    }

    public String getGetKeyTitle() {
        return getKeyTitle;
    }

    public String getGetKeyImage() {
        return getKeyImage;
    }


    public String getGetCharId() {
        return getCharId;
    }

    public String getGetRoomSource() {
        return getRoomSource;
    }

    /**
     * Leaves every field null. toJson still writes "name", "pic", "price" and "roomSource" as
     * empty strings.
     */
    public CustomMessageAttachment() {

    }

    /**
     * The data object must not be null, because load reads each key from it directly.
     */
    public CustomMessageAttachment(JSONObject data) {
        load(data);
    }

    /**
     * fastjson's getString returns null for a missing key, so an absent key leaves its field null
     * rather than failing.
     */
    private void load(JSONObject data) {
        getKeyTitle = data.getString(KEY_TITLE);
        getKeyImage = data.getString(KEY_IMAGE);
        getKeySize = data.getString(KEY_SIZE);
        getKeyDiv = data.getString(KEY_DIV);
        getKeyIndex = data.getString(KEY_INDEX);
        getKeyNo = data.getString(KEY_NO);
        getRoomSource = data.getString(KEY_ROOMSOURCE);
        getCharId = data.getString(KEY_CHARID);
        getKeyMoney = data.getString(KEY_MONEY);
        // "estno" and "no" are separate keys, each kept in its own field.
        getEstNo = data.getString(KEY_ESTNO);
        getPhone = data.getString(KEY_PHONE);
    }

    /**
     * Four keys are always written, using an empty string when unset: "name", "pic", "price" and
     * "roomSource". The keys "charId", "no", "div", "size", "estno" and "phoneNumber" are written
     * only when non-empty. For example, with only the title "A" set, data holds name "A" plus
     * empty pic, price and roomSource.
     */
    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();
        try {
            // TextUtils.isEmpty treats null and "" alike, so a field loaded from a missing key is
            // written as "".
            if (!TextUtils.isEmpty(getKeyTitle)) {
                data.put(KEY_TITLE, getKeyTitle);
            } else {
                data.put(KEY_TITLE, "");
            }
            if (!TextUtils.isEmpty(getKeyImage)) {
                data.put(KEY_IMAGE, getKeyImage);
            } else {
                data.put(KEY_IMAGE, "");
            }


            if (!TextUtils.isEmpty(getKeyMoney)) {
                data.put(KEY_MONEY, getKeyMoney);
            } else {
                data.put(KEY_MONEY, "");
            }


            if (!TextUtils.isEmpty(getRoomSource)) {
                data.put(KEY_ROOMSOURCE, getRoomSource);
            } else {
                data.put(KEY_ROOMSOURCE, "");
            }
            if (!TextUtils.isEmpty(getCharId)) {
                data.put(KEY_CHARID, getCharId);
            }
            if (!TextUtils.isEmpty(getKeyNo)) {
                data.put(KEY_NO, getKeyNo);
            }
            if (!TextUtils.isEmpty(getKeyDiv)) {
                data.put(KEY_DIV, getKeyDiv);
            }
            if (!TextUtils.isEmpty(getKeySize)) {
                data.put(KEY_SIZE, getKeySize);
            }
            if (!TextUtils.isEmpty(getEstNo)) {
                data.put(KEY_ESTNO, getEstNo);
            }
            if (!TextUtils.isEmpty(getPhone)) {
                data.put(KEY_PHONE, getPhone);
            }
        } catch (Exception e) {
            // If filling fails, the error is printed and the partly filled object is still packed
            // below.
            e.printStackTrace();

        }
        // The type code 7 makes CustomAttachParser send this payload back to this class's JSON
        // constructor.
        return CustomAttachParser.packData(CustomAttachmentType.CustomMessage, data);
    }
}
