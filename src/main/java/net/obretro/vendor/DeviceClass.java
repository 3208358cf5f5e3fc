package net.obretro.vendor;

/**
 * Classes are ordered by rising limit; each limit is exclusive, and the last one has no upper
 * bound.
 */
public enum DeviceClass {

    SD_CAPABLE(720),          // Below 720p
    HD_CAPABLE(1080),         // Below 1080p
    FHD_CAPABLE(2160),        // Below 2160p
    UHD_CAPABLE(Integer.MAX_VALUE); // 2160p and above

    private final int maxVerticalResolution;


    DeviceClass(int maxVerticalResolution) {
        this.maxVerticalResolution = maxVerticalResolution;
    }

    public int getMaxVerticalResolution() {
        return maxVerticalResolution;
    }
}
