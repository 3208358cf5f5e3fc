package net.obretro.player.atv.vod.controls;

import java.util.List;

import net.obretro.player.PlaybackSettingsVariant;

/**
 * Callbacks through which playback controls hand off subtitle, audio track and bitrate choices for
 * display or handling.
 */
public interface PlaybackSettingsActionHandler {
    /**
     * Should show UI selector with provided variants or handle variants in other way
     * @param subtitleVariants subtitle variants
     * */
    void showSubtitleSelection(List<PlaybackSettingsVariant> subtitleVariants);

    /**
     * Should show UI selector with provided variants or handle variants in an other way
     * @param audioVariants audio track variants
     * */
    void showAudioTrackSelection(List<PlaybackSettingsVariant> audioVariants);

    /**
     * Should show UI selector with provided variants or handle variants in an other way
     * @param bitrateVariants bitrate variants
     * */
    void showBitrateSelection(List<PlaybackSettingsVariant> bitrateVariants);
}
