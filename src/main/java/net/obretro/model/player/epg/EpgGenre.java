/*
 * EPG genre record, shaped like a category, that Gson fills from id, external_id and title, and
 * that Parceler can parcel.
 */
package net.obretro.model.player.epg;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class EpgGenre
{
    @SerializedName("id")
    public int id;
    @SerializedName("external_id")
    public int externalId;
    public String title;
}
