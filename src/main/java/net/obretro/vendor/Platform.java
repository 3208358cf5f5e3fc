/*
 * Immutable bundle of per-platform settings: the platform type, display and reporting names, an
 * integer device-type code and the prefix for composite device ids.
 */
package net.obretro.vendor;

public class Platform {

    private final PlatformType type;
    private final String name;
    private final String kibanaName;
    private final int adfoxDeviceType;
    private final String obretroTrackerName;
    /**
     * DeviceInfoProvider places this at the front of the composite device id, before the CRC32
     * checksum and the Android id.
     */
    private final String deviceIdPrefix;

    public Platform(
            PlatformType platformType,
            String name,
            String kibanaName,
            int adfoxDeviceType,
            String obretroTrackerName,
            String deviceIdPrefix
    ) {
        this.type = platformType;
        this.name = name;
        this.kibanaName = kibanaName;
        this.adfoxDeviceType = adfoxDeviceType;
        this.obretroTrackerName = obretroTrackerName;
        this.deviceIdPrefix = deviceIdPrefix;
    }

    public PlatformType getPlatformType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getKibanaName() {
        return kibanaName;
    }

    public int getAdfoxDeviceType() {
        return adfoxDeviceType;
    }

    public String getObretroTrackerName() {
        return obretroTrackerName;
    }

    public String getDeviceIdPrefix() {
        return deviceIdPrefix;
    }
}
