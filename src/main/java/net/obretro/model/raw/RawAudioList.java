/*
 * Paged audio list whose getItems returns the audio_list array, so code written against
 * RawObjectList can page through audios.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawAudioList extends RawObjectList<RawCompactAudio> {

    @SerializedName("audio_list")
    public List<RawCompactAudio> audioList;

    @Override
    public List<RawCompactAudio> getItems() {
        return audioList;
    }
}
