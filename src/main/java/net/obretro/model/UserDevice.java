/*
 * One device record that Gson maps from the JSON keys date, device_id and device_name.
 */
package net.obretro.model;

import com.google.gson.annotations.SerializedName;

public class UserDevice {

    @SerializedName("date")
    public long date;

    @SerializedName("device_id")
    public String deviceId;

    @SerializedName("device_name")
    public String deviceName;
}
