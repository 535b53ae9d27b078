// Stand-in for the ImagePicker library, which no registry serves: tells video files from images.
package com.lcw.library.imagepicker.utils;

import java.net.URLConnection;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class MediaFileUtil {
    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList(
            "mp4", "3gp", "3gpp", "mkv", "webm", "avi", "mov", "m4v", "wmv", "flv", "mpg", "mpeg", "ts");

    private MediaFileUtil() {
    }

    /** True when the path's extension, or the mime type guessed from it, is a video one. */
    public static boolean isVideoFileType(String path) {
        if (path == null) return false;
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (VIDEO_EXTENSIONS.contains(extension)) return true;
        String mime = URLConnection.guessContentTypeFromName(path);
        return mime != null && mime.startsWith("video/");
    }
}
