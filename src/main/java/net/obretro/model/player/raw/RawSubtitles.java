/*
 * Gson model for one subtitle track: its index, display name, language code and tag, type and URL.
 */
package net.obretro.model.player.raw;

import com.google.gson.annotations.SerializedName;

public class RawSubtitles {

    public int index;

    @SerializedName("display_name")
    public String title;

    @SerializedName("lang")
    public String languageCode;

    @SerializedName("lang_tag")
    public String languageTag;

    public String type;
    public String url;
}
