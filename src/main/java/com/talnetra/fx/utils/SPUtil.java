/*
 * Gives access to user data in the default cache file, through static object helpers and an
 * instance with typed string and int reads, all using the application context.
 */
package com.talnetra.fx.utils;

import com.talnetra.fx.App;

/**
 * 用户数据（登录 token、身份、渠道、用户信息）的存取，与 SharedPreferencesHelper 共用同一份缓存，
 * 退出登录时随之清除。
 */
public class SPUtil extends SharedPreferencesHelper {

    private static final SPUtil INSTANCE = new SPUtil();

    public static SPUtil getInstance() {
        return INSTANCE;
    }

    public static void putObject(String key, Object value) {
        cacheObject(App.getContext(), key, value);
    }

    public static <T> T getObject(String key, Class<T> clazz) {
        return getCacheObject(App.getContext(), key, clazz);
    }

    /**
     * 没有时返回 ""
     */
    public String getString(String key) {
        // String reads skip JSON parsing, so stored text comes back unchanged.
        return getCacheObject(App.getContext(), key, "", String.class);
    }

    /**
     * 没有时返回 -1
     */
    public int getInt(String key) {
        // The default "-1" goes through the same JSON parse as a stored value, which gives -1 when
        // the key is absent.
        return getCacheObject(App.getContext(), key, "-1", int.class);
    }
}
