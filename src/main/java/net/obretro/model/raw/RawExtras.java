/*
 * Holds an access key parsed from JSON and made parcelable through @Parcel.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class RawExtras {

    @SerializedName("access_key")
    public String accessKey;
}
