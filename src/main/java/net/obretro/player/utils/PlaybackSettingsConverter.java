/*
 * Turns a PlayableTrackInfo into a PlaybackSettingsInfo for a settings menu. It builds three
 * variant lists, for video bitrates, audio tracks and subtitles, and gives each a selection state
 * of SELECTED, DEFAULT or DISABLED. Each list comes from its own method, which maps the tracks to
 * variants and may put a synthetic entry at index 0: Auto for bitrates, Off for subtitles. A lone
 * unselected bitrate or audio entry is also forced to selected. Synthetic entries carry
 * AUTO_BITRATE_TAG or DISABLED_SUBTITLES_TAG so a caller can tell them from real tracks.
 */
package net.obretro.player.utils;

import android.content.Context;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.obretro.model.player.AudioTrack;
import net.obretro.model.player.Subtitles;
import net.obretro.player.InteractiveAvailability;
import net.obretro.player.PlayableTrackInfo;
import net.obretro.player.PlaybackMode;
import net.obretro.player.PlaybackSettingsInfo;
import net.obretro.player.PlaybackSettingsVariant;
import net.obretro.player.PlaybackTrackSelectionState;
import net.obretro.player.core.R;
import net.obretro.player.track.SelectableAudioTrack;
import net.obretro.player.track.SelectableBitrate;
import net.obretro.player.track.SelectableSubtitles;
import net.obretro.utils.LangUtils;

public class PlaybackSettingsConverter {

    public static final String DISABLED_SUBTITLES_TAG = "disable_subtitles";

    public static final String AUTO_BITRATE_TAG = "auto_bitrate";

    private static final int DISABLE_SUBTITLES_INDEX_INTERNAL = 0;
    private static final int AUTO_BITRATE_INDEX_INTERNAL = 0;

    /**
     * When true the bitrate list is reversed; the Auto entry is still inserted at index 0
     * afterwards.
     */
    private final boolean reverseBitrates;
    private final Context context;

    public PlaybackSettingsConverter(Context context) {
        this(context, false);
    }

    public PlaybackSettingsConverter(Context context, boolean reverseBitrates) {
        this.context = context;
        this.reverseBitrates = reverseBitrates;
    }

    public PlaybackSettingsInfo convert(
            PlayableTrackInfo trackInfo,
            PlaybackMode playbackMode,
            InteractiveAvailability interactiveAvailability
    ) {
        Pair<List<PlaybackSettingsVariant>, PlaybackTrackSelectionState> videoTrackVariants
                = createVideoTrackVariants(trackInfo);

        Pair<List<PlaybackSettingsVariant>, PlaybackTrackSelectionState> audioTrackVariants
                = createAudioTrackVariants(trackInfo);

        Pair<List<PlaybackSettingsVariant>, PlaybackTrackSelectionState> textTrackVariants
                = createTextTrackVariants(trackInfo);

        return new PlaybackSettingsInfo(
                videoTrackVariants.first,
                videoTrackVariants.second,
                audioTrackVariants.first,
                audioTrackVariants.second,
                textTrackVariants.first,
                textTrackVariants.second,
                playbackMode,
                interactiveAvailability);
    }

    private Pair<List<PlaybackSettingsVariant>, PlaybackTrackSelectionState> createVideoTrackVariants(PlayableTrackInfo trackInfo) {
        List<PlaybackSettingsVariant> variants = new ArrayList<>();
        boolean found = false;
        // found records whether any bitrate is already selected; it decides whether Auto is marked
        // selected and which state is returned.
        for (int i = 0; i < trackInfo.getBitrates().size(); i++) {
            SelectableBitrate track = trackInfo.getBitrates().get(i);
            if (!found && track.isSelected()) {
                found = true;
            }
            // The resolution becomes the variant's second tag as a decimal string.
            variants.add(new PlaybackSettingsVariant(
                    track.getTitle(), null, track.getTag(), Integer.toString(track.getResolution()),
                    track.isSelected()));
        }

        // Reversing before Auto is inserted keeps Auto first in either order.
        if (reverseBitrates) {
            Collections.reverse(variants);
        }

        // Worked case: three bitrates with none selected give Auto at index 0 marked selected,
        // four variants in all and state DEFAULT. If one bitrate is selected, Auto is unselected
        // and the state is SELECTED.
        if (variants.size() > 1) {
            String autoBitrateTitle = context.getString(R.string.player_settings__quality_auto);
            variants.add(AUTO_BITRATE_INDEX_INTERNAL, new PlaybackSettingsVariant(
                    autoBitrateTitle, null, AUTO_BITRATE_TAG, null, !found));
        } else if (!found && variants.size() == 1) {
            PlaybackSettingsVariant old = variants.remove(0);
            variants.add(new PlaybackSettingsVariant(
                    old.getTitle(), null, old.getTag1(), old.getTag2(), true));
        }

        // An empty list also gives DISABLED.
        PlaybackTrackSelectionState selectionState = variants.size() > 1
                ? found ? PlaybackTrackSelectionState.SELECTED : PlaybackTrackSelectionState.DEFAULT
                : PlaybackTrackSelectionState.DISABLED;

        return new Pair<>(variants, selectionState);
    }

