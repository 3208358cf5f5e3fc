/*
 * Builds analytics click events for items picked in the app's content blocks. Each public builder
 * turns its arguments into a TargetData, either through one of three private helpers (video, audio
 * or catch-up channel) or inline, pairs it with a Feed describing the block, and returns an
 * ObjectClickEvent typed as ObretroEvent. The Feed type string identifies the block: "feed",
 * "featured", "category", "audio_category", "premieres_category" or "slider". The recommended and
 * subscription blocks carry no id or position and differ only by algorithm. Int ids are widened to
 * Long for TargetData, and the builders keep no state, so calls may happen in any order.
 */
package net.obretro.analytics.tracker.events

import net.obretro.analytics.tracker.ObretroEvent
import net.obretro.analytics.tracker.utils.toInt

object ObjectClick {

    /**
     * При клике на видео в одном из блоков "Лента"
     */
    @JvmStatic
    fun feedVideo(
        feedId: Int,
        feedPosition: Int?,
        algorithm: String,
        objectId: Int,
        objectTitle: String?,
        deliveryType: String?,
        objectPosition: Int
    ): ObretroEvent {
        val targetData = createVideoTarget(objectId, objectTitle, deliveryType, objectPosition)
        // Positional arguments fill id, position, type and algorithm, and downloadable stays null;
        // a null feedPosition passes straight through, so the position field is then null too.
        val feed = Feed(feedId, feedPosition, "feed", algorithm)
        return ObjectClickEvent(targetData, feed)
    }


    /**
     * При клике на аудиокнигу/подкаст в одном из блоков "Лента"
     */
    @JvmStatic
    @Suppress("LongParameterList")
    fun feedAudio(
        feedId: Int,
        feedPosition: Int?,
        algorithm: String,
        objectId: Int,
        isAudiobook: Boolean,
        objectTitle: String?,
        deliveryType: String?,
        objectPosition: Int
    ): ObretroEvent {
        // createAudioTarget picks the type from isAudiobook: true gives "audiobook" and false
        // gives "podcast"; title, delivery type and position are copied unchanged.
        val targetData = createAudioTarget(objectId, isAudiobook, objectTitle, deliveryType, objectPosition)
        val feed = Feed(feedId, feedPosition, "feed", algorithm)
        return ObjectClickEvent(targetData, feed)
    }

    /**
     * При клике на канал в одном из блоков "Лента"
     */
    @JvmStatic
    fun feedCatchUp(
        feedId: Int,
        feedPosition: Int?,
        algorithm: String,
        channelId: Int,
        channelTitle: String?,
        objectPosition: Int
    ): ObretroEvent {
        // Channel clicks use the catch-up target, which sets no delivery type, unlike the video
        // and audio targets.
        val targetData = createCatchUpTarget(channelId, channelTitle, objectPosition)
        val feed = Feed(feedId, feedPosition, "feed", algorithm)
        return ObjectClickEvent(targetData, feed)
    }

    /**
     * При клике на видео в блоке "Рекомендуем"
     */
    @JvmStatic
    fun feedRecommendedVideo(
        objectId: Int,
        objectTitle: String?,
        deliveryType: String?,
        objectPosition: Int
    ): ObretroEvent {
        val targetData = createVideoTarget(objectId, objectTitle, deliveryType, objectPosition)
        // Named arguments leave id and position null because this block has no feed id; the fixed
        // algorithm "recommendation" is what marks it.
        val feed = Feed(type = "feed", algorithm = "recommendation")
        return ObjectClickEvent(targetData, feed)
    }


    /**
     * При клике на аудиокнигу/подкаст в блоке "Рекомендуем"
     */
    @JvmStatic
    fun feedRecommendedAudio(
        objectId: Int,
        objectTitle: String?,
        isAudiobook: Boolean,
        deliveryType: String?,
        objectPosition: Int
    ): ObretroEvent {
        val targetData = createAudioTarget(objectId, isAudiobook, objectTitle, deliveryType, objectPosition)
        val feed = Feed(type = "feed", algorithm = "recommendation")
        return ObjectClickEvent(targetData, feed)
    }

