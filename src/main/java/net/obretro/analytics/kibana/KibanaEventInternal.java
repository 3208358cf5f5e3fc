/*
 * Builds the payload actually sent for a KibanaEvent: a message suffixed with the platform name,
 * and a data map that combines platform, device, OS, app, user, geo and API key fields with the
 * event's own params. The nested classes are plain holders of device, OS and app values. Gson
 * serializes their fields under the SerializedName keys, and their toString gives the short text
 * form also stored in the map.
 */
package net.obretro.analytics.kibana;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import net.obretro.api.UserState;
import net.obretro.vendor.ApiKey;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.OperationSystem;
import net.obretro.vendor.Platform;

class KibanaEventInternal {

    public final String message;
    private final Map<String, Object> data;

    KibanaEventInternal(Platform platform, OperationSystem os,
                        AppInfo appInfo, DeviceInfo deviceInfo,
                        UserState userState, String configurationGeo, ApiKey apiKey,
                        KibanaEvent event) {
        // With message "Error" and a platform Kibana name P, the message becomes "Error_P".
        this.message = event.getMessage() + "_" + platform.getKibanaName();
        data = new HashMap<>();
        data.put("platform", platform.getKibanaName());

        data.put("device", new DeviceInfoInternal(deviceInfo));
        OperationSystemInfoInternal osInfo = new OperationSystemInfoInternal(os);
        // The OS is stored twice: as text under os, where name "Android" and version "9" give
        // "Android 9", and as an object under system.
        data.put("os", osInfo.toString());
        data.put("system", osInfo);
        AppInfoInternal app = new AppInfoInternal(appInfo);
        data.put("app_version", app.toString());
        data.put("app", app);
        // user_id is added only for a logged-in user, as a decimal string.
        if (userState.isLogged()) {
            data.put("user_id", Integer.toString(userState.user().getId()));
        }
        data.put("api_geo", configurationGeo);
        data.put("api_key", apiKey.getPublicKey());

        // The event's params are added last, so a key such as api_geo set by the caller replaces
        // the common value.
        data.putAll(event.getData());
    }

    public String getMessage() {
        return message;
    }

    public Map<String, Object> getData() {
        return data;
    }

    static class DeviceInfoInternal {
        String manufacturer;
        String model;
        String name;
        @SerializedName("internal_name")
        String internalName;
        @SerializedName("sales_code")
        String salesCode;
        @SerializedName("device_id")
        String deviceId;

        public DeviceInfoInternal() {}

        DeviceInfoInternal(DeviceInfo deviceInfo) {
            this.manufacturer = deviceInfo.getManufacturer();
            this.model = deviceInfo.getModel();
            this.name = deviceInfo.getDeviceName();
            this.internalName = deviceInfo.getInternalName();
            this.salesCode = deviceInfo.getSalesCode();
            this.deviceId = deviceInfo.getDeviceId();
        }
    }

    static class OperationSystemInfoInternal {
        String name;
        String version;
        @SerializedName("sdk_int")
        int sdkInt;

        public OperationSystemInfoInternal() {}

        OperationSystemInfoInternal(OperationSystem os) {
            this.name = os.getName();
            this.version = os.getVersion();
            this.sdkInt = os.getSdkInt();
        }

        @Override
        public String toString() {
            return name + " " + version;
        }
    }

    static class AppInfoInternal {
        @SerializedName("version_name")
        String versionName;
        @SerializedName("version_code")
        int versionCode;

        public AppInfoInternal() {
        }

        AppInfoInternal(AppInfo appInfo) {
            this.versionName = appInfo.getVersionName();
            this.versionCode = appInfo.getVersionCode();
        }

        @Override
        public String toString() {
            // A version name of "1.2" with code 12 prints as "1.2 (12)".
            return versionName + " (" + versionCode + ")";
        }
    }
}
