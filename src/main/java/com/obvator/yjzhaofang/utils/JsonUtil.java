/*
 * Converts objects to JSON text and back with one shared Gson, so a bean can be written out and
 * read into any class whose fields match.
 */
package com.obvator.yjzhaofang.utils;

import com.google.gson.Gson;

/**
 * Gson round trips, e.g. to copy a bean into another class of the same shape.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static String objectToJsonString(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Returns null when json is null.
     */
    public static <T> T jsonToTypeBean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
