/*
 * Gson model for a category, mapping the JSON keys external_id and id; title uses its field name.
 */
package net.obretro.model2.player.epg;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class EpgCategory {
    @SerializedName("external_id") public int externalId;
    @SerializedName("id") public int id;
    public String title;
}
