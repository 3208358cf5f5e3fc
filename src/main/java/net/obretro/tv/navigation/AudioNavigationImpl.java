/*
 * Implements the audio navigation contract with empty methods only. Every request to open audio
 * details, with or without a parent navigation level or scene transition data, is accepted and
 * does nothing on TV.
 */
package net.obretro.tv.navigation;

import android.app.Activity;
import android.content.Context;

import net.obretro.model.CompactAudio;
import net.obretro.navigation.AudioNavigation;
import net.obretro.navigation.SceneTransitionData;

public class AudioNavigationImpl implements AudioNavigation {

    @Override
    public void openAudioDetails(Context context, CompactAudio compactAudio) {
        //TODO: not supported
    }

    @Override
    public void openAudioDetails(Context context, CompactAudio compactAudio, int parentNavigationLevel) {
        //TODO: not supported
    }

    @Override
    public void openAudioDetails(
            Activity activity, CompactAudio compactAudio, SceneTransitionData transitionData
    ) {
        //TODO: not supported
    }
}
