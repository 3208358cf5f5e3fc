/*
 * Gson model for a genre, mapping the JSON keys external_id and id; title keeps its field name.
 */
package net.obretro.model2.player.epg;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class EpgGenre {
    @SerializedName("external_id") public int externalId;
    @SerializedName("id") public int id;
    public String title;
}
