package com.talnetra.fx.ui.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * 视图工具类
 */
public class ViewUtil {

    /**
     * 获取保存的目录
     *
     * @return 返回目录
     */
    public static String getSaveDirectory() {
        return PathUtils.getExternalPicturesPath();
    }

    /**
     * 获取图片保存路径
     *
     * @return 返回路径
     */
    public static String getSavePath() {
        // The file is named by the current time in milliseconds, for example 1700000000000.jpg.
        // Two calls in the same millisecond give the same path.
        return getSaveDirectory() + File.separator + System.currentTimeMillis() + ".jpg";
    }

    public static String getCacheSavePath() {
        return PathUtils.getExternalAppCachePath() + File.separator + System.currentTimeMillis() + ".jpg";
    }

    /**
     * 把view保存成图片
     *
     * @param view 视图
     */
    public static boolean saveView2Bitmap(View view, String path) {
        return saveBitmap(view.getContext().getApplicationContext(), ImageUtils.view2Bitmap(view), path);
    }

    /**
     * 把Bitmap保存成图片
     *
     * @param bitmap Bitmap
     */
    public static boolean saveBitmapNoRefresh(Bitmap bitmap, String path) {
        // Has the same checks as saveBitmap but does not register the file with the gallery. A
        // null or recycled bitmap, an empty path or any exception gives false.
        try {
            if (bitmap == null || bitmap.isRecycled() || TextUtils.isEmpty(path)) {
                return false;
            }
            return ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 把Bitmap保存成图片
     *
     * @param context 上下文
     * @param bitmap  Bitmap
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String path) {
        // A null or recycled bitmap, an empty path or any exception gives false.
        try {
            if (bitmap == null || bitmap.isRecycled() || TextUtils.isEmpty(path)) {
                return false;
            }
            File file = new File(path);
            if (ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG)) {
                // Registers the written file with the media scanner so it shows in the gallery,
                // once. If that throws, false is returned even though the file was written.
                //通知图库更新
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        UriUtils.file2Uri(file)));
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 保存View图片到相册
     */
    public static String save2Album(View view) {
        //先保存到系统相册
        File saveFile = ImageUtils.save2Album(ImageUtils.view2Bitmap(view), Bitmap.CompressFormat.JPEG);
        // Null means the album save failed.
        if (saveFile != null) {
            return saveFile.getAbsolutePath();
        }
        return null;
    }
}
