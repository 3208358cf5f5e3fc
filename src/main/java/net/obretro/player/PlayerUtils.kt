/*
 * Stateless helpers for the player, callable statically from Java. They turn the integer
 * video-state codes defined here into VideoState values or debug names, cut file names from URLs,
 * and keep API tracks whose tags the CDN also lists. They also derive start positions and series
 * subtitles, and decide on forced subtitles by comparing audio and subtitle language codes.
 */
package net.obretro.player

import java.util.concurrent.TimeUnit
import net.obretro.model.advert.VideoState
import net.obretro.model.player.AudioTrack
import net.obretro.model.player.BaseStream
import net.obretro.model.player.HierarchyTitles
import net.obretro.model.player.MediaType
import net.obretro.player.track.SelectableSubtitles
import net.obretro.player.track.TaggedSelectableTrack

object PlayerUtils {

    const val VIDEO_STATE_UNKNOWN = -1
    const val VIDEO_STATE_PLAY = 1
    const val VIDEO_STATE_PLAY_EXTERNAL = 2
    const val VIDEO_STATE_PAUSE = 3
    const val VIDEO_STATE_PAUSE_EXTERNAL = 4

    const val INDEX_UNSET = -1
    const val TIME_UNSET = -9223372036854775807L

    @JvmStatic
    fun getInteractiveVideoState(videoState: Int): VideoState? = when (videoState) {
        VIDEO_STATE_PLAY, VIDEO_STATE_PLAY_EXTERNAL -> VideoState.PLAY
        VIDEO_STATE_PAUSE, VIDEO_STATE_PAUSE_EXTERNAL -> VideoState.PAUSE
        else -> null
    }

    @JvmStatic
    fun getAdvertVideoState(videoState: Int): VideoState? = when (videoState) {
        VIDEO_STATE_PLAY, VIDEO_STATE_PLAY_EXTERNAL -> VideoState.PLAY
        // Unlike the interactive mapping, VIDEO_STATE_PAUSE_EXTERNAL gives null here, as do
        // unknown codes.
        VIDEO_STATE_PAUSE -> VideoState.PAUSE
        else -> null
    }

    @JvmStatic
    fun extractMediaFileName(url: String): String {
        val argsStart = url.lastIndexOf("?")
        val urlWithoutArguments = url.substring(0, if (argsStart == -1) url.length else argsStart)
        val fileNameStart = urlWithoutArguments.lastIndexOf('/') + 1
        val fileNameEnd = urlWithoutArguments.length
        return urlWithoutArguments.substring(fileNameStart, fileNameEnd)
    }

    @JvmStatic
    fun isImageMediaType(mediaType: MediaType): Boolean {
        return mediaType == MediaType.JPEG || mediaType == MediaType.PNG
    }

    @JvmStatic
    fun <T : TaggedSelectableTrack> intersectTracks(
        apiTracks: List<T>,
        cdnTrackTags: Set<String>
    ): List<T> {
        // Null or empty tags are never collected, so tracks with such tags never survive the
        // intersection.
        val apiTrackTags = hashSetOf<String>()
        for (videoTrack in apiTracks) {
            val tag = videoTrack.tag
            if (!tag.isNullOrEmpty()) {
                apiTrackTags.add(tag)
            }
        }

        // Intersects a copy, so the caller's set is left as it was.
        val applicableTrackIds = HashSet(cdnTrackTags).apply {
            retainAll(apiTrackTags)
        }
        val intersectedTracks = mutableListOf<T>()

        // A second pass keeps API order and every API track with a matching tag, duplicates
        // included.
        for (track in apiTracks) {
            if (applicableTrackIds.contains(track.tag)) {
                intersectedTracks.add(track)
            }
        }

        return intersectedTracks
    }

    @JvmStatic
    fun extractStartPosition(stream: BaseStream): Long {
        // Live streams start at 0; otherwise seconds become milliseconds, so 90 gives 90000.
        return if (stream.live) 0L else TimeUnit.SECONDS.toMillis(stream.startPositionInSeconds.toLong())
    }

    @JvmStatic
    fun formatSeriesSubtitle(titles: HierarchyTitles): String {
        // Null or blank titles are skipped: "S2" and "E5" give "S2, E5", one title gives itself,
        // and none gives an empty string.
        val subtitles = mutableListOf<String>().apply {
            val seasonTitle = titles.seasonTitle
            if (!seasonTitle.isNullOrBlank()) {
                add(seasonTitle)
            }
            val episodeTitle = titles.episodeTitle
            if (!episodeTitle.isNullOrBlank()) {
                add(episodeTitle)
            }
        }
        return subtitles.joinToString(", ")
    }

    @JvmStatic
    fun isForcedSubtitleNeeded(playable: TrackPlayable, audioTrack: AudioTrack): Boolean {
        // No subtitle requirement or no audio language means false. Otherwise the result is true
        // when nothing is selected, or when the selected subtitles' language equals the audio's
        // ignoring case, e.g. "en" and "EN".
        if (!audioTrack.isSubtitlesRequired) return false

        val audioTrackLanguageCode: String? = audioTrack.normalizedLanguageCode
        if (audioTrackLanguageCode.isNullOrEmpty()) return false

        return playable.trackInfo.selectedSubtitles
            ?.let {
                audioTrackLanguageCode.equals(it.normalizedLanguageCode, ignoreCase = true)
            }
            ?: true // subtitles are disabled
    }

    @JvmStatic
    fun findForcedSubtitles(playable: TrackPlayable, audioTrack: AudioTrack): SelectableSubtitles? {
        if (!audioTrack.isSubtitlesRequired) return null

        val audioTrackLanguageCode: String? = audioTrack.normalizedLanguageCode
        if (audioTrackLanguageCode.isNullOrEmpty()) return null

        // Returns the first subtitles in list order whose language differs from the audio's,
        // ignoring case; null if all match or the list is empty.
        return playable.trackInfo.subtitles
            .firstOrNull {
                !audioTrackLanguageCode.equals(it.normalizedLanguageCode, ignoreCase = true)
            }
    }

    @JvmStatic
    fun getVideoStateString(videoState: Int): String {
        return when (videoState) {
            VIDEO_STATE_PLAY -> "VIDEO_STATE_PLAY"
            VIDEO_STATE_PLAY_EXTERNAL -> "VIDEO_STATE_PLAY_EXTERNAL"
            VIDEO_STATE_PAUSE -> "VIDEO_STATE_PAUSE"
            VIDEO_STATE_PAUSE_EXTERNAL -> "VIDEO_STATE_PAUSE_EXTERNAL"
            else -> "VIDEO_STATE_UNKNOWN"
        }
    }
}
