/*
 * Turns a JSONObject into an OkHttp request body typed application/json in UTF-8, which the POST
 * helpers pass to Retrofit.
 */
package com.obvator.yjzhaofang.utils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Wraps a request's parameters as the JSON body the POST endpoints read.
 */
public class RequestUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody getReuqestBody(JSONObject jsonObject) {
        // The body holds the object's text at call time, so later changes to the object are not
        // sent.
        return RequestBody.create(JSON, jsonObject.toString());
    }
}
