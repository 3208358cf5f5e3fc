/*
 * Holds one subtitle track with its file url and type. Gson maps it from JSON keys such as
 * display_name, lang and lang_tag, and its wrapper class parcels the public fields directly.
 */
package net.obretro.model2.player;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Subtitle {
    public int index;

    public String url;

    public String type;

    @SerializedName("display_name")
    public String title;

    @SerializedName("lang")
    public String languageCode;

    @SerializedName("lang_tag")
    public String tag;


    protected Subtitle(Subtitle subtitle) {
        // Copies all six fields; the wrapper's read uses the no-argument constructor instead.
        this.index = subtitle.index;
        this.type = subtitle.type;
        this.title = subtitle.title;
        this.languageCode = subtitle.languageCode;
        this.tag = subtitle.tag;
        this.url = subtitle.url;
    }


    public Subtitle() {
    }

    public String getTitle() {
        return title;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }
}
