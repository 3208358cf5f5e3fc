/*
 * Gson model for one channel's EPG block, holding its title, its numeric external id and its
 * programs under "programs".
 */
package net.obretro.model.player.epg.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawEpgChannel {

    @SerializedName("programs")
    public List<RawEpgProgram> epgPrograms;

    @SerializedName("external_id")
    public int externalId;

    public String title;

}
