/*
 * Parcelable tracking record with a boxed hash id, a string id and a title, read by Gson and
 * copied through TrackingDataMeta$$Parcelable.
 */
package net.obretro.model.promotion;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class TrackingDataMeta {

    /**
     * Boxed, so a missing "id_hash" stays null.
     */
    @SerializedName("id_hash")
    public Long idHash;
    public String id;
    public String title;

    /**
     * Needed by TrackingDataMeta$$Parcelable.read to create instances.
     */
    public TrackingDataMeta() {}

    public String getId() {
        return id;
    }

    public Long getIdHash() {
        return idHash;
    }

    public String getTitle() {
        return title;
    }
}
