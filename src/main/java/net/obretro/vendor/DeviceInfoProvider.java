/*
 * Gathers device facts once, in the constructor, from Build fields, the injected providers and
 * MediaDrm, and keeps them as one DeviceInfo that getDeviceInfo returns on every call. The device
 * id passed on is a composite of the platform prefix, a CRC32 checksum of the stored id and the
 * Android id. DRM support is probed for two crypto schemes, one of them forced off for a single
 * device model, and HDR support is read from the default display.
 */
package net.obretro.vendor;

import android.content.Context;
import android.graphics.Point;
import android.media.MediaDrm;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.zip.CRC32;

import net.obretro.utils.PlatformUtils;

public class DeviceInfoProvider {

    private static final UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
    private static final UUID PLAYREADY_UUID = new UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);

    /**
     * Together these identify the one device whose first DRM scheme is treated as unsupported;
     * both must match, ignoring letter case.
     */
    private static final String NEXUS_PLAYER_DEVICE = "fugu";
    private static final String NEXUS_PLAYER_MANUFACTURER = "Asus";

    private final DeviceInfo deviceInfo;

    public DeviceInfoProvider(
            Context context,
            Platform platform,
            DeviceIdManager deviceIdManager,
            AndroidIdProvider androidIdProvider,
            ScreenSizeProvider screenSizeProvider,
            DeviceClassProvider deviceClassProvider
    ) {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String salesCode = DeviceUtils.extractDeviceSalesCode();
        String name = prepareDeviceName(manufacturer, model);
        String internalName = Build.DEVICE;
        String deviceId = deviceIdManager.obtainDeviceId();
        String androidId = androidIdProvider.getAndroidId();
        String compositeDeviceId = prepareCompositeDeviceId(platform.getDeviceIdPrefix(), deviceId, androidId);
        DeviceClass deviceClass = deviceClassProvider.getDeviceClass();
        // The device check comes first and short-circuits, so MediaDrm is not queried for that
        // scheme on the matched device.
        boolean widevineSupported = !isNexusPlayer() && MediaDrm.isCryptoSchemeSupported(WIDEVINE_UUID);
        boolean playreadySupported = MediaDrm.isCryptoSchemeSupported(PLAYREADY_UUID);
        Point screenSize = screenSizeProvider.getScreenSize();
        // UHD support follows only from the device class, not from the screen size read just
        // above.
        boolean uhdSupported = deviceClass == DeviceClass.UHD_CAPABLE;
        boolean hdrSupported = hasHdrSupport(context);

        deviceInfo = new DeviceInfo(
                manufacturer,
                model,
                salesCode,
                name,
                internalName,
                compositeDeviceId,
                androidId,
                deviceClass,
                widevineSupported,
                playreadySupported,
                screenSize.x, screenSize.y,
                hdrSupported,
                uhdSupported
        );
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    private String prepareCompositeDeviceId(String prefix, String deviceId, String androidId) {
        // The checksum Long is appended in decimal: prefix tv_, checksum 12345 and Android id abc
        // give tv_12345__abc.
        return prefix + getCRC32Hash(deviceId) + "__" + androidId;
    }

    /**
     * CRC32 of the UTF-8 bytes, returned as a non-negative value below 2^32 held in a Long.
     */
    private Long getCRC32Hash(String data) {
        CRC32 crc32 = new CRC32();
        crc32.update(data.getBytes(StandardCharsets.UTF_8));
        return crc32.getValue();
    }

    private static String prepareDeviceName(String manufacturer, String model) {
        String name;
        // Only the first letter is upper-cased and the rest is kept, so xyz and M1 give Xyz M1; a
        // one-letter manufacturer stays unchanged and a null one is formatted as the text null.
        if (manufacturer != null && manufacturer.length() > 1) {
            manufacturer = manufacturer.substring(0, 1).toUpperCase() + manufacturer.substring(1);
        }
        name = String.format("%s %s", manufacturer, model);
        return name;
    }

    private static boolean isNexusPlayer() {
        return NEXUS_PLAYER_DEVICE.equalsIgnoreCase(android.os.Build.DEVICE)
                && NEXUS_PLAYER_MANUFACTURER.equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }

    private static boolean hasHdrSupport(final Context context) {
        // HDR types are read only when PlatformUtils.hasNougat() is true; otherwise, and when the
        // window service, display or capabilities object is missing, the answer is no HDR.
        if (!PlatformUtils.hasNougat()) {
            return false;
        }
        final WindowManager service = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        if (service == null) {
            return false;
        }

        if (service.getDefaultDisplay() == null) {
            return false;
        }

        final Display.HdrCapabilities hdrCapabilities = service.getDefaultDisplay().getHdrCapabilities();
        if (hdrCapabilities == null) {
            return false;
        }

        // Needs at least one supported HDR type; a null or empty array means none.
        if (hdrCapabilities.getSupportedHdrTypes() != null && hdrCapabilities.getSupportedHdrTypes().length > 0) {
            return true;
        }

        return false;
    }
}
