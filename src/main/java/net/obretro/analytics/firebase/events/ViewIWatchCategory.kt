/*
 * Builds the events for opening one of the watch-list categories. Every factory returns a fresh
 * SimpleEvent with the same title and a bundle whose only entry is category_id. Video and audio
 * lists of the same kind get distinct ids, e.g. history versus history_audio, so the two are told
 * apart only by that value.
 */
package net.obretro.analytics.firebase.events

import androidx.core.os.bundleOf

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent

object ViewIWatchCategory {

    /**
     * Shared event title for every category.
     */
    private const val TITLE = "view_iwatch_category"
    /**
     * Bundle key for the category value, the only parameter these events carry.
     */
    private const val CATEGORY_ID = "category_id"

    @JvmStatic
    fun videoHistory(): FirebaseAnalyticsEvent {
        // bundleOf builds a new Bundle on each call, so changing one event's params never affects
        // events made later.
        val params = bundleOf(CATEGORY_ID to "history")
        return SimpleEvent(TITLE, params)
    }

    @JvmStatic
    fun videoDownloads(): FirebaseAnalyticsEvent {
        val params = bundleOf(CATEGORY_ID to "downloads")
        return SimpleEvent(TITLE, params)
    }

    @JvmStatic
    fun videoFavorite(): FirebaseAnalyticsEvent {
        val params = bundleOf(CATEGORY_ID to "favorite_movies")
        return SimpleEvent(TITLE, params)
    }

    @JvmStatic
    fun channelsFavorite(): FirebaseAnalyticsEvent {
        // Channel favourites use their own id rather than sharing favorite_movies.
        val params = bundleOf(CATEGORY_ID to "favorite_channels")
        return SimpleEvent(TITLE, params)
    }

    @JvmStatic
    fun videoBought(): FirebaseAnalyticsEvent {
        val params = bundleOf(CATEGORY_ID to "bought_movies")
        return SimpleEvent(TITLE, params)
    }

    @JvmStatic
    fun audioHistory(): FirebaseAnalyticsEvent {
        // The audio ids use an audio suffix or word, so renaming one side alone keeps the two
        // streams separate.
        val params = bundleOf(CATEGORY_ID to "history_audio")
        return SimpleEvent(TITLE, params)
    }

    @JvmStatic
    fun audioDownloads(): FirebaseAnalyticsEvent {
        val params = bundleOf(CATEGORY_ID to "downloads_audio")
        return SimpleEvent(TITLE, params)
    }

    @JvmStatic
    fun audioFavorite(): FirebaseAnalyticsEvent {
        val params = bundleOf(CATEGORY_ID to "favorite_audio")
        return SimpleEvent(TITLE, params)
    }

    @JvmStatic
    fun audioBought(): FirebaseAnalyticsEvent {
        val params = bundleOf(CATEGORY_ID to "bought_audio")
        return SimpleEvent(TITLE, params)
    }
}
