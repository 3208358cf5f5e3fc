/*
 * Builds click events for a video or audio item. Each public factory starts from getBaseParams,
 * which picks the item's kind and fills type, id and name into a fresh bundle; the factory then
 * adds its own keys and wraps the bundle in a SimpleEvent with a fixed title. An item that is not
 * a CompactVideo, CompactAudio or Audio makes every factory throw UnsupportedOperationException
 * before any event is built.
 */
package net.obretro.analytics.firebase.events.itemclick

import android.os.Bundle
import androidx.core.os.bundleOf

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent
import net.obretro.analytics.firebase.events.SimpleEvent
import net.obretro.model.Audio
import net.obretro.model.CompactAudio
import net.obretro.model.CompactVideo
import net.obretro.model.Episode

object ItemClickAction {

    /**
     * Keys shared by every event built here; changing one renames that parameter in all of them.
     */
    private const val PARAM_ID = "item_id"
    private const val PARAM_NAME = "item_name"
    private const val PARAM_TYPE = "item_type"
    private const val PARAM_EPISODE_ID = "episode_id"
    private const val PARAM_EPISODE_NAME = "episode_name"
    private const val PARAM_DOWNLOAD_AVAILABLE = "download_available"
    private const val PARAM_STATUS = "status"
    private const val PARAM_SOURCE = "source"

    @JvmStatic
    fun trailer(item: Any): FirebaseAnalyticsEvent {
        // Item is typed Any so Java callers can pass any model; the kind is only checked at run
        // time.
        val params = getBaseParams(item)
        return SimpleEvent("click_trailer", params)
    }

    @JvmStatic
    fun share(item: Any): FirebaseAnalyticsEvent {
        val params = getBaseParams(item)
        return SimpleEvent("click_share", params)
    }

    @JvmStatic
    fun vote(item: Any, isLiked: Boolean): FirebaseAnalyticsEvent {
        val params = getBaseParams(item)
        // Example: vote(audiobook, true) gives click_vote with item_type audiobook, item_id,
        // item_name and status liked.
        params.putString(PARAM_STATUS, if (isLiked) "liked" else "unliked")
        return SimpleEvent("click_vote", params)
    }

    @JvmStatic
    fun favorite(item: Any, addedToFavorites: Boolean): FirebaseAnalyticsEvent {
        val params = getBaseParams(item)
        val status = if (addedToFavorites) "added_to_favorites" else "removed_from_favorites"
        params.putString(PARAM_STATUS, status)
        return SimpleEvent("click_favorite", params)
    }

    @JvmStatic
    @JvmOverloads
    fun play(
        item: Any,
        episode: Episode? = null,
        source: EventSource = EventSource.LOCAL
    ): FirebaseAnalyticsEvent {
        val params = getBaseParams(item)
        // Episode keys are only present when an episode is given, so a plain play carries just the
        // base keys and source.
        if (episode != null) {
            params.putInt(PARAM_EPISODE_ID, episode.id)
            params.putString(PARAM_EPISODE_NAME, episode.title)
        }
        // LOCAL writes the source key with a null value, so the key still exists in the bundle;
        // AUTO writes android_auto.
        params.putString(PARAM_SOURCE, source.value)

        return SimpleEvent("click_play", params)
    }

    @JvmStatic
    fun download(item: Any, downloadAvailable: Boolean): FirebaseAnalyticsEvent {
        val params = getBaseParams(item)
        // Stored as a boolean, not a string, unlike status in vote and favorite.
        params.putBoolean(PARAM_DOWNLOAD_AVAILABLE, downloadAvailable)
        return SimpleEvent("click_download", params)
    }

    @JvmStatic
    fun downloadSeries(item: Any, downloadAvailable: Boolean): FirebaseAnalyticsEvent {
        val params = getBaseParams(item)
        params.putBoolean(PARAM_DOWNLOAD_AVAILABLE, downloadAvailable)
        return SimpleEvent("click_download_series", params)
    }

    @JvmStatic
    fun downloadEpisode(
        item: Any,
        episode: Episode,
        downloadAvailable: Boolean
    ): FirebaseAnalyticsEvent {
        val params = getBaseParams(item)
        params.putBoolean(PARAM_DOWNLOAD_AVAILABLE, downloadAvailable)
        // Here the episode is required, so these keys are always present, unlike in play.
        params.putInt(PARAM_EPISODE_ID, episode.id)
        params.putString(PARAM_EPISODE_NAME, episode.title)
        return SimpleEvent("click_download_episode", params)
    }

    /**
     * An Audio is unwrapped to its compactAudio, so both audio forms produce identical base keys.
     */
    private fun getBaseParams(item: Any) = when (item) {
        is CompactVideo -> getVideoBaseParams(item)
        is CompactAudio -> getAudioBaseParams(item)
        is Audio -> getAudioBaseParams(item.compactAudio)
        else -> throw UnsupportedOperationException("Item should be video or audio!")
    }

    private fun getVideoBaseParams(video: CompactVideo): Bundle {
        // bundleOf infers each value's type, so item_id is stored with whatever type the model's
        // id has.
        return bundleOf(
            PARAM_TYPE to ItemType.getItemType(video).value,
            PARAM_ID to video.id,
            PARAM_NAME to video.title
        )
    }

    private fun getAudioBaseParams(audio: CompactAudio): Bundle {
        return bundleOf(
            PARAM_TYPE to ItemType.getItemType(audio).value,
            PARAM_ID to audio.id,
            PARAM_NAME to audio.title
        )
    }
}
