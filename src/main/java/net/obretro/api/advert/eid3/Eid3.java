/*
 * Immutable value object that groups an integer device type with device, application and
 * advertising id strings. All four are fixed at construction and exposed through getters, and none
 * is checked for null or empty.
 */
package net.obretro.api.advert.eid3;

public class Eid3 {

    private final int deviceType;
    private final String deviceId;
    private final String applicationId;
    private final String advertisingId;

    public Eid3(int deviceType, String deviceId, String applicationId, String advertisingId) {
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.applicationId = applicationId;
        this.advertisingId = advertisingId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public String getApplicationId() {
        return applicationId;
    }
}
