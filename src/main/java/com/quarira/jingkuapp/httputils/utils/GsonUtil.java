/*
 * Turns objects into JSON text with one shared Gson instance, and wraps JSON text as an OkHttp
 * request body.
 */
package com.quarira.jingkuapp.httputils.utils;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }

    /**
     * A JSON request body from a JSON string.
     */
    public static RequestBody jsonToBody(String json) {
        // The body is sent with the content type "application/json; charset=utf-8".
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}
