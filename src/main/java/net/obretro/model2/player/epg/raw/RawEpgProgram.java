/*
 * Holds one programme guide entry as Gson reads it, with texts, category and genre values, two
 * ids, a start and end time, and a year kept as a string.
 */
package net.obretro.model2.player.epg.raw;

import com.google.gson.annotations.SerializedName;

import net.obretro.model2.player.epg.EpgCategory;
import net.obretro.model2.player.epg.EpgGenre;

public class RawEpgProgram {

    public String title;
    public String description;
    public EpgCategory category;
    public EpgGenre genre;

    @SerializedName("external_id")
    public int externalId;
    @SerializedName("object_id")
    public int objectId;

    /**
     * Both times are read as plain ints from the timestamp keys and hold seconds, as the field
     * names state; a missing key leaves the field at 0.
     */
    @SerializedName("start_timestamp")
    public int startTimeInSeconds;
    @SerializedName("end_timestamp")
    public int endTimeInSeconds;

    public String year;
}
