/*
 * Shrinks large images before upload by resampled decoding and JPEG re-encoding into the app
 * cache.
 */
package com.talnetra.fx.utils;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/**
 * 上传前的图片处理
 */
public class ImageUtil {

    /** 超过这个大小的图片先压缩再上传 */
    private static final long MAX_UPLOAD_SIZE = 1024 * 1024;
    private static final int MAX_WIDTH = 1080;
    private static final int MAX_HEIGHT = 1920;
    private static final int QUALITY = 80;

    /**
     * 不超过 MAX_UPLOAD_SIZE 的图片返回原路径；更大的按采样缩到约 1080x1920 以内，
     * 以 JPEG 质量 80 存到缓存目录并返回新路径，压缩失败时仍返回原路径。
     */
    public static String checkImageSizeSmall(String filePath) {
        if (FileUtils.getLength(filePath) <= MAX_UPLOAD_SIZE) {
            return filePath;
        }
        // Decodes with sampling to fit MAX_WIDTH by MAX_HEIGHT; null here means decoding failed,
        // which falls back to the original path.
        Bitmap bitmap = ImageUtils.getBitmap(filePath, MAX_WIDTH, MAX_HEIGHT);
        // The name comes from the source's base name, so a later call for a file with the same
        // base name replaces the earlier copy.
        String smallPath = PathUtils.getInternalAppCachePath() + File.separator
                + "small_" + FileUtils.getFileNameNoExtension(filePath) + ".jpg";
        // The final true makes ImageUtils.save recycle the bitmap after writing it.
        if (bitmap != null && ImageUtils.save(bitmap, smallPath, Bitmap.CompressFormat.JPEG, QUALITY, true)) {
            return smallPath;
        }
        return filePath;
    }
}
