/*
 * Holds the DRM scheme, license server and an optional offline license key for a stream. Parceler
 * copies it through SecureInfo$$Parcelable.
 */
package net.obretro.model.player;

import org.parceler.Parcel;

@Parcel
public class SecureInfo {

    /**
     * Builds a new instance with the given key and keeps the type and server; the original stays
     * unchanged.
     */
    public static SecureInfo overrideLicenseKey(SecureInfo secureInfo, String offlineLicenseKey) {
        return new SecureInfo(secureInfo.getType(), secureInfo.getLicenseServer(), offlineLicenseKey);
    }

    public SecureType type;
    public String licenseServer;
    public String offlineLicenseKey;

    /**
     * Needed by SecureInfo$$Parcelable.read, which sets the public fields afterwards.
     */
    public SecureInfo() {
    }

    public SecureInfo(SecureType type, String licenseServer) {
        // Leaves offlineLicenseKey null, for online playback.
        this(type, licenseServer, null);
    }

    public SecureInfo(SecureType type, String licenseServer, String offlineLicenseKey) {
        this.type = type;
        this.licenseServer = licenseServer;
        this.offlineLicenseKey = offlineLicenseKey;
    }

    public SecureType getType() {
        return type;
    }

    public String getLicenseServer() {
        return licenseServer;
    }

    public String getOfflineLicenseKey() {
        return offlineLicenseKey;
    }

}
