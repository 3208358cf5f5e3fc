/*
 * Opens the audio details screen for a compact audio item, optionally with a data source request
 * code, or from an Activity with shared-element transition data.
 */
package net.obretro.navigation;

import android.app.Activity;
import android.content.Context;

import net.obretro.model.CompactAudio;

public interface AudioNavigation {

    void openAudioDetails(Context context, CompactAudio audio);

    void openAudioDetails(Context context, CompactAudio audio, int dataSourceRequestCode);

    void openAudioDetails(Activity activity, CompactAudio audio, SceneTransitionData transitionData);
}
