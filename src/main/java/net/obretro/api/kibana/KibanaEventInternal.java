/*
 * Assembles what is sent for one event: a message string, and a map that merges platform, device,
 * OS, app, user, geo and API-key details with the event's own fields. The nested classes copy the
 * vendor descriptors into plain fields, and their Gson names become the JSON keys when the map is
 * serialized.
 */
package net.obretro.api.kibana;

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

    private final Map<String, Object> data;
    public final String message;

    KibanaEventInternal(Platform platform, OperationSystem os, AppInfo app, DeviceInfo deviceInfo, UserState userState,
                        String apiGeo, ApiKey apiKey, KibanaEvent event) {
        // The platform's log name is appended to the event message after an underscore. For
        // example, a message of Error and a platform name of android give Error_android.
        this.message = event.getMessage() + "_" + platform.getKibanaName();

        this.data = new HashMap<>();

        this.data.put("platform", platform.getKibanaName());

        this.data.put("device", new DeviceInfoInternal(deviceInfo));

        OperationSystemInfoInternal osInfo = new OperationSystemInfoInternal(os);
        // OS is sent both as a flat string and as a structured object.
        this.data.put("os", osInfo.toString());
        this.data.put("system", osInfo);

        AppInfoInternal appInfo = new AppInfoInternal(app);
        // App version is sent both as a flat string and as a structured object.
        this.data.put("app_version", appInfo.toString());
        this.data.put("app", appInfo);
        // user_id is present only for logged-in users. The integer id is stored as a decimal
        // string, so 42 becomes "42".
        if (userState.isLogged())
            this.data.put("user_id", Integer.toString(userState.user().getId()));
        this.data.put("api_geo", apiGeo);
        this.data.put("api_key", apiKey.getPublicKey());
        // Merged last, so any key the event supplies, such as platform or os, replaces the value
        // set above.
        this.data.putAll(event.getData());
    }

    public String getMessage() {
        return message;
    }

    public Map<String, Object> getData() {
        return data;
    }

    static class OperationSystemInfoInternal {
        String name;
        String version;
        @SerializedName("sdk_int")
        int sdkInt;

        /**
         * Empty constructors allow reflective creation, for example by Gson. This class itself
         * only uses the copying constructors.
         */
        public OperationSystemInfoInternal() {
        }

        OperationSystemInfoInternal(OperationSystem os) {
            this.name = os.getName();
            this.version = os.getVersion();
            this.sdkInt = os.getSdkInt();
        }

        @Override
        public String toString() {
            // Joins name and version with one space, so Android and 9 give "Android 9". Unset
            // fields print as null.
            return name + " " + version;
        }
    }

    static class DeviceInfoInternal {
        String manufacturer;
        String model;
        String name;
        @SerializedName("sales_code")
        String salesCode;
        @SerializedName("device_id")
        String deviceId;

        public DeviceInfoInternal() {
        }

        DeviceInfoInternal(DeviceInfo deviceInfo) {
            this.manufacturer = deviceInfo.getManufacturer();
            this.model = deviceInfo.getModel();
            this.name = deviceInfo.getDeviceName();
            this.salesCode = deviceInfo.getSalesCode();
            this.deviceId = deviceInfo.getDeviceId();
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
            // Formats the name followed by the code in parentheses, so 2.3.1 and 231 give "2.3.1
            // (231)".
            return versionName + " (" + versionCode + ")";
        }
    }
}
