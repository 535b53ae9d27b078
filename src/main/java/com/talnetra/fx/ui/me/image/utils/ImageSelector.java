/*
 * Opens ImageSelectorActivity for a result and supplies the album's image paths from MediaStore,
 * optionally read ahead on a background thread. loadImages queries the external images table and
 * also stores its list in the static sImages, so both preload and any direct call refresh what
 * getPreloadImages returns. Builder carries the camera and single-pick flags into the Intent that
 * starts the screen.
 */
package com.talnetra.fx.ui.me.image.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import com.talnetra.fx.ui.me.image.ImageSelectorActivity;

import java.util.ArrayList;

/**
 * 相册选图。选中的图片路径以 SELECT_RESULT（ArrayList&lt;String&gt;）返回给 onActivityResult，
 * 拍照得到的图片另带 IS_CAMERA_IMAGE=true。
 */
public class ImageSelector {

    public static final String SELECT_RESULT = "select_result";
    public static final String IS_CAMERA_IMAGE = "is_camera_image";

    /**
     * volatile so that the list written by the preload thread is visible to the thread that later
     * reads it through getPreloadImages.
     */
    private static volatile ArrayList<String> sImages;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * 在后台预先读出相册图片，打开选图页时直接显示。需要读存储权限，没有权限时读不到图片。
     */
    public static void preload(Context context) {
        // The application context is kept instead of the given one, so the background thread holds
        // no reference to an activity while it queries.
        Context app = context.getApplicationContext();
        new Thread(() -> sImages = loadImages(app)).start();
    }

    /**
     * 预加载的结果，还没有时返回 null
     */
    public static ArrayList<String> getPreloadImages() {
        return sImages;
    }

    /**
     * 相册中的全部图片路径，最新的在前
     */
    public static ArrayList<String> loadImages(Context context) {
        ArrayList<String> images = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, MediaStore.Images.Media.SIZE + ">0", null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // The null check covers a query that returns no cursor; try-with-resources closes the
            // cursor when there is one.
            while (cursor != null && cursor.moveToNext()) {
                images.add(cursor.getString(0));
            }
        } catch (SecurityException e) {
            // 没有读存储权限
        }
        // Stored even when permission was missing, so after that getPreloadImages gives an empty
        // list rather than null.
        sImages = images;
        return images;
    }

    public static class Builder {

        /**
         * Unless the setters are called, the camera cell is shown and several images may be
         * picked.
         */
        private boolean useCamera = true;
        private boolean single;

        /**
         * 第一格是否为拍照
         */
        public Builder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        /**
         * 单选时点一张图即返回
         */
        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(ImageSelectorActivity.USE_CAMERA, useCamera);
            intent.putExtra(ImageSelectorActivity.SINGLE, single);
            // requestCode is passed through unchanged, so the caller matches it in its
            // onActivityResult.
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