    /**
     * При клике на видео в блоке "Смотреть с подпиской" в "Лента"
     */
    @JvmStatic
    fun feedMember(
        objectId: Int,
        objectTitle: String?,
        deliveryType: String?,
        objectPosition: Int
    ): ObretroEvent {
        val targetData = createVideoTarget(objectId, objectTitle, deliveryType, objectPosition)
        // Same feed type as the recommended block; only the fixed "obretro" algorithm tells them
        // apart.
        val feed = Feed(type = "feed", algorithm = "obretro")
        return ObjectClickEvent(targetData, feed)
    }

    /**
     * При клике на видео в одном из блоков "Лучшее в категории"
     */
    @JvmStatic
    fun featuredVideo(
        collectionId: Int,
        objectId: Int,
        objectTitle: String?,
        deliveryType: String?,
        objectPosition: Int
    ): ObretroEvent {
        val targetData = createVideoTarget(objectId, objectTitle, deliveryType, objectPosition)
        // The first positional parameter of Feed is id, so the collection id lands there; position
        // and algorithm stay null for featured blocks.
        val feed = Feed(collectionId, type = "featured")
        return ObjectClickEvent(targetData, feed)
    }

    /**
     * При клике на аудиокнигу/подкаст в одном из блоков "Лучшее в категории"
     */
    @JvmStatic
    fun featuredAudio(
        collectionId: Int,
        objectId: Int,
        isAudiobook: Boolean,
        objectTitle: String?,
        deliveryType: String?,
        objectPosition: Int
    ): ObretroEvent {
        val targetData = createAudioTarget(objectId, isAudiobook, objectTitle, deliveryType, objectPosition)
        val feed = Feed(collectionId, type = "featured")
        return ObjectClickEvent(targetData, feed)
    }

    /**
     * При клике на телеканал в одном из блоков "Лучшее в категории"
     */
    @JvmStatic
    fun featuredCatchUp(
        collectionId: Int,
        channelId: Int,
        channelTitle: String?,
        objectPosition: Int
    ): ObretroEvent {
        val targetData = createCatchUpTarget(channelId, channelTitle, objectPosition)
        val feed = Feed(collectionId, type = "featured")
        return ObjectClickEvent(targetData, feed)
    }

    /**
     * При клике на видео в блоке "Каталог"
     */
    @JvmStatic
    fun category(
        categoryId: Int,
        isDownloadable: Boolean,
        objectId: Int,
        objectTitle: String?,
        deliveryType: String?,
        objectPosition: Int
    ): ObretroEvent {
        val targetData = createVideoTarget(objectId, objectTitle, deliveryType, objectPosition)
        // Feed stores downloadable as Int?, so the Boolean flag is converted with the imported
        // toInt extension before it is sent.
        val feed = Feed(categoryId, type = "category", downloadable = isDownloadable.toInt())
        return ObjectClickEvent(targetData, feed)
    }

    /**
     * При клике на аудиокнигу/подкаст в блоке "Каталог"
     */
    @JvmStatic
    fun audioCategory(
        categoryId: Int,
        isDownloadable: Boolean,
        objectId: Int,
        isAudiobook: Boolean,
        objectTitle: String?,
        deliveryType: String?,
        objectPosition: Int
    ): ObretroEvent {
        val targetData = createAudioTarget(objectId, isAudiobook, objectTitle, deliveryType, objectPosition)
        // Same shape as category but with type "audio_category", so catalog audio clicks are told
        // apart from video ones by the feed type alone.
        val feed = Feed(categoryId, type = "audio_category", downloadable = isDownloadable.toInt())
        return ObjectClickEvent(targetData, feed)
    }


    /**
     * При клике на видео в блоке "Каталог -> Скоро смотреть"
     */
    @JvmStatic
    fun premiers(
        isDownloadable: Boolean,
        objectId: Int,
        objectTitle: String?,
        deliveryType: String?,
        objectPosition: Int
    ): ObretroEvent {
        val targetData = createVideoTarget(objectId, objectTitle, deliveryType, objectPosition)
        // No category id is passed: the premieres block is known by its type string, so Feed.id
        // stays null while downloadable is still sent.
        val feed = Feed(type = "premieres_category", downloadable = isDownloadable.toInt())
        return ObjectClickEvent(targetData, feed)
    }

