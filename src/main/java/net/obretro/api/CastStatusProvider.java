/*
 * Tells whether playback should prefer streaming to a remote device.
 */
package net.obretro.api;

public interface CastStatusProvider {

    boolean preferRemoteStreaming();

}
