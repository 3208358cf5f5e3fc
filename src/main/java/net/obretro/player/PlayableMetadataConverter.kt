/*
 * Maps DefaultStream and VirtualStream responses into PlayableMetadata. Each public conversion
 * turns present ids into descriptors and leaves absent ones null. Both conversions then share two
 * private helpers, one for the big_tv counter URL and one for the live playback window. The
 * remaining fields are copied from the stream as they are.
 */
package net.obretro.player

import java.util.Date
import java.util.concurrent.TimeUnit

import net.obretro.model.Image
import net.obretro.model.ObjectDescriptor
import net.obretro.model.player.BaseStream
import net.obretro.model.player.DefaultStream
import net.obretro.model.player.VirtualStream

/**
 * Compared case-insensitively with the type of each analytics system on the stream.
 */
private const val BIG_TV_ANALYTICS_SYSTEM = "big_tv"

class PlayableMetadataConverter {

    /**
     * Overload without an image, so the result carries a null image.
     */
    fun convertObretroStream(stream: DefaultStream): PlayableMetadata =
        convertObretroStream(stream, null)

    fun convertObretroStream(stream: DefaultStream, image: Image?): PlayableMetadata {
        // Ids of zero or below mean absent, so for example a nextId of 0 yields a null descriptor
        // and hasNextMedia returns false.
        val media = if (isValidId(stream.id)) {
            ObjectDescriptor.obretroObject(stream.id)
        } else {
            null
        }

        // A parent equal to the stream's own id is dropped, so id 42 with parentId 42 gives no
        // parent media.
        val parentMedia = if (isValidId(stream.parentId) && stream.parentId != stream.id) {
            ObjectDescriptor.obretroObject(stream.parentId)
        } else {
            null
        }

        val previousMedia = if (isValidId(stream.previousId)) {
            ObjectDescriptor.obretroObject(stream.previousId)
        } else {
            null
        }

        val nextMedia = if (isValidId(stream.nextId)) {
            ObjectDescriptor.obretroObject(stream.nextId)
        } else {
            null
        }

        val bigTvUrl = findBigTvCounterUrl(stream)
        val playbackWindow = extractPlaybackWindow(stream)

        return PlayableMetadata(
            media = media,
            parentMedia = parentMedia,
            previousMedia = previousMedia,
            nextMedia = nextMedia,
            titles = stream.hierarchyTitles,
            image = image,
            contentType = stream.contentType,
            isLive = stream.live,
            isEmbed = stream.embed,
            isFavorite = stream.favorite,
            adlistUrl = stream.adlistUrl,
            wssUrl = stream.watchStatUrl,
            bigTvUrl = bigTvUrl,
            playbackWindow = playbackWindow
        )
    }

    fun convertVirtualStream(stream: VirtualStream): PlayableMetadata {
        // Virtual streams name themselves and their neighbours by string ids, where null or empty
        // means absent. They point to their parent by a numeric id that is checked like the
        // default stream's ids, but without the self-parent check.
        val media = if (!stream.virtualId.isNullOrEmpty()) {
            ObjectDescriptor.virtualObject(stream.virtualId)
        } else {
            null
        }

        val parentMedia = if (isValidId(stream.parentId)) {
            ObjectDescriptor.obretroObject(stream.parentId)
        } else {
            null
        }

        val previousMedia = if (!stream.previousId.isNullOrEmpty()) {
            ObjectDescriptor.virtualObject(stream.previousId)
        } else {
            null
        }

        val nextMedia = if (!stream.nextId.isNullOrEmpty()) {
            ObjectDescriptor.virtualObject(stream.nextId)
        } else {
            null
        }

        val bigTvUrl = findBigTvCounterUrl(stream)
        val playbackWindow = extractPlaybackWindow(stream)

        // Unlike the default-stream path, no image is attached here.
        return PlayableMetadata(
            media = media,
            parentMedia = parentMedia,
            previousMedia = previousMedia,
            nextMedia = nextMedia,
            titles = stream.hierarchyTitles,
            image = null,
            contentType = stream.contentType,
            isLive = stream.live,
            isEmbed = stream.embed,
            isFavorite = stream.favorite,
            adlistUrl = stream.adlistUrl,
            wssUrl = stream.watchStatUrl,
            bigTvUrl = bigTvUrl,
            playbackWindow = playbackWindow
        )
    }

    /**
     * A window is built only when both start and end are positive. The seconds become millisecond
     * dates, so 3600 becomes 3_600_000 ms, and seeking is bounded to that range.
     */
    private fun extractPlaybackWindow(stream: BaseStream): PlaybackWindow<*>? =
        if (stream.liveStartTimeInSeconds > 0L && stream.liveEndTimeInSeconds > 0L) {
            PlaybackWindow(
                Date(TimeUnit.SECONDS.toMillis(stream.liveStartTimeInSeconds.toLong())),
                Date(TimeUnit.SECONDS.toMillis(stream.liveEndTimeInSeconds.toLong())),
                SeekMode.BOUNDED,
                null
            )
        } else {
            null
        }

    /**
     * Takes the first analytics system whose type matches, so later matches are ignored. The
     * result is null when the list is missing, nothing matches, or the match has no URL.
     */
    private fun findBigTvCounterUrl(stream: BaseStream): String? =
        stream.analyticsSystems
            ?.find { BIG_TV_ANALYTICS_SYSTEM.equals(it.type, ignoreCase = true) }
            ?.url

    private fun isValidId(id: Int): Boolean = id > 0
}
