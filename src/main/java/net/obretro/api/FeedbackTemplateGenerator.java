/*
 * Assembles a plain-text diagnostic block made of APP, DEVICE, PLATFORM, optional USER and NETWORK
 * sections, each a header followed by one "Label: value" line per item. Values are read from the
 * injected providers at call time, so each call reflects the current device, user and network.
 * Vendor, user, e-mail and proxy lines appear only when they apply.
 */
package net.obretro.api;

import net.obretro.model.User;
import net.obretro.utils.LangUtils;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.OperationSystem;
import net.obretro.vendor.Vendor;

public class FeedbackTemplateGenerator {

    private final DeviceInfo deviceInfo;
    private final AppInfo appInfo;
    private final Vendor vendor;
    private final ApiConfig apiConfig;
    private final OperationSystem operationSystem;
    private final LocaleProvider localeProvider;
    private final NetworkStateProvider networkStateProvider;

    public FeedbackTemplateGenerator(DeviceInfo deviceInfo,
                                     AppInfo appInfo,
                                     Vendor vendor,
                                     ApiConfig apiConfig,
                                     OperationSystem operationSystem,
                                     LocaleProvider localeProvider,
                                     NetworkStateProvider networkStateProvider) {
        this.deviceInfo = deviceInfo;
        this.appInfo = appInfo;
        this.vendor = vendor;
        this.apiConfig = apiConfig;
        this.operationSystem = operationSystem;
        this.localeProvider = localeProvider;
        this.networkStateProvider = networkStateProvider;
    }

    /**
     * The five newlines before the APP header leave blank space at the top of the result;
     * apiConfig.getApiKey() must be non-null or this throws.
     */
    public String createDiagnosis(UserState userState) {
        StringBuilder builder = new StringBuilder();

        // add app info
        builder.append("\n\n\n\n\nAPP");
        builder.append("\nVersion: ").append(appInfo.getVersionName()).append(" (").append(appInfo.getVersionCode()).append(")");
        // The vendor line is written only for preinstalled builds.
        if (vendor.isPreinstall()) {
            builder.append("\nVendor: ").append(vendor.getVendorName());
        }
        builder.append("\nAPI key: ").append(apiConfig.getApiKey().getPublicKey());

        // add device info
        builder.append("\n\nDEVICE");
        builder.append("\nManufacturer: ").append(deviceInfo.getManufacturer());
        builder.append("\nModel: ").append(deviceInfo.getModel());
        builder.append("\nLocale: ").append(localeProvider.getLocale());
        builder.append("\nDevice ID: ").append(deviceInfo.getDeviceId());
        final String widevineDrm = "Widevine Modular";
        final String playreadyDrm = "PlayReady";
        String drm = null;
        // Both schemes supported gives "Widevine Modular | PlayReady", one gives just its name,
        // and neither gives "none".
        if (deviceInfo.isWidevineModularDrmSupported() || deviceInfo.isPlayreadyDrmSupported()) {
            if (deviceInfo.isWidevineModularDrmSupported()) {
                drm = widevineDrm;
            }
            if (deviceInfo.isPlayreadyDrmSupported()) {
                // The separator is added only when the Widevine name was set just above; with
                // PlayReady alone, drm is still null and becomes "PlayReady".
                drm = LangUtils.isNotEmpty(drm) ? drm + " | " + playreadyDrm : playreadyDrm;
            }
        }
        else {
            drm = "none";
        }
        builder.append("\nDRM: ").append(drm);

        // add os info
        builder.append("\n\nPLATFORM");
        builder.append("\nName: ").append(operationSystem.getName());
        builder.append("\nVersion: ").append(operationSystem.getVersion()).append(" (").append(operationSystem.getSdkInt()).append(")");
        builder.append("\nBuild ID: ").append(operationSystem.getBuildId());

        // add info about user
        if (userState.isLogged()) {
            // The USER section exists only for logged-in users, and the e-mail line is skipped
            // when the address is empty.
            User user = userState.user();
            builder.append("\n\nUSER");
            builder.append("\nID: ").append(user.getId());
            String email = user.getEmail();
            if (LangUtils.isNotEmpty(email)) {
                builder.append("\nE-mail: ").append(email);
            }
        }

        // add info about network
        builder.append("\n\nNETWORK");
        // With DefaultNetworkStateProvider this is cellular, wi-fi or unknown.
        builder.append("\nNetwork mode: ").append(networkStateProvider.readNetworkMode());
        String proxy = networkStateProvider.readProxyInfo();
        // The proxy line is added only when LangUtils reports the setting non-empty.
        if (LangUtils.isNotEmpty(proxy)) {
            builder.append("\nHTTP proxy: ").append(proxy);
        }

        return builder.toString();
    }
}
