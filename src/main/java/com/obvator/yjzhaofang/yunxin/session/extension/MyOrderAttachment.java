/*
 * Carries a room-order card as a chat message attachment. The JSON constructor fills the fields
 * through load, the no-argument constructor plus setters fills them for a new message, and toJson
 * writes the same eleven keys back out. Reading and writing use the same KEY_ constants, so a key
 * renamed in one place changes both directions. toJson hands the result to
 * CustomAttachParser.packData, tagged with the MyOrderCustomMsg type.
 */
package com.obvator.yjzhaofang.yunxin.session.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.obvator.yjzhaofang.utils.LogUtil;

public class MyOrderAttachment implements MsgAttachment {
    private String mRoomCharId;   //房间ID
    private String mRoomPicUrl;  //房间图片
    private String mRoomName;//房间主题
    /**
     * Stays null unless load found a non-empty RoomWord array or setRoomWord was called; toJson
     * tests for that null.
     */
    private String[] mRoomWord;//房间标签
    /**
     * Scratch value built only by load: the tags joined with commas. toJson never writes it.
     */
    private String mString;//房间标签
    private String mRoomPrice;//房间价格
    private String mRoomType;//房间类型
    private String mRoomAverage;//人均
    private String mRoomInfo;//地址
    private String mRoomOpen;//门店营业时间
    private String mRoomUse;//房间使用时间
    private String mEmpIndex;
    private static final String KEY_RoomUse = "RoomUse";
    private static final String KEY_EmpIndex = "EmpIndex";
    private static final String KEY_RoomCharId = "RoomCharId";
    private static final String KEY_RoomPicUrl = "RoomPicUrl";
    private static final String KEY_RoomName = "RoomName";
    private static final String KEY_RoomWord = "RoomWord";
    private static final String KEY_RoomPrice = "RoomPrice";
    private static final String KEY_RoomType = "RoomType";
    private static final String KEY_RoomAverage = "RoomAverage";
    private static final String KEY_RoomInfo = "RoomInfo";
    private static final String KEY_RoomOpen = "RoomOpen";


    public String getRoomCharId() {
        return mRoomCharId;
    }

    public void setRoomCharId(String mRoomCharId) {
        this.mRoomCharId = mRoomCharId;
    }

    public String getRoomPicUrl() {
        return mRoomPicUrl;
    }

    public void setRoomPicUrl(String mRoomPicUrl) {
        this.mRoomPicUrl = mRoomPicUrl;
    }

    public String getRoomName() {
        return mRoomName;
    }

    public void setRoomName(String mRoomName) {
        this.mRoomName = mRoomName;
    }

    public String[] getRoomWord() {
        return mRoomWord;
    }

    public void setRoomWord(String[] mRoomWord) {
        this.mRoomWord = mRoomWord;
    }

    public String getRoomPrice() {
        return mRoomPrice;
    }

    public void setRoomPrice(String mRoomPrice) {
        this.mRoomPrice = mRoomPrice;
    }

    public String getRoomType() {
        return mRoomType;
    }

    public void setRoomType(String mRoomType) {
        this.mRoomType = mRoomType;
    }

    public String getRoomAverage() {
        return mRoomAverage;
    }

    public void setRoomAverage(String mRoomAverage) {
        this.mRoomAverage = mRoomAverage;
    }

    public String getRoomInfo() {
        return mRoomInfo;
    }

    public void setRoomInfo(String mRoomInfo) {
        this.mRoomInfo = mRoomInfo;
    }

    public String getRoomOpen() {
        return mRoomOpen;
    }

    public void setRoomOpen(String mRoomOpen) {
        this.mRoomOpen = mRoomOpen;
    }

    public String getRoomUse() {
        return mRoomUse;
    }

    public void setRoomUse(String mRoomUse) {
        this.mRoomUse = mRoomUse;
    }

    public String getEmpIndex() {
        return mEmpIndex;
    }

    public void setEmpIndex(String mEmpIndex) {
        this.mEmpIndex = mEmpIndex;
    }

    public MyOrderAttachment() {
    }

    public MyOrderAttachment(JSONObject json) {
        load(json);
    }