    /**
     * При клике на ссылку в одном из блоков "Слайдер"
     */
    @JvmStatic
    fun sliderUrl(
        feedId: Int,
        feedPosition: Int
    ): ObretroEvent {
        // A plain link has no object id, so only the type "other" is given here; id, title,
        // delivery type and position are left unset.
        val targetData = TargetData(
            type = ObjectType.OTHER
        )
        return logSlider(feedId, feedPosition, targetData)
    }

    /**
     * При клике на видео в одном из блоков "Слайдер"
     */
    @JvmStatic
    fun sliderVideo(
        feedId: Int,
        feedPosition: Int,
        objectId: Int,
        objectTitle: String?,
        deliveryType: String?
    ): ObretroEvent {
        // Slider targets omit objectPosition, so the target position is null; the slot is recorded
        // as feedPosition on the Feed instead.
        val targetData = createVideoTarget(objectId, objectTitle, deliveryType)
        return logSlider(feedId, feedPosition, targetData)
    }

    /**
     * При клике на канал в одном из блоков "Слайдер"
     */
    @JvmStatic
    fun sliderCatchUp(
        feedId: Int,
        feedPosition: Int,
        channelId: Int
    ): ObretroEvent {
        // Only the channel id is known here, so title and position take the helper's null
        // defaults.
        val targetData = createCatchUpTarget(channelId)
        return logSlider(feedId, feedPosition, targetData)
    }

    /**
     * При клике на коллекцию (плейлист) в одном из блоков "Слайдер"
     */
    @JvmStatic
    fun sliderCollection(
        feedId: Int,
        feedPosition: Int,
        collectionId: Int
    ): ObretroEvent {
        // Collections have no dedicated target helper: the id is widened to Long and the type is
        // "other", the same as a plain link, so only the id separates the two.
        val targetData = TargetData(
            id = collectionId.toLong(),
            type = ObjectType.OTHER
        )
        return logSlider(feedId, feedPosition, targetData)
    }

    /**
     * Shared by all four slider builders: the Feed carries the feed id, its position and type
     * "slider", with algorithm and downloadable left null, and the source fields take
     * ObjectClickEvent's empty-string defaults.
     */
    @JvmStatic
    private fun logSlider(feedId: Int, feedPosition: Int, targetData: TargetData) =
        ObjectClickEvent(
            targetData,
            feed = Feed(feedId, feedPosition, "slider")
        )

    /**
     * Builds a "vod" target, widening the Int id to Long to fit TargetData; objectPosition
     * defaults to null for callers with no position, such as sliderVideo.
     */
    @JvmStatic
    private fun createVideoTarget(
        objectId: Int,
        objectTitle: String?,
        deliveryType: String?,
        objectPosition: Int? = null
    ): TargetData = TargetData(
        id = objectId.toLong(),
        title = objectTitle,
        deliveryType = deliveryType,
        position = objectPosition,
        type = ObjectType.VOD
    )

    @JvmStatic
    private fun createAudioTarget(
        objectId: Int,
        isAudiobook: Boolean,
        objectTitle: String?,
        deliveryType: String?,
        objectPosition: Int? = null
    ): TargetData = TargetData(
        id = objectId.toLong(),
        title = objectTitle,
        deliveryType = deliveryType,
        position = objectPosition,
        type = if (isAudiobook) ObjectType.BOOK else ObjectType.PODCAST
    )

    /**
     * Defaulted title and position let sliderCatchUp pass only the channel id, while the feed and
     * featured builders pass all three values.
     */
    @JvmStatic
    private fun createCatchUpTarget(
        channelId: Int,
        channelTitle: String? = null,
        objectPosition: Int? = null
    ): TargetData = TargetData(
        id = channelId.toLong(),
        title = channelTitle,
        type = ObjectType.CATCH_UP,
        position = objectPosition
    )
}
