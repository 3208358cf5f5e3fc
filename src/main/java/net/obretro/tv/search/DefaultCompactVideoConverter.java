/*
 * Implements CompactVideoConverter with the Gson passed in, turning a CompactVideo into JSON and
 * parsing JSON back into one. A string round-trips correctly only when it is serialized and
 * deserialized with compatible Gson settings.
 */
package net.obretro.tv.search;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

import net.obretro.model2.CompactVideo;

public class DefaultCompactVideoConverter implements CompactVideoConverter {

    private final Gson gson;

    public DefaultCompactVideoConverter(Gson gson) {
        this.gson = gson;
    }

    @NonNull
    public String serialize(@NonNull CompactVideo video) {
        return gson.toJson(video);
    }

    @NonNull
    public CompactVideo deserialize(@NonNull String data) {
        return gson.fromJson(data, CompactVideo.class);
    }
}
