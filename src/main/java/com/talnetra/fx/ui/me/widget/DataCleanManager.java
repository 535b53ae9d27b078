/*
 * Measures and empties the app's internal cache directory and, while external storage is mounted,
 * its external cache directory, through the file and unit helpers of the utilcode library.
 */
package com.talnetra.fx.ui.me.widget;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

/**
 * 应用缓存（内部和外部缓存目录，含图片缓存）的大小与清理
 */
public class DataCleanManager {

    /**
     * 缓存总大小，如 "0B"、"12.35KB"、"3.20MB"
     */
    public static String getTotalCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir());
        // The external cache counts only while storage is mounted, so an unmounted card adds
        // nothing to the total.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += FileUtils.getLength(context.getExternalCacheDir());
        }
        // byte2FitMemorySize chooses the unit from the byte count and keeps two decimals.
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }

    /**
     * 删除缓存目录下的全部文件，目录本身保留
     */
    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // Guarded the same way as the size, so what is cleared matches what was counted.
            FileUtils.deleteAllInDir(context.getExternalCacheDir());
        }
    }
}
