/*
 * Builds the analytics parameters for a Chromecast playback event, filling the bundle once in the
 * constructor from the title, subtitle and content type, and always reporting the same event name.
 */
package net.obretro.analytics.firebase.events.remote

import android.os.Bundle

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent
import net.obretro.model.CatalogueContentType

class ChromecastPlay(id: Int = -1, parentId: Int = -1, title : String, subtitle : String, objectType : CatalogueContentType) : FirebaseAnalyticsEvent {

    private val TITLE = "play_chromecast"

    override val params: Bundle = Bundle()

    init {
        // An empty title or subtitle is left out of the bundle rather than sent blank.
        if (title.isNotEmpty()) {
            params.putString("title", title)
        }

        if (subtitle.isNotEmpty()) {
            params.putString("title_episode", subtitle)
        }

        when (objectType) {
            CatalogueContentType.VIDEO -> {
                // A parentId other than -1 marks an episode: parentId 10 with id 42 gives
                // object_id 10 and episode_id 42, while without a parentId the id alone becomes
                // object_id.
                if (parentId != -1) {
                    params.putInt("object_id", parentId)
                    params.putInt("episode_id", id)
                } else {
                    params.putInt("object_id", id)
                }
            }

            CatalogueContentType.TV_CHANNEL -> {
                params.putInt("channel_id", id)
            }

            else -> {
            }
        }
    }

    override val title: String get() {
        return TITLE
    }
}
