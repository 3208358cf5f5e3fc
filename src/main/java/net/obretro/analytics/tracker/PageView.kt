/*
 * Builds analytics page-view events for the app's screens. Each factory method wraps a fixed page
 * code in a PageViewEvent, returned as ObretroEvent, and most also add a TargetData describing the
 * item on screen. The methods share no state and can be called in any order. Only startscreen also
 * fills FeedData, and it takes that from promotion TrackingMeta. Integer ids are widened to Long
 * for TargetData, and Boolean flags pass through the toInt extension before being stored.
 */
package net.obretro.analytics.tracker

import kotlin.jvm.JvmStatic
import net.obretro.analytics.tracker.events.FeedData
import net.obretro.analytics.tracker.events.TargetData
import net.obretro.analytics.tracker.utils.toInt
import net.obretro.model.promotion.TrackingMeta

object PageView {

    /**
     * Bare page view with only the page code, so target and feed stay at their null defaults.
     */
    @JvmStatic
    fun page(pageCode: String): ObretroEvent {
        return PageViewEvent(
                page = PageData(pageCode)
        )
    }

    @JvmStatic
    fun startscreen(pageCode: String, trackingMeta: TrackingMeta?, targetType: String, feedType: String, feedAlgorithm: String): ObretroEvent {
        // A null trackingMeta falls to the else branch, giving the same bare event as page().
        return if (trackingMeta != null) {
            // The campaign fills the target: TargetData.id takes the campaign's idHash and
            // targetId takes its plain id. Without a campaign the target is null.
            val targetData = if (trackingMeta.campaign != null) {
                TargetData(
                        id = trackingMeta.campaign.idHash,
                        targetId = trackingMeta.campaign.id,
                        title = trackingMeta.campaign.title,
                        type = targetType
                )
            } else null
            // The landing fills the feed with the opposite pairing: FeedData.id takes the
            // landing's plain id and feedId takes its idHash, while feedType and feedAlgorithm
            // come from the caller. Without a landing the feed is null.
            val feedData = if (trackingMeta.landing != null) {
                FeedData(
                        id = trackingMeta.landing.id,
                        feedId = trackingMeta.landing.idHash,
                        type = feedType,
                        algorithm = feedAlgorithm,
                        title = trackingMeta.landing.title
                )
            } else null
            // Target and feed are chosen independently, so the event can carry a target without a
            // feed or the reverse.
            PageViewEvent(
                    page = PageData(pageCode),
                    target = targetData,
                    feed = feedData
            )
        } else PageViewEvent(
                page = PageData(pageCode)
        )
    }

    @JvmStatic
    fun videos(categoryId: Int, sortType: String, isDownloadable: Boolean = false): ObretroEvent {
        return PageViewEvent(
                page = PageData(
                        code = "category"
                ),
                target = TargetData(
                        id = categoryId.toLong(),
                        type = "category",
                        sorting = sortType,
                        downloadable = isDownloadable.toInt()
                )
        )
    }

    /**
     * Same target shape as videos(), with the target type still "category"; only the page code
     * differs.
     */
    @JvmStatic
    fun audios(categoryId: Int, sortType: String, isDownloadable: Boolean = false): ObretroEvent {
        return PageViewEvent(
                page = PageData(
                        code = "audio_category"
                ),
                target = TargetData(
                        id = categoryId.toLong(),
                        type = "category",
                        sorting = sortType,
                        downloadable = isDownloadable.toInt()
                )
        )
    }

    /**
     * No category id is taken here, so the target id stays null and only the type and downloadable
     * flag are sent.
     */
    @JvmStatic
    fun premieres(isDownloadable: Boolean = false): ObretroEvent {
        return PageViewEvent(
                page = PageData(
                        code = "premieres_category"
                ),
                target = TargetData(
                        type = "category",
                        downloadable = isDownloadable.toInt()
                )
        )
    }

