/*
 * Maps a RawCompactAudio into a CompactAudio. It carries over ids and text, turns durations into
 * milliseconds and the age limit into a number, looks up categories and genres through
 * ConfigurationHelper, picks images from the raw image data, and converts delivery types and
 * optional watch history. convert creates a fresh object, while convertInternal fills one passed
 * in, so a caller can fill a CompactAudio embedded in a larger model. Titles get HTML conversion
 * only when the two-argument constructor supplied an HtmlConverter.
 */
package net.obretro.model.converters

import java.util.concurrent.TimeUnit

import net.obretro.model.AudioType
import net.obretro.model.CompactAudio
import net.obretro.model.SeriesWatchHistory
import net.obretro.model.WatchHistory
import net.obretro.model.raw.RawCompactAudio

class CompactAudioConverter : BaseConverter<RawCompactAudio, CompactAudio> {
    private var deliveryTypeConverter: DeliveryTypeConverter = DeliveryTypeConverter()
    private val helper: ConfigurationHelper
    /**
     * Null after the one-argument constructor; titles and season and episode titles are then
     * copied without HTML conversion.
     */
    private var htmlConverter: HtmlConverter? = null

    constructor(helper: ConfigurationHelper) {
        this.helper = helper
        deliveryTypeConverter = DeliveryTypeConverter()
    }

    constructor(helper: ConfigurationHelper, htmlConverter: HtmlConverter) : this(helper) {
        this.htmlConverter = htmlConverter
    }

    fun convertInternal(
        source: RawCompactAudio,
        result: CompactAudio,
    ) {
        result.id = source.id
        result.title = if (htmlConverter == null) source.title else htmlConverter!!.convert(source.title)
        result.year = source.year
        result.country = source.country
        // Raw duration is in seconds; for example, 90 becomes 90000 ms.
        result.duration = TimeUnit.SECONDS.toMillis(source.duration.toLong())
        result.ageRestriction = parseAgeRestriction(source.ageLimit)
        // Categories start as an empty list and are filled only when categoryIds is non-null.
        result.categories = ArrayList()
        if (source.categoryIds != null) {
            (result.categories as MutableList<net.obretro.model.Category>).addAll(helper.getCategories(source.categoryIds))
        }
        result.genres = helper.getGenres(source.genreIds)
        result.image = ConverterUtils.findBigImage(source.image)
        result.backgroundImage = ConverterUtils.findHighestQualityImage(source.image)
        result.fullscreenImage = ConverterUtils.findFullscreenImage(source.image)

        result.audioType = AudioType.from(source.audioType)
        result.deliveryTypes = deliveryTypeConverter.convertAll(source.deliveryRules)
        // Watch history is created only when the source has one; its position and duration go from
        // seconds to milliseconds.
        if (source.watchHistory != null) {
            result.watchHistory = WatchHistory()
            result.watchHistory!!.percent = source.watchHistory.percent
            result.watchHistory!!.positionMs = TimeUnit.SECONDS.toMillis(source.watchHistory.progress.toLong())
            result.watchHistory!!.durationMs = TimeUnit.SECONDS.toMillis(source.watchHistory.duration.toLong())
            // Series history is set only when both watch history and series watch history are
            // present.
            if (source.seriesWatchHistory != null) {
                result.watchHistory!!.seriesHistory = SeriesWatchHistory()
                result.watchHistory!!.seriesHistory.seasonId = source.seriesWatchHistory.seasonId
                result.watchHistory!!.seriesHistory.seasonTitle =
                    if (htmlConverter == null) source.seriesWatchHistory.seasonTitle else htmlConverter!!.convert(source.seriesWatchHistory.seasonTitle)
                result.watchHistory!!.seriesHistory.episodeId = source.seriesWatchHistory.episodeId
                result.watchHistory!!.seriesHistory.episodeTitle =
                    if (htmlConverter == null) source.seriesWatchHistory.episodeTitle else htmlConverter!!.convert(source.seriesWatchHistory.episodeTitle)
            }
        }
        // Set to false on every conversion, whatever the source held.
        result.isEmpty = false
    }

    override fun convert(source: RawCompactAudio): CompactAudio {
        val result = CompactAudio()
        convertInternal(source, result)
        return result
    }

    /**
     * Removes every '+' and parses the rest; returns -1 when the text is null or not an integer,
     * so "16+" gives 16 and "PG" gives -1.
     */
    private fun parseAgeRestriction(ageRestrictionText: String?): Int {
        var ageRestriction = -1
        if (ageRestrictionText != null) {
            val toParse = if (ageRestrictionText.contains("+")) ageRestrictionText.replace("+", "") else ageRestrictionText
            try {
                ageRestriction = toParse.toInt()
            } catch (ignored: Exception) {
            }
        }
        return ageRestriction
    }
}
