/*
 * Two download flags, parcelled through these public fields by
 * VideoDownloadRestriction$$Parcelable.
 */
package net.obretro.model;

import org.parceler.Parcel;

@Parcel
public class VideoDownloadRestriction {

    public boolean enabled;
    public boolean available;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isAvailable() {
        return available;
    }
}