    /**
     * Every scalar field is read with getString, so a missing key leaves that field null. Logging
     * json.toString() first means a null json fails before any field is set.
     */
    private void load(JSONObject json) {
        LogUtil.e( "MyOrderAttachment===" + json.toString());
        mRoomCharId = json.getString(KEY_RoomCharId);
        mRoomPicUrl = json.getString(KEY_RoomPicUrl);
        mRoomName = json.getString(KEY_RoomName);
        // With a missing or empty array, mRoomWord keeps its previous value, which is null on a
        // fresh instance.
        JSONArray strings = json.getJSONArray(KEY_RoomWord);
        mString = "";
        if (strings != null && strings.size() > 0) {
            for (int i = 0; i < strings.size(); i++) {

                // The first tag is cast to String, and later tags are appended through string
                // concatenation. A leading empty tag leaves mString at "", so the next tag is also
                // taken without a comma.
                if ("".equals(mString)) {
                    mString = (String) strings.get(i);
                } else {
                    mString = mString + "," + strings.get(i);
                }

            }
            // Splitting the joined text breaks a tag that contains a comma into pieces. For
            // example, ["wifi","a,b"] becomes "wifi,a,b", which yields three entries.
            mRoomWord = mString.split(",");
        }

        mRoomPrice = json.getString(KEY_RoomPrice);
        mRoomType = json.getString(KEY_RoomType);
        mRoomAverage = json.getString(KEY_RoomAverage);
        mRoomInfo = json.getString(KEY_RoomInfo);
        mRoomOpen = json.getString(KEY_RoomOpen);
        mRoomUse = json.getString(KEY_RoomUse);
        mEmpIndex = json.getString(KEY_EmpIndex);
    }


    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();
        // Each field falls back to "" when it is null or empty, so every key is always present in
        // the output. The send flag does not change the result.
        if (!TextUtils.isEmpty(mRoomCharId)) {
            data.put(KEY_RoomCharId, mRoomCharId);
        } else {
            data.put(KEY_RoomCharId, "");
        }
        if (!TextUtils.isEmpty(mRoomPicUrl)) {
            data.put(KEY_RoomPicUrl, mRoomPicUrl);
        } else {
            data.put(KEY_RoomPicUrl, "");
        }
        if (!TextUtils.isEmpty(mRoomName)) {
            data.put(KEY_RoomName, mRoomName);
        } else {
            data.put(KEY_RoomName, "");
        }
        // A null tag array is written as the string "" rather than as an array, so readers of
        // RoomWord can meet either type.
        if (mRoomWord != null) {
            data.put(KEY_RoomWord, mRoomWord);
        } else {
            data.put(KEY_RoomWord, "");
        }
        if (!TextUtils.isEmpty(mRoomPrice)) {
            data.put(KEY_RoomPrice, mRoomPrice);
        } else {
            data.put(KEY_RoomPrice, "");
        }
        if (!TextUtils.isEmpty(mRoomType)) {
            data.put(KEY_RoomType, mRoomType);
        } else {
            data.put(KEY_RoomType, "");
        }
        if (!TextUtils.isEmpty(mRoomAverage)) {
            data.put(KEY_RoomAverage, mRoomAverage);
        } else {
            data.put(KEY_RoomAverage, "");
        }
        if (!TextUtils.isEmpty(mRoomInfo)) {
            data.put(KEY_RoomInfo, mRoomInfo);
        } else {
            data.put(KEY_RoomInfo, "");
        }
        if (!TextUtils.isEmpty(mRoomOpen)) {
            data.put(KEY_RoomOpen, mRoomOpen);
        } else {
            data.put(KEY_RoomOpen, "");
        }
        if (!TextUtils.isEmpty(mRoomUse)) {
            data.put(KEY_RoomUse, mRoomUse);
        } else {
            data.put(KEY_RoomUse, "");
        }
        if (!TextUtils.isEmpty(mEmpIndex)) {
            data.put(KEY_EmpIndex, mEmpIndex);
        } else {
            data.put(KEY_EmpIndex, "");
        }
        return CustomAttachParser.packData(CustomAttachmentType.MyOrderCustomMsg, data);
    }

}
