/*
 * Parcelable pair of landing and campaign tracking records, copied through
 * TrackingMeta$$Parcelable, which calls the empty constructor when reading.
 */
package net.obretro.model.promotion;

import org.parceler.Parcel;

@Parcel
public class TrackingMeta {

    public TrackingDataMeta landing;
    public TrackingDataMeta campaign;

    public TrackingMeta() {}

    public TrackingDataMeta getCampaign() {
        return campaign;
    }

    public TrackingDataMeta getLanding() {
        return landing;
    }

}
