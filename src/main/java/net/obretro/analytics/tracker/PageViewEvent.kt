/*
 * Page-view payload whose page, target and feed parts are all optional, serialised by Gson under
 * those names.
 */
package net.obretro.analytics.tracker

import com.google.gson.annotations.SerializedName
import net.obretro.analytics.tracker.events.FeedData
import net.obretro.analytics.tracker.events.TargetData

data class PageViewEvent(
        @SerializedName("page")
        val page: PageData? = null,
        @SerializedName("target")
        val target: TargetData? = null,
        @SerializedName("feed")
        val feed: FeedData? = null
) : ObretroEvent()
