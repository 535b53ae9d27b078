package com.talnetra.fx.bean;

/**
 * App update info, read from the YFBGUpdateAndroid config value. force 1 hides the "later"
 * button.
 */
public class UpdateBean {
    private int versionCode;
    private String versionName;
    private String updateDes;
    private int force;
    private String downloadAddress;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateDes() {
        return updateDes;
    }

    public int getForce() {
        return force;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }
}
