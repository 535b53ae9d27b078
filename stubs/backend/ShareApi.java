package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The backend stand-in's sharing: the mini-program QR codes (wx/getBgQrcodeByteArray, wx/getQrcode)
 * as real PNG images of a QR code holding "page?scene=scene" (Base64 in "message" for the app's
 * calls, the image itself when an image loader fetches the URL), and the record of shared goods.
 */
public class ShareApi {
    /** Shares reported by the app: user id, share type and product codes. */
    public final List<JsonObject> shares = new ArrayList<>();
    /** The PNG of the last code made. */
    public byte[] lastCode;

    ShareApi(Backend backend) {
        backend.on("wx/getBgQrcodeByteArray", this::bgQrcode);
        backend.on("wx/getQrcode", call -> new Backend.Message(base64(qr(call))));
        backend.on("user/shareProductCallBack", this::shared);
    }

    /** The text of a mini-program code: the page and its scene. */
    public static String qrText(String page, String scene) {
        return page + "?scene=" + scene;
    }

    private byte[] qr(Backend.Call call) {
        if (call.str("page").isEmpty()) {
            throw new Backend.Fail("400", "page不能为空");
        }
        int width = Math.max(100, call.num("width", 300));
        try {
            return lastCode = png(new QRCodeWriter().encode(qrText(call.str("page"), call.str("scene")), BarcodeFormat.QR_CODE, width, width));
        } catch (WriterException e) {
            throw new Backend.Fail("400", "二维码生成失败: " + e.getMessage());
        }
    }

    private static String base64(byte[] png) {
        return Base64.getEncoder().encodeToString(png);
    }

    /** Posted by HttpManager.getQrCode: Base64 in message; fetched as an image URL: the PNG. */
    private Object bgQrcode(Backend.Call call) {
        call.user();
        byte[] png = qr(call);
        return "GET".equals(call.exchange.getRequestMethod()) ? png : new Backend.Message(base64(png));
    }

    private Object shared(Backend.Call call) {
        JsonObject share = new JsonObject();
        share.add("userId", call.user().get("id"));
        share.addProperty("shareType", call.num("shareType", 0));
        share.add("productCodes", call.body.has("productCodes") ? call.body.get("productCodes") : new JsonArray());
        shares.add(share);
        return null;
    }

    /** An 8-bit grey PNG of the matrix (black modules on white). */
    static byte[] png(BitMatrix m) {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < m.getHeight(); y++) {
            pixels.write(0);
            for (int x = 0; x < m.getWidth(); x++) {
                pixels.write(m.get(x, y) ? 0 : 255);
            }
        }
        return png(m.getWidth(), m.getHeight(), 0, pixels);
    }

    /** A PNG of 8-bit samples (colour type 0 grey, 2 RGB) from its rows, each led by filter 0, written with java.util.zip. */
    static byte[] png(int width, int height, int colourType, ByteArrayOutputStream pixels) {
        try {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
                pixels.writeTo(z);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) colourType).array());
            chunk(out, "IDAT", zipped.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
