/*
 * Applies a user's choice of video quality, audio track or subtitles from the playback settings. A
 * choice first updates the playable's own track info and logs an event, then refreshes the
 * settings view, and finally, if a player exists, sends the change to the player in one batch.
 * Picking an audio track can also bring in forced subtitles for it, which go in the same batch.
 * Reselecting the current choice does nothing.
 */
package net.obretro.player;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.player.AudioTrack;
import net.obretro.model.player.TrackType;
import net.obretro.player.event.PlayerAction;
import net.obretro.player.event.PlayerEventTracker;
import net.obretro.player.track.SelectableAudioTrack;
import net.obretro.player.track.SelectableSubtitles;
import net.obretro.player.track.TaggedTrack;
import net.obretro.player.utils.PlaybackSettingsViewRenderer;

class PlaybackTrackSelector {

    private final PlaybackSettingsViewRenderer settingsViewRenderer;

    PlaybackTrackSelector(PlaybackSettingsViewRenderer settingsViewRenderer) {
        this.settingsViewRenderer = settingsViewRenderer;
    }

    void selectTrack(@Nullable VideoPlayer player,
                     @NonNull TrackPlayerView<?> playerView,
                     @NonNull TrackPlayable playable,
                     @NonNull TrackType trackToSelect,
                     @NonNull PlaybackSettingsVariant selectedVariant,
                     @NonNull PlayerEventTracker playerEventTracker) {

        // The comparison uses tags and ignores case. An unchanged choice skips the event, the view
        // refresh and the player call.
        if (isSameTrackSelection(playable, trackToSelect, selectedVariant)) {
            return;
        }

        // Stays null except in the AUDIO case, where it holds any forced subtitles to add to the
        // player batch below.
        SelectableSubtitles forcedSubtitles = null;
        String selectedTrackTag = selectedVariant.getTag1();

        switch (trackToSelect) {
            case VIDEO:
                playable.getTrackInfo().selectBitrateByTag(selectedTrackTag);
                playerEventTracker.action(PlayerAction.QUALITY);
                playerEventTracker.playbackQuality();
                break;

            case TEXT:
                playable.getTrackInfo().selectSubtitleByTag(selectedTrackTag);
                playerEventTracker.action(PlayerAction.SUBTITLE);
                break;

            case AUDIO:
                AudioTrack audio = playable.getTrackInfo().selectAudioTrackByTag(
                        selectedTrackTag
                );
                // Forced subtitles are only looked for when an audio track came back. The subtitle
                // track info is switched to them so the model matches what the player will
                // receive.
                forcedSubtitles = findForcedSubtitles(playable, audio);
                if (forcedSubtitles != null) {
                    playable.getTrackInfo().selectSubtitleByTag(forcedSubtitles.getTag());
                }
                playerEventTracker.action(PlayerAction.AUDIOTRACK);
                break;

            // Other track types change no track info and log nothing, but they still refresh the
            // view and reach the player.
            default:
        }

        // Runs after the track info change so the settings view is rebuilt from the new selection.
        settingsViewRenderer.setPlayable(playable);
        settingsViewRenderer.invalidateSettings(playerView);

        // Without a player, only the model and the view change.
        if (player != null) {
            List<TrackSelection> trackSelections = new ArrayList<>();
            // These checks read the track info that was just updated above. A VIDEO choice that
            // left no bitrate clears the video selection, and a TEXT choice that left no subtitles
            // turns text off, instead of sending the tag.
            if (trackToSelect == TrackType.VIDEO
                    && playable.getBitrate() == null) {
                player.clearTrackSelection(TrackType.VIDEO);

            } else if (trackToSelect == TrackType.TEXT
                    && playable.getTrackInfo().getSelectedSubtitles() == null) {
                player.disableTrack(TrackType.TEXT);

            } else {
                trackSelections.add(new TrackSelection(trackToSelect, selectedTrackTag));
            }
            // Example: choosing an audio tag that needs forced subtitles gives the batch [AUDIO
            // with that tag, TEXT with the forced tag].
            if (forcedSubtitles != null) {
                trackSelections.add(new TrackSelection(TrackType.TEXT, forcedSubtitles.getTag()));
            }
            // The batch is empty when the video or text track was cleared and no forced subtitles
            // apply, so nothing is sent.
            if (!trackSelections.isEmpty()) {
                player.selectTracks(trackSelections);
            }
        }
    }

    /**
     * Finds the tag of the current selection for the given type, using fixed tags for automatic
     * bitrate and disabled subtitles, and compares it with the variant's first tag, ignoring case.
     */
    private static boolean isSameTrackSelection(@NonNull TrackPlayable playable,
                                                @NonNull TrackType trackToSelect,
                                                @NonNull PlaybackSettingsVariant selectedVariant) {

        String selectedTrackTag = null;
        switch (trackToSelect) {
            case VIDEO:
                TaggedTrack bitrate = playable.getTrackInfo().getSelectedBitrate();
                selectedTrackTag = bitrate != null ? bitrate.getTag() : "auto_bitrate";
                break;
            case TEXT:
                SelectableSubtitles subtitles = playable.getTrackInfo().getSelectedSubtitles();
                selectedTrackTag = subtitles != null ? subtitles.getTag() : "disable_subtitles";
                break;
            case AUDIO:
                SelectableAudioTrack audio = playable.getTrackInfo().getSelectedAudioTrack();
                // With no audio track selected the tag stays null, and equalsIgnoreCase(null) is
                // false, so an audio choice then always goes ahead.
                if (audio != null) {
                    selectedTrackTag = audio.getTag();
                }
                break;
        }
        return selectedVariant.getTag1().equalsIgnoreCase(selectedTrackTag);
    }

    /**
     * Returns null when the audio track is null or needs no forced subtitles; otherwise returns
     * what PlayerUtils finds for that track.
     */
    @Nullable
    private static SelectableSubtitles findForcedSubtitles(@NonNull TrackPlayable playable,
                                                           @Nullable AudioTrack audioTrack) {
        if (audioTrack == null) {
            return null;
        }
        if (!PlayerUtils.isForcedSubtitleNeeded(playable, audioTrack)) {
            return null;
        }
        return PlayerUtils.findForcedSubtitles(playable, audioTrack);
    }
}
