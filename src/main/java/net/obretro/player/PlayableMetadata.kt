/*
 * Describes a playable item for the player: its own, parent and neighbouring media descriptors,
 * its titles, image and content type, its flags, and optional statistics, advert and counter URLs.
 * The derived checks only read these nullable fields. The companion factories build partly filled
 * instances for cases where little is known about the item.
 */
package net.obretro.player

import kotlin.jvm.JvmStatic
import net.obretro.model.Image
import net.obretro.model.ObjectDescriptor
import net.obretro.model.player.HierarchyTitles
import net.obretro.model.player.PlayerContentType

class PlayableMetadata(
    val media: ObjectDescriptor?,
    val parentMedia: ObjectDescriptor?,
    val previousMedia: ObjectDescriptor?,
    val nextMedia: ObjectDescriptor?,
    val titles: HierarchyTitles?,
    val image: Image?,
    val contentType: PlayerContentType?,
    val isLive: Boolean,
    val isEmbed: Boolean,
    val isFavorite: Boolean,
    val adlistUrl: String?,
    val wssUrl: String?,
    val bigTvUrl: String?,
    val playbackWindow: PlaybackWindow<*>?
) {

    /**
     * The content type decides when present; otherwise a live item is not seekable and anything
     * else is, so empty() yields a seekable value.
     */
    val isSeekable: Boolean get() = contentType?.isSeekable ?: !isLive

    fun hasParentMedia(): Boolean = (parentMedia != null)

    fun hasPreviousMedia(): Boolean = (previousMedia != null)

    fun hasNextMedia(): Boolean = (nextMedia != null)

    /**
     * A parent alone does not make a series; only a previous or next neighbour does.
     */
    fun isSeries(): Boolean = hasPreviousMedia() || hasNextMedia()

    /**
     * Null and empty strings both count as no URL, and the two checks below follow the same rule.
     */
    fun hasAdvertUrl(): Boolean = (!adlistUrl.isNullOrEmpty())

    fun hasWssUrl(): Boolean = (!wssUrl.isNullOrEmpty())

    fun hasBigTvUrl(): Boolean = (!bigTvUrl.isNullOrEmpty())

    companion object {

        // Every descriptor and URL is null and every flag is false, so each has* check and
        // isSeries return false.
        @JvmStatic
        fun empty(): PlayableMetadata =
            PlayableMetadata(
                media = null,
                parentMedia = null,
                previousMedia = null,
                nextMedia = null,
                titles = null,
                image = null,
                contentType = null,
                isLive = false,
                isEmbed = false,
                isFavorite = false,
                adlistUrl = null,
                wssUrl = null,
                bigTvUrl = null,
                playbackWindow = null
            )

        // Only the id, titles and content type are filled, so no advert URL, statistics URL or
        // playback window is reported for the item.
        @JvmStatic
        fun offlineMetadata(obretroId: Int, titles: HierarchyTitles, contentType: PlayerContentType): PlayableMetadata =
            PlayableMetadata(
                media = ObjectDescriptor.obretroObject(obretroId),
                parentMedia = null,
                previousMedia = null,
                nextMedia = null,
                titles = titles,
                image = null,
                contentType = contentType,
                isLive = false,
                isEmbed = false,
                isFavorite = false,
                adlistUrl = null,
                wssUrl = null,
                bigTvUrl = null,
                playbackWindow = null
            )

        // Carries only the statistics URL; hasWssUrl still returns false when that URL is null or
        // empty.
        @JvmStatic
        fun storyMetadata(wssUrl: String?): PlayableMetadata =
            PlayableMetadata(
                media = null,
                parentMedia = null,
                previousMedia = null,
                nextMedia = null,
                titles = null,
                image = null,
                contentType = null,
                isLive = false,
                isEmbed = false,
                isFavorite = false,
                adlistUrl = null,
                wssUrl = wssUrl,
                bigTvUrl = null,
                playbackWindow = null
            )
    }
}
