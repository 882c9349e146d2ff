/*
 * Carries a sticker as two strings and converts them to and from a custom message's JSON data
 * under the keys catalog and chartlet.
 */
package com.obvator.yjzhaofang.yunxin.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * A sticker message: the sticker set (catalog) and the sticker's name in it (chartlet).
 */
public class StickerAttachment extends CustomAttachment {
    private static final String KEY_CATALOG = "catalog";
    private static final String KEY_CHARTLET = "chartlet";

    private String catalog;
    private String chartlet;

    public StickerAttachment() {
        super(CustomAttachmentType.Sticker);
    }

    @Override
    protected void parseData(JSONObject data) {
        // fastjson's getString returns null for a missing key, so a message without either key
        // leaves that field null.
        catalog = data.getString(KEY_CATALOG);
        chartlet = data.getString(KEY_CHARTLET);
    }

    @Override
    protected JSONObject packData() {
        // The keys match the ones parseData reads, so packing and then parsing gives back the same
        // two fields.
        JSONObject data = new JSONObject();
        data.put(KEY_CATALOG, catalog);
        data.put(KEY_CHARTLET, chartlet);
        return data;
    }
}
