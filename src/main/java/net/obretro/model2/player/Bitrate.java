/*
 * Pairs an index with the value Gson reads from the JSON key bitrate, which lands in resolution.
 */
package net.obretro.model2.player;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Bitrate {
    public int index;

    @SerializedName("bitrate")
    public int resolution;

    public Bitrate() {

    }

    public Bitrate(Bitrate parcel) {
        this.index = parcel.index;
        this.resolution = parcel.resolution;
    }
}
