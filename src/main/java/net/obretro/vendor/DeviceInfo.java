/*
 * Immutable snapshot of device facts: hardware names, identifiers, screen size, device class and
 * capability flags for DRM, HDR and UHD. Every value is fixed at construction, which
 * DeviceInfoProvider performs once, and hasSalesCode and isDrmSupported are the only answers
 * derived rather than stored.
 */
package net.obretro.vendor;

public class DeviceInfo {
    private final String manufacturer;
    private final String model;
    /**
     * May be null when no sales code could be read; hasSalesCode tests only for null, so an empty
     * string counts as present.
     */
    private final String salesCode;
    private final String name;
    private final String internalName;
    /**
     * As filled by DeviceInfoProvider this holds the composite id built from the platform prefix,
     * a CRC32 of the stored id and the Android id, not the raw stored id.
     */
    private final String deviceId;
    private final String androidId;
    private final DeviceClass deviceClass;
    private final boolean widevineModularDrmSupported;
    private final boolean playreadyDrmSupported;
    /**
     * Width and height come from Point.x and Point.y of the screen size provider, in that order.
     */
    private final int screenWidth;
    private final int screenHeight;
    private final boolean hdrSupported;
    private final boolean uhdSupported;

    public DeviceInfo(String manufacturer,
                      String model,
                      String salesCode,
                      String name,
                      String internalName,
                      String deviceId,
                      String androidId,
                      DeviceClass deviceClass,
                      boolean widevineModularDrmSupported,
                      boolean playreadyDrmSupported,
                      int screenWidth, int screenHeight,
                      boolean hdrSupported,
                      boolean uhdSupported) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.salesCode = salesCode;
        this.name = name;
        this.internalName = internalName;
        this.deviceId = deviceId;
        this.androidId = androidId;
        this.deviceClass = deviceClass;
        this.widevineModularDrmSupported = widevineModularDrmSupported;
        this.playreadyDrmSupported = playreadyDrmSupported;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.hdrSupported = hdrSupported;
        this.uhdSupported = uhdSupported;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getSalesCode() {
        return salesCode;
    }

    public boolean hasSalesCode() {
        return salesCode != null;
    }

    public String getDeviceName() {
        return name;
    }

    public String getInternalName() {
        return internalName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAndroidId() {
        return androidId;
    }

    public DeviceClass getDeviceClass() {
        return deviceClass;
    }

    public boolean isWidevineModularDrmSupported() {
        return widevineModularDrmSupported;
    }

    public boolean isPlayreadyDrmSupported() {
        return playreadyDrmSupported;
    }

    /**
     * True when at least one of the two DRM schemes is available, so callers need not check each
     * flag.
     */
    public boolean isDrmSupported() {
        return widevineModularDrmSupported || playreadyDrmSupported;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public boolean isHdrSupported() {
        return hdrSupported;
    }

    public boolean isUhdSupported() {
        return uhdSupported;
    }
}
