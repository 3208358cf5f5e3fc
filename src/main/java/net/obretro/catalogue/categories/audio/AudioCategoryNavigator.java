/*
 * Opens the details screen for an audio item by passing the stored Context and the item to
 * AudioNavigation.
 */
package net.obretro.catalogue.categories.audio;

import android.content.Context;

import net.obretro.model.CompactAudio;
import net.obretro.navigation.AudioNavigation;

public class AudioCategoryNavigator {

    /**
     * Held for the navigator's lifetime and passed into every openAudio call.
     */
    private final Context context;
    private final AudioNavigation audioNavigation;

    public AudioCategoryNavigator(Context context, AudioNavigation audioNavigation) {
        this.context = context;
        this.audioNavigation = audioNavigation;
    }

    public void openAudio(CompactAudio audio) {
        audioNavigation.openAudioDetails(context, audio);
    }
}
