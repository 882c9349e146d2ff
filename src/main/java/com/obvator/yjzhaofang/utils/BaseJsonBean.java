package com.obvator.yjzhaofang.utils;

import com.google.gson.JsonElement;

/**
 * The reply every endpoint sends: a success flag, a message and the payload fields. The payload
 * is kept as parsed JSON, so ExtedRetrofitCallback can read the whole reply into the bean the
 * caller asks for.
 */
public class BaseJsonBean {
    private boolean success;
    private String mes;
    private JsonElement data;
    private JsonElement ext;
    private JsonElement ext2;

    public boolean isSuccess() {
        return success;
    }

    public String getMes() {
        return mes;
    }

    /**
     * A plain value (e.g. the index of a new record) as its text, anything else as its JSON.
     */
    public Object getData() {
        return data != null && data.isJsonPrimitive() ? data.getAsString() : data;
    }
}
