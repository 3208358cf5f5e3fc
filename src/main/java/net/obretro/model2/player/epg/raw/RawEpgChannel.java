/*
 * Holds one channel's programme guide block as Gson reads it: a title, a numeric id from
 * external_id, and the list of programmes under the programs key.
 */
package net.obretro.model2.player.epg.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawEpgChannel {

    public String title;

    @SerializedName("external_id")
    public int externalId;

    @SerializedName("programs")
    public List<RawEpgProgram> epgPrograms;
}
