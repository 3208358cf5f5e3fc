/*
 * Holds the three descriptor lists a playback-settings panel shows: bitrates, audio tracks and
 * subtitles. The nested Builder fills them from a PlayableTrackInfo. Each source entry becomes a
 * descriptor with its title, tag and selected flag and true as the last argument. The bitrate and
 * subtitle lists also get an extra first entry, "auto" and "off" respectively, taking its label
 * from the Context. That entry is selected only when no source entry is. The lists are
 * package-visible fields, so the Parcelable wrapper in the same package reads and writes them
 * directly.
 */
package net.obretro.player2.settings;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.obretro.player2.api.PlayableTrackInfo;
import net.obretro.player2.api.track.SelectableAudioTrack;
import net.obretro.player2.api.track.SelectableBitrate;
import net.obretro.player2.api.track.SelectableSubtitle;

import org.parceler.Parcel;

@Parcel
public class PlaybackSettingsTrackInfo {

    /**
     * The auto entry is inserted at this index after any reversal, so it stays first either way.
     */
    private static final int AUTO_BITRATE_INDEX_INTERNAL = 0;
    /**
     * Tag of the synthetic auto-quality entry, reported in place of a real bitrate tag when that
     * entry is chosen.
     */
    public static final String AUTO_BITRATE_TAG = "bitrate_auto";

    private static final int DISABLED_SUBTITLE_INDEX_INTERNAL = 0;
    /**
     * Tag of the synthetic "subtitles off" entry, which sits at index 0 of the subtitle list.
     */
    public static final String DISABLED_SUBTITLE_TAG = "subtitle_disabled";

    /**
     * Lists made by Builder are never null, but an unparceled instance can hold null if null was
     * written.
     */
    List<PlaybackSettingsDescriptor> bitrates;
    List<PlaybackSettingsDescriptor> audioTracks;
    List<PlaybackSettingsDescriptor> subtitles;

    public List<PlaybackSettingsDescriptor> getBitrateDescriptors() {
        return bitrates;
    }

    public List<PlaybackSettingsDescriptor> getAudioTrackDescriptors() {
        return audioTracks;
    }

    public List<PlaybackSettingsDescriptor> getSubtitleDescriptors() {
        return subtitles;
    }

    public static class Builder {

        private final Context context;

        private PlayableTrackInfo trackInfo;
        /**
         * HD bitrates are kept by default; the no-argument enableHdBitrates() only restores this
         * default.
         */
        private boolean enableHdBitrates = true;
        /**
         * Once set there is no call that clears it on the same Builder.
         */
        private boolean reverseBitrates;
        private boolean includeUnsupportedSubtitles;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder with(PlayableTrackInfo trackInfo) {
            this.trackInfo = trackInfo;
            return this;
        }

        public Builder enableHdBitrates() {
            this.enableHdBitrates = true;
            return this;
        }

        public Builder reverseBitrates() {
            this.reverseBitrates = true;
            return this;
        }

        public Builder enableHdBitrates(boolean enableHdBitrates) {
            this.enableHdBitrates = enableHdBitrates;
            return this;
        }

        /**
         * with() must be called first; each list is rebuilt from the current trackInfo on every
         * build().
         */
        public PlaybackSettingsTrackInfo build() {
            if (trackInfo == null) {
                throw new IllegalStateException("You must provide a valid instance of PlayableTrackInfo using with() method.");
            }

            PlaybackSettingsTrackInfo result = new PlaybackSettingsTrackInfo();
            result.bitrates = createBitrateDescriptors();
            result.audioTracks = createAudioTrackDescriptors();
            result.subtitles = createSubtitleDescriptors();

            return result;
        }

        /**
         * Example: sources [A HD unselected, B selected] with HD disabled drop A, giving [B]; a
         * selected source was seen, so the result is [Auto unselected, B selected].
         */
        private List<PlaybackSettingsDescriptor> createBitrateDescriptors() {
            List<PlaybackSettingsDescriptor> bitrateDescriptors = new ArrayList<>();
            boolean hasSelectedBitrate = false;
            for (int i = 0; i < trackInfo.bitrates().size(); ++i) {
                SelectableBitrate bitrate = trackInfo.bitrates().get(i);

                // Selection is checked on every source bitrate, including ones the HD filter then
                // drops.
                if (!hasSelectedBitrate && bitrate.isSelected()) {
                    hasSelectedBitrate = true;
                }

                final boolean supported = enableHdBitrates || !bitrate.isHdBitrate();
                if (supported) {
                    PlaybackSettingsDescriptor bp = new PlaybackSettingsDescriptor(bitrate.getTitle(),
                            bitrate.getTag(), bitrate.isSelected(), true);
                    bitrateDescriptors.add(bp);
                }
            }

            if (reverseBitrates) {
                // Reversing happens before the auto entry is added so only real bitrates change
                // order.
                Collections.reverse(bitrateDescriptors);
            }

            PlaybackSettingsDescriptor autoBitrate = new PlaybackSettingsDescriptor(
                    context.getString(R.string.player_settings__quality_auto),
                    AUTO_BITRATE_TAG, !hasSelectedBitrate, true);
            bitrateDescriptors.add(AUTO_BITRATE_INDEX_INTERNAL, autoBitrate);

            return bitrateDescriptors;
        }

        /**
         * Audio tracks are copied one to one, in source order, with no synthetic entry added.
         */
        private List<PlaybackSettingsDescriptor> createAudioTrackDescriptors() {
            List<PlaybackSettingsDescriptor> audioTrackDescriptors = new ArrayList<>();
            boolean hasSelectedAudioTrack = false;
            for (int i = 0; i < trackInfo.audioTracks().size(); ++i) {
                SelectableAudioTrack at = trackInfo.audioTracks().get(i);
                if (!hasSelectedAudioTrack && at.isSelected()) {
                    hasSelectedAudioTrack = true;
                }
                PlaybackSettingsDescriptor ap = new PlaybackSettingsDescriptor(at.getTitle(), at.getTag(), at.isSelected(), true);
                audioTrackDescriptors.add(ap);
            }
            return audioTrackDescriptors;
        }

        /**
         * Example: sources [English unselected, German unselected] give [Off selected, English,
         * German]; if German were selected, Off would be unselected.
         */
        private List<PlaybackSettingsDescriptor> createSubtitleDescriptors() {
            List<PlaybackSettingsDescriptor> subtitleDescriptors = new ArrayList<>();
            boolean hasSelectedSubtitle = false;
            for (int i = 0; i < trackInfo.subtitles().size(); ++i) {
                SelectableSubtitle st = trackInfo.subtitles().get(i);

                PlaybackSettingsDescriptor sp = new PlaybackSettingsDescriptor(st.getTitle(), st.getTag(), st.isSelected(), true);
                subtitleDescriptors.add(sp);

                if (!hasSelectedSubtitle && st.isSelected()) {
                    hasSelectedSubtitle = true;
                }
            }

            PlaybackSettingsDescriptor disabledSubtitles = new PlaybackSettingsDescriptor(
                    context.getString(R.string.player_settings__subtitles_off),
                    DISABLED_SUBTITLE_TAG, !hasSelectedSubtitle, true);
            subtitleDescriptors.add(DISABLED_SUBTITLE_INDEX_INTERNAL, disabledSubtitles);

            return subtitleDescriptors;
        }
    }

}
