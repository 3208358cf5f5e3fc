/*
 * Holds a device-binding record: a code plus a device id and name, mapped from the JSON keys
 * device and device_name, and marked for Parcel transport.
 */
package net.obretro.model2;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class DeviceBindingInfo {

    public String code;

    @SerializedName("device")
    public String deviceId;

    @SerializedName("device_name")
    public String deviceName;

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
