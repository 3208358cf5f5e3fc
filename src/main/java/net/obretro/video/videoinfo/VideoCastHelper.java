package net.obretro.video.videoinfo;

/**
 * Tells the caller whether to prefer streaming on a remote device.
 */
public interface VideoCastHelper {

    boolean preferRemoteStreaming();

}
