/*
 * Starts audio playback for a whole item, for one chosen episode, or for a preview picked by
 * index.
 */
package net.obretro.navigation;

import net.obretro.model.Audio;
import net.obretro.model.Episode;

public interface AudioPlaybackNavigation {

    void playAudio(Audio audio);

    void playAudioEpisode(Audio audio, Episode episode);

    void playAudioPreview(Audio audio, int previewIndex);
}
