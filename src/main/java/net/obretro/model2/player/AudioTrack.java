/*
 * Holds one selectable audio track. Gson fills it from JSON keys such as display_name, lang and
 * lang_tag, and its Parcel wrapper reads and writes the public fields directly.
 */
package net.obretro.model2.player;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AudioTrack {
    public int index;
    @SerializedName("display_name")
    public String title;
    @SerializedName("lang")
    public String languageCode;

    @SerializedName("lang_tag")
    public String tag;

    @SerializedName("is_active")
    public boolean isActive;


    /**
     * Copy constructor
     */
    protected AudioTrack(AudioTrack audioTrack) {
        // Copies all five fields, including the active flag.
        this.index = audioTrack.index;
        this.title = audioTrack.title;
        this.languageCode = audioTrack.languageCode;
        this.tag = audioTrack.tag;
        this.isActive = audioTrack.isActive;
    }

    public AudioTrack() {

    }

    public String getTitle() {
        return title;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getTag() {
        return tag;
    }

    public boolean isActive() {
        return isActive;
    }
}
