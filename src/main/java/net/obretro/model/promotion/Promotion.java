package net.obretro.model.promotion;

import org.parceler.Parcel;

/**
 * A promotion page to show at start: the page url plus its tracking data, both parsed
 * (trackingMeta) and as the original JSON text (trackingData).
 */
@Parcel
public class Promotion {

    public String id;
    public String type;
    public String url;
    public TrackingMeta trackingMeta;
    /**
     * trackingMeta and trackingData are written to the parcel separately; neither is rebuilt from
     * the other.
     */
    public String trackingData;

    public Promotion() {
        // for Parceler
    }
}