    /**
     * Both inputs are nullable. A null staticId leaves the page code null, and a null
     * featuredGroupId leaves the target id null because ?.toLong() short-circuits.
     */
    @JvmStatic
    fun section(staticId: String?, featuredGroupId: Int?): ObretroEvent {
        return PageViewEvent(
                page = PageData(
                        code = staticId
                ),
                target = TargetData(
                        id = featuredGroupId?.toLong(),
                        type = "section"
                )
        )
    }

    /**
     * Video detail screen. The isAvailable flag is what fills the drm field, and downloadable
     * comes from isDownloadable.
     */
    @JvmStatic
    fun video(videoId: Int, videoTitle: String?, deliveryType: String?, isAvailable: Boolean, isDownloadable: Boolean): ObretroEvent {
        return PageViewEvent(
                page = PageData(
                        code = "movieitem"
                ),
                target = TargetData(
                        id = videoId.toLong(),
                        title = videoTitle,
                        type = "vod",
                        deliveryType = deliveryType,
                        drm = isAvailable.toInt(),
                        downloadable = isDownloadable.toInt()
                )
        )
    }

    /**
     * isAudioBook picks the target type: true gives "audiobook" and false gives "podcast".
     */
    @JvmStatic
    fun audio(audioId: Int, audioTitle: String?, isAudioBook: Boolean, deliveryType: String?,
              isAvailable: Boolean, isDownloadable: Boolean): ObretroEvent {
        return PageViewEvent(
                page = PageData(
                        code = "audioitem"
                ),
                target = TargetData(
                        id = audioId.toLong(),
                        title = audioTitle,
                        type = if (isAudioBook) "audiobook" else "podcast",
                        deliveryType = deliveryType,
                        drm = isAvailable.toInt(),
                        downloadable = isDownloadable.toInt()
                )
        )
    }

    /**
     * Person page; a null memberTitle is passed through unchanged as the target title.
     */
    @JvmStatic
    fun person(memberId: Int, memberTitle: String?): ObretroEvent {
        return PageViewEvent(
                page = PageData(
                        code = "person"
                ),
                target = TargetData(
                        id = memberId.toLong(),
                        title = memberTitle,
                        type = "person"
                )
        )
    }

    /**
     * Collection page with only an id and a type; no title is sent.
     */
    @JvmStatic
    fun collection(collectionId: Int): ObretroEvent {
        return PageViewEvent(
                page = PageData(
                        code = "collection"
                ),
                target = TargetData(
                        id = collectionId.toLong(),
                        type = "collection"
                )
        )
    }

    /**
     * Unlike video(), this sends no drm or downloadable flag, and videoTitle must be non-null.
     */
    @JvmStatic
    fun vodTariffs(videoId: Int, videoTitle: String, deliveryType: String?): ObretroEvent {
        return PageViewEvent(
                page = PageData(
                        code = "vod_tariffs"
                ),
                target = TargetData(
                        id = videoId.toLong(),
                        title = videoTitle,
                        type = "vod",
                        deliveryType = deliveryType
                )
        )
    }

    /**
     * Audio counterpart of vodTariffs, using the same audiobook/podcast choice as audio().
     */
    @JvmStatic
    fun audioTariffs(audioId: Int, audioTitle: String?, isAudioBook: Boolean, deliveryType: String?): ObretroEvent {
        return PageViewEvent(
                page = PageData(
                        code = "audio_tariffs"
                ),
                target = TargetData(
                        id = audioId.toLong(),
                        title = audioTitle,
                        type = if (isAudioBook) "audiobook" else "podcast",
                        deliveryType = deliveryType
                )
        )
    }

    /**
     * subscriptionTariffs and subscriptionDetails build identical targets and differ only in page
     * code.
     */
    @JvmStatic
    fun subscriptionTariffs(subscriptionId: Int): ObretroEvent {
        return PageViewEvent(
                page = PageData(
                        code = "subscription_tariffs"
                ),
                target = TargetData(
                        id = subscriptionId.toLong(),
                        type = "subscription"
                )
        )
    }

