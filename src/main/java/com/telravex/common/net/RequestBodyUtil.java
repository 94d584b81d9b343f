package com.telravex.common.net;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 把 Map 或实体转换成 JSON 请求体
 */
public class RequestBodyUtil {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody createRequest(Object params) {
        return RequestBody.create(JSON, new Gson().toJson(params));
    }
}
