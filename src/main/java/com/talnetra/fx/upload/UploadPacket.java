/*
 * Holds one upload's local file path, the uuid that names the stored object, and a folder path.
 */
package com.talnetra.fx.upload;

public class UploadPacket {
    public String filePath;
    public String uuid;
    public String floderPath;

    public UploadPacket(String uuid, String filePath, String floderPath) {
        this.uuid = uuid;
        this.filePath = filePath;
        this.floderPath = floderPath;
    }
}
