/*
 * Holds a code with a device id and name. Gson maps the JSON keys device and device_name onto the
 * id and name, and @Parcel lets it cross a Parcel.
 */
package net.obretro.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class DeviceBindingInfo {
    @SerializedName("device")
    public String deviceId;

    @SerializedName("device_name")
    public String deviceName;

    public String code;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getCode() {
        return code;
    }
}
