/*
 * Holds the bitrate, audio and subtitle choices of a playable item as lists of selectable tracks,
 * and each track's own isSelected flag carries the selection. The select methods match a
 * resolution, tag or language code, then call selectTrack so that only the matched entry in its
 * list stays flagged. The selected getters read the flags back, taking the first flagged entry.
 * Builder wraps raw model tracks into these lists.
 */
package net.obretro.player

import net.obretro.model.player.AudioTrack
import net.obretro.model.player.Bitrate
import net.obretro.model.player.MediaType
import net.obretro.model.player.PlayerContentType
import net.obretro.model.player.Subtitles
import net.obretro.player.track.LocalizedSelectableTrack
import net.obretro.player.track.SelectableAudioTrack
import net.obretro.player.track.SelectableBitrate
import net.obretro.player.track.SelectableSubtitles
import net.obretro.player.track.SelectableTrack
import net.obretro.player.track.TaggedSelectableTrack
import kotlin.math.abs

class PlayableTrackInfo constructor(
        val bitrates: List<SelectableBitrate>,
        val audioTracks: List<SelectableAudioTrack>,
        val subtitles: List<SelectableSubtitles>
) {
    /**
     * Empty track info: every getter returns null and every select call matches nothing.
     */
    constructor() : this(emptyList(), emptyList(), emptyList())

    val selectedBitrate: SelectableBitrate?
        get() = findSelection(bitrates)

    val selectedAudioTrack: SelectableAudioTrack?
        get() = findSelection(audioTracks)

    val selectedSubtitles: SelectableSubtitles?
        get() = findSelection(subtitles)

    /**
     * Zero clears every bitrate. Otherwise an exact resolution match wins, the last one if several
     * share it. Failing that, the nearest resolution is picked, keeping the first on ties. With
     * bitrates 360, 720, 1080 and a request of 900, the diffs are 540, 180, 180, so 720 is
     * selected.
     */
    fun selectBitrateByResolution(resolution: Int) {
        if (resolution == 0) {
            bitrates.forEach { it.isSelected = false }
            return
        }

        var exactMatchIndex = -1
        bitrates.forEachIndexed { i, bitrate ->
            if (resolution == bitrate.resolution) exactMatchIndex = i
        }

        if (exactMatchIndex != -1) {
            selectTrack(bitrates, exactMatchIndex)
        } else {
            var closestIndex = -1
            var closestDiff = 0
            bitrates.forEachIndexed { i, bitrate ->
                val diff = abs(resolution - bitrate.resolution)
                if (closestIndex == -1 || diff < closestDiff) {
                    closestIndex = i
                    closestDiff = diff
                }
            }

            // closestIndex stays -1 only when bitrates is empty, and selectTrack then flags no
            // entry.
            selectTrack(bitrates, closestIndex)
        }
    }

    /**
     * A tag with no match clears the bitrate selection, and the matched track is not returned.
     */
    fun selectBitrateByTag(tag: String) {
        selectByTag(bitrates, tag, true)
    }

    /**
     * Passes false, so an unknown tag keeps the current audio track and null is returned.
     */
    fun selectAudioTrackByTag(tag: String): SelectableAudioTrack? {
        return selectByTag(audioTracks, tag, false)
    }

    fun selectSubtitleByTag(tag: String): SelectableSubtitles? {
        return selectByTag(subtitles, tag, true)
    }

    fun selectAudioTrackByLanguage(normalizedLanguageCode: String): SelectableAudioTrack? {
        return selectByLanguageCode(audioTracks, normalizedLanguageCode, false)
    }

    fun selectSubtitleByLanguage(normalizedLanguageCode: String): SelectableSubtitles? {
        return selectByLanguageCode(subtitles, normalizedLanguageCode, true)
    }

    private fun <T : SelectableTrack> findSelection(variants: List<T>): T? {
        for (v in variants) {
            if (v.isSelected) return v
        }
        return null
    }

    /**
     * Tags are matched case-insensitively, and the last match wins. With no match the method
     * returns null, and it clears the list only when overrideSelection is true.
     */
    private fun <T : TaggedSelectableTrack> selectByTag(
            variants: List<T>,
            tag: String,
            overrideSelection: Boolean
    ): T? {
        var selected = false
        var matchIndex = 0
        variants.forEachIndexed { i, v ->
            if (tag.equals(v.tag, ignoreCase = true)) {
                selected = true
                matchIndex = i
            }
        }

        if (selected) {
            return selectTrack(variants, matchIndex)
        } else if (overrideSelection) {
            clearSelection(variants)
        }
        return null
    }

    /**
     * Same matching and clearing rules as selectByTag, compared against each track's normalized
     * language code.
     */
    private fun <T : LocalizedSelectableTrack> selectByLanguageCode(
            variants: List<T>,
            normalizedLanguageCode: String,
            overrideSelection: Boolean
    ): T? {
        var selected = false
        var matchIndex = 0
        variants.forEachIndexed { i, v ->
            if (normalizedLanguageCode.equals(v.getNormalizedLanguageCode(), ignoreCase = true)) {
                selected = true
                matchIndex = i
            }
        }

        if (selected) {
            return selectTrack(variants, matchIndex)
        } else if (overrideSelection) {
            clearSelection(variants)
        }
        return null
    }

    /**
     * Rewrites every flag, so at most one track stays selected. An index outside the list
     * deselects all and returns null.
     */
    private fun <T : SelectableTrack> selectTrack(tracks: List<T>, targetIndex: Int): T? {
        var selectedTrack: T? = null
        tracks.forEachIndexed { index, track ->
            track.isSelected = (index == targetIndex)
            if (track.isSelected) {
                selectedTrack = track
            }
        }
        return selectedTrack
    }

    private fun <T : SelectableTrack> clearSelection(tracks: List<T>) {
        tracks.forEach { it.isSelected = false }
    }

    class Builder(private val mediaType: MediaType, private val contentType: PlayerContentType?) {

        private var bitrates: List<SelectableBitrate> = emptyList()
        private var audioTracks: List<SelectableAudioTrack> = emptyList()
        private var subtitles: List<SelectableSubtitles> = emptyList()

        fun bitrates(bitrates: List<Bitrate>): Builder {
            // Sorted ascending, so a nearest-resolution tie in selectBitrateByResolution goes to
            // the lower resolution. A resolution of 720 is passed the string "720p", and nothing
            // starts selected.
            this.bitrates = bitrates
                    .sortedBy { it.resolution }
                    .map { SelectableBitrate(it, "${it.resolution}p", null, false) }
            return this
        }

        fun audioTracks(audioTracks: List<AudioTrack>): Builder {
            // Normalized language codes are used only for HLS on linear, DVR or catch-up TV
            // content. Every other case uses the language tag.
            val supportsNormalized = mediaType == MediaType.HLS && (
                    contentType == PlayerContentType.TV_LINEAR_CHANNEL ||
                            contentType == PlayerContentType.TV_DVR_CHANNEL ||
                            contentType == PlayerContentType.TV_DVR_CATCHUP
                    )

            var noSelection = true
            this.audioTracks = audioTracks.map {
                val code = if (supportsNormalized) it.normalizedLanguageCode else it.languageTag
                // Only the first active track is selected, and later active tracks start
                // unselected.
                val selected = it.isActive && noSelection
                if (it.isActive) {
                    noSelection = false
                }
                SelectableAudioTrack(it, code, null, selected)
            }
            return this
        }

        fun subtitles(subtitles: List<Subtitles>): Builder {
            // Unsupported subtitles are dropped before wrapping, and none is preselected.
            this.subtitles = subtitles.filter { it.isSupported() }
                    .map { SelectableSubtitles(it, it.languageTag, null, false) }
            return this
        }

        fun build(): PlayableTrackInfo {
            return PlayableTrackInfo(bitrates, audioTracks, subtitles)
        }
    }
}
