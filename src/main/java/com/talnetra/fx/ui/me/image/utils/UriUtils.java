/*
 * Converts between image file paths and MediaStore content Uris by querying the external images
 * table in each direction. Both queries close their cursor through try-with-resources.
 */
package com.talnetra.fx.ui.me.image.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 图片路径与 Uri 的转换
 */
public class UriUtils {

    /**
     * 图片文件在媒体库中的 content Uri（Android Q 起只能经它读取相册图片）。
     * 不在媒体库中的已有文件经应用的 FileProvider 给出；文件不存在时返回 null。
     */
    public static Uri getImageContentUri(Context context, String path) {
        // The DATA column must equal the path exactly, so the path has to be spelled as MediaStore
        // stored it; the first match's _ID is appended to the table Uri.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?",
                new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
            }
        }
        // file2Uri gives null for a file that does not exist.
        return path == null ? null : com.blankj.utilcode.util.UriUtils.file2Uri(new File(path));
    }

    /**
     * 媒体库 Uri 对应的文件路径，查不到时返回 null
     */
    public static String getImagePath(Context context, Uri uri) {
        // Only DATA is projected; a Uri with no matching row gives null.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
