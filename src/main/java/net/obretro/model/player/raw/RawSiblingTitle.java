/*
 * Gson model for a sibling's title parts; the "original" key fills episode.
 */
package net.obretro.model.player.raw;

import com.google.gson.annotations.SerializedName;

public class RawSiblingTitle {

    public String season;
    public String series;

    @SerializedName("original")
    public String episode;

}
