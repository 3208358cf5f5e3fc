/*
 * Gson target whose devices list is filled from the JSON key user_devices.
 */
package net.obretro.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserDeviceList {

    @SerializedName("user_devices")
    public List<UserDevice> devices;

}
