/*
 * Gson model for one selectable audio track: its index, display name, language code and tag, and
 * flags for required subtitles and the active track.
 */
package net.obretro.model.player.raw;

import com.google.gson.annotations.SerializedName;

public class RawAudioTrack {

    public int index;

    @SerializedName("display_name")
    public String title;

    @SerializedName("lang")
    public String languageCode;

    @SerializedName("lang_tag")
    public String languageTag;

    @SerializedName("require_subtitles")
    public boolean requiresSubtitles;

    @SerializedName("is_active")
    public boolean active;

}
