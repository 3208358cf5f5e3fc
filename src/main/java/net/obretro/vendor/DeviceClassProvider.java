/*
 * Reports which DeviceClass the current device belongs to.
 */
package net.obretro.vendor;

public interface DeviceClassProvider {

    DeviceClass getDeviceClass();
}
