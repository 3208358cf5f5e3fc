/*
 * Lists the three download states a video can be in: disabled, restricted or available.
 */
package net.obretro.video.download;

public enum DownloadRestriction {
    DISABLED, RESTRICTED, AVAILABLE
}
