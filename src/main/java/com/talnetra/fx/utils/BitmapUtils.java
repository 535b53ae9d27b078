/*
 * Saves a bitmap to a file as JPEG through the utilcode ImageUtils helper, with no other
 * processing.
 */
package com.talnetra.fx.utils;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

/**
 * 图片保存
 */
public class BitmapUtils {

    /**
     * 以 JPEG 写入文件，父目录不存在时创建；成功返回 true
     */
    public static boolean storeBitmap(File file, Bitmap bitmap) {
        return ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
    }
}
