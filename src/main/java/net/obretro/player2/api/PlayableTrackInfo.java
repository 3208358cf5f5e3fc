/*
 * Holds the bitrates, audio tracks and subtitles offered for one playable, with each list item
 * carrying its own selected flag. The Builder converts raw model lists into selectable items,
 * sorting bitrates by resolution and dropping unusable subtitles, and build copies them into a new
 * instance. Selecting by tag or language rewrites the flag of every item in the list, so a later
 * call replaces an earlier choice. The getters then report the first selected item.
 */
package net.obretro.player2.api;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.obretro.model2.player.AudioTrack;
import net.obretro.model2.player.Bitrate;
import net.obretro.model2.player.Subtitle;
import net.obretro.player2.api.track.LocalizedSelectable;
import net.obretro.player2.api.track.Selectable;
import net.obretro.player2.api.track.SelectableAudioTrack;
import net.obretro.player2.api.track.SelectableBitrate;
import net.obretro.player2.api.track.SelectableSubtitle;
import net.obretro.player2.api.track.TaggedSelectable;

import org.parceler.Parcel;

@Parcel
public class PlayableTrackInfo {

    /**
     * Fields start as empty lists and are package-visible so Parceler code in this package can
     * assign them.
     */
    List<SelectableBitrate> bitrates = new ArrayList<>();
    List<SelectableAudioTrack> audioTracks = new ArrayList<>();
    List<SelectableSubtitle> subtitles = new ArrayList<>();

    /**
     * Returns the stored list itself, so changes made by the caller change this object.
     */
    public List<SelectableBitrate> bitrates() {
        return bitrates;
    }

    public List<SelectableAudioTrack> audioTracks() {
        return audioTracks;
    }

    public List<SelectableSubtitle> subtitles() {
        return subtitles;
    }

    /**
     * Null when no bitrate is marked selected, including when the list is empty.
     */
    @Nullable
    public SelectableBitrate getSelectedBitrate() {
        return findSelection(bitrates);
    }

    @Nullable
    public SelectableAudioTrack getSelectedAudioTrack() {
        return findSelection(audioTracks);
    }

    @Nullable
    public SelectableSubtitle getSelectedSubtitle() {
        return findSelection(subtitles);
    }

    /**
     * Matching ignores case, so "720P" selects an item tagged "720p".
     */
    public void selectBitrateByTag(@NonNull String tag) {
        selectByTag(bitrates, tag);
    }

    public void selectAudioTrackByTag(@NonNull String tag) {
        selectByTag(audioTracks, tag);
    }

    public void selectSubtitleByTag(@NonNull String tag) {
        selectByTag(subtitles, tag);
    }

    /**
     * Compares against each track's language code, ignoring case.
     */
    public void selectAudioTrackByLanguage(@NonNull String languageCode) {
        selectByLanguageCode(audioTracks, languageCode);
    }

    public void selectSubtitleByLanguage(@NonNull String languageCode) {
        selectByLanguageCode(subtitles, languageCode);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PlayableTrackInfo: ");
        builder.append(bitrates.size()).append(" bitrates, ");
        builder.append(audioTracks.size()).append(" audio tracks, ");
        builder.append(subtitles.size()).append(" subtitles.");
        return builder.toString();
    }

    /**
     * Scans in list order and returns the first selected item, or null when none is selected.
     */
    private static <T extends Selectable> T findSelection(@NonNull List<T> variants) {
        T selection = null;
        for (T variant : variants) {
            if (variant.isSelected()) {
                selection = variant;
                break;
            }
        }
        return selection;
    }

    /**
     * Every item's flag is overwritten, so an unmatched tag clears all selections, and any items
     * with equal tags all become selected. The return value tells whether anything matched.
     */
    private static boolean selectByTag(@NonNull List<? extends TaggedSelectable> variants, @NonNull String tag) {
        boolean isFound = false;
        for (TaggedSelectable variant : variants) {
            boolean isSelected = tag.equalsIgnoreCase(variant.getTag());
            variant.setSelected(isSelected);
            if (!isFound && isSelected) {
                isFound = true;
            }
        }
        return isFound;
    }

    /**
     * Same rewrite-every-flag rule as tag selection, keyed on language code; returns whether any
     * item matched.
     */
    private static boolean selectByLanguageCode(@NonNull List<? extends LocalizedSelectable> variants, @NonNull String languageCode) {
        boolean isFound = false;
        for (LocalizedSelectable variant : variants) {
            boolean isSelected = languageCode.equalsIgnoreCase(variant.getLanguageCode());
            variant.setSelected(isSelected);
            if (!isFound && isSelected) {
                isFound = true;
            }
        }
        return isFound;
    }

