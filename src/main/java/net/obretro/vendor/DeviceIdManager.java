/*
 * Returns an identifier for this device, obtained on each call.
 */
package net.obretro.vendor;

public interface DeviceIdManager {

    String obtainDeviceId();
}
