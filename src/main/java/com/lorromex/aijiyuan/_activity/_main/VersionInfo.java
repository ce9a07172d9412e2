/*
 * Read-only version data. Primitive fields read 0 or false when no value was filled in. The
 * boolean isWebDownload is read through getIsWebDownload.
 */
package com.lorromex.aijiyuan._activity._main;

public class VersionInfo {
    private String androidInfo;
    private boolean isWebDownload;
    private String url;
    private int versionCode;
    private int xieyiCode;

    public String getAndroidInfo() {
        return androidInfo;
    }

    public boolean getIsWebDownload() {
        return isWebDownload;
    }

    public String getUrl() {
        return url;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getXieyiCode() {
        return xieyiCode;
    }
}