    private Pair<List<PlaybackSettingsVariant>, PlaybackTrackSelectionState> createAudioTrackVariants(PlayableTrackInfo info) {
        List<PlaybackSettingsVariant> variants = new ArrayList<>();
        boolean found = false;
        for (int i = 0; i < info.getAudioTracks().size(); i++) {
            SelectableAudioTrack track = info.getAudioTracks().get(i);
            if (!found && track.isSelected()) {
                found = true;
            }
            String subtitle = null;
            // The lowercased hint is added only for tracks that require subtitles and only when
            // hasMatchingForcedSubtitles returns true.
            if (track.isSubtitlesRequired() && hasMatchingForcedSubtitles(track, info.getSubtitles())) {
                subtitle = context.getString(R.string.player_settings__with_subtitles).toLowerCase();
            }
            variants.add(new PlaybackSettingsVariant(
                    track.getTitle(), subtitle, track.getTag(), track.getNormalizedLanguageCode(),
                    track.isSelected()));
        }

        // Same rule as for bitrates: a lone unselected audio track is marked selected, here
        // replaced in place.
        if (!found && variants.size() == 1) {
            PlaybackSettingsVariant old = variants.get(0);
            variants.set(0, new PlaybackSettingsVariant(
                    old.getTitle(), old.getSubtitle(), old.getTag1(), old.getTag2(), true));
        }

        PlaybackTrackSelectionState selectionState;
        if (variants.size() > 1) {
            // Unlike the other lists, this state comes from the info's selected track rather than
            // from found: SELECTED only when a track is selected and not by default, otherwise
            // DEFAULT.
            SelectableAudioTrack selectedTrack = info.getSelectedAudioTrack();
            if (selectedTrack != null && !selectedTrack.isSelectedByDefault()) {
                selectionState = PlaybackTrackSelectionState.SELECTED;
            } else {
                selectionState = PlaybackTrackSelectionState.DEFAULT;
            }
        } else {
            selectionState = PlaybackTrackSelectionState.DISABLED;
        }

        return new Pair<>(variants, selectionState);
    }

    /**
     * Returns true as soon as one subtitle track's language code differs from the audio track's,
     * ignoring case; an empty audio language gives false. This is the same comparison
     * createTextTrackVariants uses to decide which subtitles to keep.
     */
    private static boolean hasMatchingForcedSubtitles(AudioTrack audioTrack, List<? extends Subtitles> subtitlesInfos) {
        String language = audioTrack.getNormalizedLanguageCode();
        if (LangUtils.isEmpty(language)) {
            return false;
        }
        boolean result = false;
        for (Subtitles si : subtitlesInfos) {
            if (!language.equalsIgnoreCase(si.getNormalizedLanguageCode())) {
                result = true;
                break;
            }
        }
        return result;
    }

    private Pair<List<PlaybackSettingsVariant>, PlaybackTrackSelectionState> createTextTrackVariants(PlayableTrackInfo info) {
        List<PlaybackSettingsVariant> variants = new ArrayList<>();

        AudioTrack selectedAudioTrack = info.getSelectedAudioTrack();
        // When the selected audio track requires subtitles, they count as switched on
        // automatically: tracks in the audio's own language are dropped and no Off entry is
        // offered.
        boolean isSubtitlesAutoEnabled = selectedAudioTrack != null && selectedAudioTrack.isSubtitlesRequired();

        List<SelectableSubtitles> filteredSubtitleTracks = new ArrayList<>();

        // Without a language code on the audio track nothing is filtered, but the Off entry is
        // still withheld.
        if (isSubtitlesAutoEnabled && LangUtils.isNotEmpty(selectedAudioTrack.getNormalizedLanguageCode())) {
            for (SelectableSubtitles si : info.getSubtitles()) {
                if (!selectedAudioTrack.getNormalizedLanguageCode().equalsIgnoreCase(si.getNormalizedLanguageCode())) {
                    filteredSubtitleTracks.add(si);
                }
            }
        } else {
            filteredSubtitleTracks.addAll(info.getSubtitles());
        }

        boolean found = false;
        for (SelectableSubtitles selectable : filteredSubtitleTracks) {
            variants.add(new PlaybackSettingsVariant(
                    selectable.getTitle(), null, selectable.getTag(), selectable.getNormalizedLanguageCode(),
                    selectable.isSelected()));

            if (!found && selectable.isSelected()) {
                found = true;
            }
        }

        // Off is added only when at least one subtitle remains, and it is selected exactly when no
        // subtitle is. For example, two unselected subtitles give three variants with Off
        // selected.
        if (!variants.isEmpty() && !isSubtitlesAutoEnabled) {
            String disabledSubtitlesTitle = context.getString(R.string.player_settings__subtitles_off);
            variants.add(DISABLE_SUBTITLES_INDEX_INTERNAL, new PlaybackSettingsVariant(
                    disabledSubtitlesTitle, null, DISABLED_SUBTITLES_TAG, null, !found));
        }

        // The state checks info.getSelectedSubtitles rather than found; a single subtitle left in
        // the automatic case gives DISABLED.
        PlaybackTrackSelectionState selectionState = variants.size() > 1
                ? info.getSelectedSubtitles() != null
                ? PlaybackTrackSelectionState.SELECTED
                : PlaybackTrackSelectionState.DEFAULT
                : PlaybackTrackSelectionState.DISABLED;

        return new Pair<>(variants, selectionState);
    }
}