    private static boolean isSubtitleValid(Subtitle subtitle) {
        // TextUtils.isEmpty treats a null URL as empty, so subtitles without a URL are rejected.
        return !TextUtils.isEmpty(subtitle.getUrl());
    }

    private static boolean isSubtitleSupported(SelectableSubtitle subtitle) {
        // Only subtitles whose type is 1 are kept.
        return (subtitle.getType() == 1);
    }


    /**
     * Each setter replaces its list wholesale, and all three lists must be set before build,
     * because an unset list stays null and build adds it to the instance.
     */
    public static class Builder {
        private List<SelectableBitrate> bitrates;
        private List<SelectableAudioTrack> audioTracks;
        private List<SelectableSubtitle> subtitles;

        /**
         * The input is copied into a new list, so later changes to the caller's list do not reach
         * the builder; null gives an empty list.
         */
        public Builder selectableBitrates(List<SelectableBitrate> bitrates) {
            this.bitrates = new ArrayList<>();
            if (bitrates != null) {
                this.bitrates.addAll(bitrates);
            }
            return this;
        }

        public Builder selectableAudioTracks(List<SelectableAudioTrack> audioTracks) {
            this.audioTracks = new ArrayList<>();
            if (audioTracks != null) {
                this.audioTracks.addAll(audioTracks);
            }
            return this;
        }

        public Builder selectableSubtitles(List<SelectableSubtitle> subtitles) {
            this.subtitles = new ArrayList<>();
            if (subtitles != null) {
                this.subtitles.addAll(subtitles);
            }
            return this;
        }

        /**
         * Bitrates are sorted ascending by resolution on a copy, tagged with the resolution plus
         * "p", and left unselected. For example, resolutions 1080, 480 and 720 yield tags "480p",
         * "720p" and "1080p" in that order.
         */
        public Builder bitrates(List<Bitrate> bitrates) {
            List<SelectableBitrate> selectableBitrates = new ArrayList<>();
            if (bitrates != null) {
                List<Bitrate> sortedBitrates = new ArrayList<>(bitrates);
                Collections.sort(sortedBitrates, new Comparator<Bitrate>() {
                    @Override
                    public int compare(Bitrate lhs, Bitrate rhs) {
                        return (lhs.resolution - rhs.resolution);
                    }
                });
                for (Bitrate bitrate : sortedBitrates) {
                    String tag = bitrate.resolution + "p";
                    SelectableBitrate selectableBitrate = new SelectableBitrate(bitrate, tag, false);
                    selectableBitrates.add(selectableBitrate);
                }
            }
            this.bitrates = selectableBitrates;
            return this;
        }

        /**
         * Each track is wrapped in input order, and null input gives an empty list.
         */
        public Builder audioTracks(List<AudioTrack> audioTracks) {
            List<SelectableAudioTrack> selectableAudioTracks = new ArrayList<>();
            if (audioTracks != null) {
                for (AudioTrack audioTrack : audioTracks) {
                    SelectableAudioTrack selectableAudioTrack = new SelectableAudioTrack(audioTrack);
                    selectableAudioTracks.add(selectableAudioTrack);
                }
            }
            this.audioTracks = selectableAudioTracks;
            return this;
        }

        /**
         * Subtitles pass two filters: an empty URL is rejected before wrapping, and the type check
         * runs on the wrapper. Inputs with an empty URL, type 2 and type 1 keep only the type 1
         * entry, unselected.
         */
        public Builder subtitles(List<Subtitle> subtitles) {
            List<SelectableSubtitle> selectableSubtitles = new ArrayList<>();
            if (subtitles != null) {
                for (Subtitle subtitle : subtitles) {
                    if (!isSubtitleValid(subtitle)) {
                        continue;
                    }
                    SelectableSubtitle selectableSubtitle = new SelectableSubtitle(subtitle, false);
                    if (isSubtitleSupported(selectableSubtitle)) {
                        selectableSubtitles.add(selectableSubtitle);
                    }
                }
            }
            this.subtitles = selectableSubtitles;
            return this;
        }

        /**
         * The builder's lists are copied into the new instance's own lists, so the two do not
         * share list objects, though they do share the elements.
         */
        public PlayableTrackInfo build() {
            PlayableTrackInfo trackInfo = new PlayableTrackInfo();
            trackInfo.bitrates.addAll(bitrates);
            trackInfo.audioTracks.addAll(audioTracks);
            trackInfo.subtitles.addAll(subtitles);
            return trackInfo;
        }
    }
}
