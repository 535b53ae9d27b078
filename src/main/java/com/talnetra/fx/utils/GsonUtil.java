/*
 * Adds object2Json, another name for getJsonStrByObj, on top of GsonUtils.
 */
package com.talnetra.fx.utils;

/**
 * 同 GsonUtils。
 */
public class GsonUtil extends GsonUtils {

    public static String object2Json(Object obj) {
        return getJsonStrByObj(obj);
    }
}
