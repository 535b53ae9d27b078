/*
 * Wraps one shared Gson instance to convert objects to JSON and back, including typed lists and
 * plain maps.
 */
package com.talnetra.fx.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * 对象与 JSON 互转。null 字段不输出；解析成 Map 时整数保持为 Long，不会变成 1.0 这样的小数。
 */
public class GsonUtils {

    /**
     * LONG_OR_DOUBLE parses untyped numbers as Long when they have no fraction or exponent and as
     * Double otherwise, e.g. 3 becomes 3L and 3.5 stays 3.5.
     */
    private static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    public static String getJsonStrByObj(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T getObjByJsonStr(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> List<T> getListObjByJsonStr(String json, Class<T> clazz) {
        // Builds the runtime type List<clazz> here, because erasure means List<T>.class cannot be
        // written.
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    /**
     * 对象的字段（按 JSON 名）转成键值对，null 字段不出现
     */
    public static Map<String, Object> object2Map(Object obj) {
        // This round-trips through JSON, so keys follow serialized names and nested objects come
        // back as nested maps or lists.
        return GSON.fromJson(GSON.toJson(obj), new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}
