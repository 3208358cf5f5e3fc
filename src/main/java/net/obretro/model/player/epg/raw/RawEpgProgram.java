/*
 * Gson model for one EPG program entry, holding its text details, its start and end as int seconds
 * and optional nested programs grouped by string key. Each group reuses this same type.
 */
package net.obretro.model.player.epg.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import net.obretro.model.player.epg.EpgCategory;
import net.obretro.model.player.epg.EpgGenre;

public class RawEpgProgram {

    public String title;
    public String description;
    public String year;

    public EpgGenre genre;
    public EpgCategory category;

    @SerializedName("start_timestamp")
    public int startTimeInSeconds;

    @SerializedName("end_timestamp")
    public int endTimeInSeconds;

    @SerializedName("virtual_object_id")
    public String virtualObjectId;

    /**
     * Stays -1 when "object_id" is absent, because Gson runs field initializers for classes with a
     * no-arg constructor. Callers can then tell a missing id from 0.
     */
    @SerializedName("object_id")
    public int vodObjectId = -1;

    @SerializedName("external_id")
    public int externalId;

    /**
     * Recursive: every entry in each group is itself a RawEpgProgram, so the nesting goes as deep
     * as the JSON does.
     */
    @SerializedName("grouped_programs")
    public Map<String, List<RawEpgProgram>> groupedPrograms;

}
