/*
 * Stores and reads values in named SharedPreferences files. Any value that is not a String is
 * encoded as JSON with the utilcode GsonUtils and decoded by the requested class. Overloads
 * without a name use CACHE_NAME. The list and default-value variants all end in the two core
 * methods that take a file name.
 */
package com.talnetra.fx.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

/**
 * 本地缓存。值一律存成字符串：String 原样保存，其他对象（数字、布尔、bean、列表）存为 JSON，
 * 读取时按给定类型解析。不指定文件名时存在 CACHE_NAME 中，退出登录时整份清除。
 */
public class SharedPreferencesHelper {

    /**
     * Name of the default preferences file; changing it would leave entries already stored under
     * the old name unread.
     */
    public static final String CACHE_NAME = "bgyfsscahe";

    private static SharedPreferences sp(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * value 为 null 时删除该键
     */
    public static void cacheObject(Context context, String name, String key, Object value) {
        SharedPreferences.Editor editor = sp(context, name).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            // A String is stored as is, e.g. abc, while 5 becomes 5 and true becomes true as JSON
            // text, so reading needs the same class that was written.
            editor.putString(key, value instanceof String ? (String) value : GsonUtils.toJson(value));
        }
        // apply writes to disk asynchronously, but a read right after in the same process already
        // sees the new value.
        editor.apply();
    }

    public static void cacheObject(Context context, String key, Object value) {
        cacheObject(context, CACHE_NAME, key, value);
    }

    public static <T> void cacheList(Context context, String key, List<T> list) {
        cacheObject(context, key, list);
    }

    /**
     * 没有该键时按 defValue 解析，defValue 为 null 则返回 null
     */
    @SuppressWarnings("unchecked")
    public static <T> T getCacheObject(Context context, String name, String key, String defValue, Class<T> clazz) {
        String value = sp(context, name).getString(key, defValue);
        // String reads return the raw text without parsing, which matches strings being stored
        // unquoted.
        if (value == null || clazz == String.class) {
            return (T) value;
        }
        // Other classes parse the text as JSON, e.g. "12" read with Integer.class gives 12.
        return GsonUtils.fromJson(value, clazz);
    }

    public static <T> T getCacheObject(Context context, String key, String defValue, Class<T> clazz) {
        return getCacheObject(context, CACHE_NAME, key, defValue, clazz);
    }

    public static <T> T getCacheObject(Context context, String key, Class<T> clazz) {
        return getCacheObject(context, key, null, clazz);
    }

    public static <T> List<T> getCacheLists(Context context, String key, Class<T> clazz) {
        String value = sp(context, CACHE_NAME).getString(key, null);
        // getListType builds List<clazz> so elements come back as clazz rather than maps; a
        // missing key gives null, not an empty list.
        return value == null ? null : GsonUtils.<List<T>>fromJson(value, GsonUtils.getListType(clazz));
    }

    /**
     * 清除整份缓存文件
     */
    public static void clearCacheName(Context context, String name) {
        sp(context, name).edit().clear().apply();
    }
}
