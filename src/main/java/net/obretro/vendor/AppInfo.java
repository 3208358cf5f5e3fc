package net.obretro.vendor;

/**
 * Identity of the installed application: package id, version name and version code.
 */
public class AppInfo {

    private final String appId;
    private final String versionName;
    /**
     * versionCode is the integer Android uses to order versions; versionName is only a label.
     */
    private final int versionCode;

    public AppInfo(String appId, String versionName, int versionCode) {
        this.appId = appId;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    public String getAppId() {
        return appId;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
