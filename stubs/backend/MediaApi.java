package backend;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The backend stand-in's picture and video host, where the system property fx.imageUrl points the
 * app (its data names its pictures and videos there, see Backend.mediaHost). A picture answers as
 * a PNG of one solid colour, the path's own, so pictures tell apart; a video answers as a small
 * file of bytes, and, asked for a snapshot (x-oss-process=video/snapshot...), as a picture.
 */
class MediaApi {
    private static final int SIZE = 64;

    /** The content type of what the path and query ask for, or null when it is no picture or video. */
    static String type(String path, Map<String, String> query) {
        String name = path.toLowerCase();
        if (name.endsWith(".mp4")) {
            return query.getOrDefault("x-oss-process", "").startsWith("video/snapshot") ? "image/png" : "video/mp4";
        }
        return name.matches(".*\\.(jpg|jpeg|png|gif|webp)") ? "image/png" : null;
    }

    static byte[] answer(String path, String type) {
        return "video/mp4".equals(type) ? video(path) : picture(path);
    }

    private static byte[] picture(String path) {
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < SIZE; y++) {
            pixels.write(0);
            for (int x = 0; x < SIZE; x++) {
                pixels.write(rgb >> 16);
                pixels.write(rgb >> 8);
                pixels.write(rgb);
            }
        }
        return ShareApi.png(SIZE, SIZE, 2, pixels);
    }

    /** 4 KB made of the path, over and over. */
    private static byte[] video(String path) {
        byte[] name = path.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[4096];
        for (int i = 0; i < out.length; i++) {
            out[i] = name[i % name.length];
        }
        return out;
    }
}
