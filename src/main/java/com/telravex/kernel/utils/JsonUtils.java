/*
 * Gson helpers that share one Gson instance, which Gson permits across threads.
 */
package com.telravex.kernel.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Gson 序列化/反序列化
 */
public class JsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public static <T> T getObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    //泛型类型用 TypeToken 取得 Type，返回值由调用方强转
    public static Object getObject(String json, Type type) {
        return gson.fromJson(json, type);
    }

    //元素按 Gson 默认类型解析（对象为 Map，数字为 Double）
    @SuppressWarnings("unchecked")
    public static <T> List<T> getList(String json) {
        // T is unchecked: elements come back as Gson's default types, so treating them as a model
        // class throws ClassCastException when an element is used.
        return gson.fromJson(json, List.class);
    }

    public static <T> List<T> getList(String json, Class<T> clazz) {
        // Builds the List<clazz> type at runtime so each element is decoded into clazz.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    //json 为空时返回 null
    public static JsonObject getJsonObject(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Throws when json is malformed or its root is not an object, such as a JSON array.
        return JsonParser.parseString(json).getAsJsonObject();
    }
}