    /**
     * Same id and type as subscriptionTariffs; a subscriptionId of 3 becomes target id 3L.
     */
    @JvmStatic
    fun subscriptionDetails(subscriptionId: Int): ObretroEvent {
        return PageViewEvent(
                page = PageData(
                        code = "subscription_details"
                ),
                target = TargetData(
                        id = subscriptionId.toLong(),
                        type = "subscription"
                )
        )
    }

    /**
     * Same target fields as video(), reported under the "episodes" page code.
     */
    @JvmStatic
    fun episodes(videoId: Int, videoTitle: String?, deliveryType: String?, isAvailable: Boolean, isDownloadable: Boolean): ObretroEvent {
        return PageViewEvent(
                page = PageData(
                        code = "episodes"
                ),
                target = TargetData(
                        id = videoId.toLong(),
                        title = videoTitle,
                        type = "vod",
                        deliveryType = deliveryType,
                        drm = isAvailable.toInt(),
                        downloadable = isDownloadable.toInt()
                )
        )
    }

    /**
     * Here the caller supplies the target type string directly, instead of the isAudioBook choice
     * used by audio() and audioTariffs().
     */
    @JvmStatic
    fun audioEpisodes(audioId: Int, audioTitle: String?, audioType: String, deliveryType: String?, isAvailable: Boolean, isDownloadable: Boolean): ObretroEvent {
        return PageViewEvent(
                page = PageData(
                        code = "audio_episodes"
                ),
                target = TargetData(
                        id = audioId.toLong(),
                        title = audioTitle,
                        type = audioType,
                        deliveryType = deliveryType,
                        drm = isAvailable.toInt(),
                        downloadable = isDownloadable.toInt()
                )
        )
    }

    /**
     * The target has a type and an optional category title but no id.
     */
    @JvmStatic
    fun stories(categoryTitle: String?): ObretroEvent {
        return PageViewEvent(
                page = PageData(
                        code = "stories"
                ),
                target = TargetData(
                        type = "category",
                        title = categoryTitle
                )
        )
    }

    /**
     * isCatchUp selects the target type, "catch_up" when true and "tv" otherwise; the channel id
     * becomes the target id.
     */
    @JvmStatic
    fun tvPlayer(channelId: Int, isCatchUp: Boolean): ObretroEvent {
        return PageViewEvent(
                page = PageData(
                        code = "tv_player"
                ),
                target = TargetData(
                        id = channelId.toLong(),
                        type = if (isCatchUp) "catch_up" else "tv"
                )
        )
    }

    /**
     * Only the first delivery type is reported: ["a","b"] gives "a", and a null or empty list
     * gives null through firstOrNull.
     */
    @JvmStatic
    fun vodPlayer(videoId: Int, videoTitle: String?, deliveryTypes: List<String>?): ObretroEvent {
        return PageViewEvent(
                page = PageData(
                        code = "vod_player"
                ),
                target = TargetData(
                        id = videoId.toLong(),
                        title = videoTitle,
                        type = "vod",
                        deliveryType = deliveryTypes?.firstOrNull()
                )
        )
    }

    /**
     * featured() and featuredGroup() share the target type "featured" and differ only in page
     * code.
     */
    @JvmStatic
    fun featured(groupId: Int): ObretroEvent {
        return PageViewEvent(
                page = PageData(
                        code = "featured"
                ),
                target = TargetData(
                        id = groupId.toLong(),
                        type = "featured"
                )
        )
    }

    @JvmStatic
    fun featuredGroup(groupId: Int): ObretroEvent {
        return PageViewEvent(
                page = PageData(
                        code = "featured_group"
                ),
                target = TargetData(
                        id = groupId.toLong(),
                        type = "featured"
                )
        )
    }

    /**
     * Like video(), but without the downloadable flag.
     */
    @JvmStatic
    fun reviews(videoId: Int, videoTitle: String?, deliveryType: String?, isAvailable: Boolean): ObretroEvent {
        return PageViewEvent(
                page = PageData(
                        code = "reviews"
                ),
                target = TargetData(
                        id = videoId.toLong(),
                        title = videoTitle,
                        type = "vod",
                        deliveryType = deliveryType,
                        drm = isAvailable.toInt()
                )
        )
    }
}
