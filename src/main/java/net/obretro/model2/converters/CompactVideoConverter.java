/*
 * Builds a domain CompactVideo from its raw form, resolving category and genre ids through the
 * configuration helper, picking poster and background images, mapping delivery rules and copying
 * watch progress. Titles pass through the optional HTML converter when one was given; otherwise
 * they are copied unchanged. convertInternal fills a caller-supplied instance, while convert
 * creates a new CompactVideo and delegates to it.
 */
package net.obretro.model2.converters;

import android.text.TextUtils;

import java.util.ArrayList;

import net.obretro.model2.CompactVideo;
import net.obretro.model2.Image;
import net.obretro.model2.SeriesWatchHistory;
import net.obretro.model2.WatchHistory;
import net.obretro.model2.raw.RawCompactVideo;
import net.obretro.model2.raw.RawImage;

public class CompactVideoConverter extends BaseConverter<RawCompactVideo, CompactVideo> {

    private final ConfigurationHelper helper;
    private final DeliveryTypeConverter deliveryTypeConverter;

    /**
     * Optional; stays null with the one-argument constructor, which leaves titles unconverted.
     */
    private HtmlConverter htmlConverter;

    public CompactVideoConverter(ConfigurationHelper helper) {
        this.helper = helper;
        deliveryTypeConverter = new DeliveryTypeConverter();
    }

    public CompactVideoConverter(ConfigurationHelper helper, HtmlConverter converter) {
        this(helper);
        htmlConverter = converter;
    }

    final void convertInternal(RawCompactVideo source, CompactVideo result) {
        result.id = source.id;
        result.title = htmlConverter == null ? source.title : htmlConverter.convert(source.title);
        result.year = source.year;
        result.country = source.country;
        result.duration = source.duration;
        result.isExclusive = source.isExclusive;
        result.ageRestriction = parseAgeRestriction(source.ageLimit);
        result.ratingImdb = source.ratingImdb;
        result.ratingKinopoisk = source.ratingKinopoisk;
        result.image = new Image();
        if (source.image != null && !TextUtils.isEmpty(source.image.big)) {
            result.image.url = source.image.big;
        }

        result.categories = new ArrayList<>();
        if (source.categoryIds != null) {
            // Ids unknown to the configuration are dropped, so the list can be shorter than
            // categoryIds.
            result.categories.addAll(helper.getCategories(source.categoryIds));
        }

        // A null id collection yields an empty list here, as both getGenres overloads return an
        // empty list for null.
        result.genres = helper.getGenres(source.genreIds);
        // The poster uses only the big variant; when it is empty the url stays unset.
        result.image = findPosterImage(source.image);
        result.backgroundImage = findBackgroundImage(source.image);
        result.deliveryTypes = deliveryTypeConverter.convertAll(source.deliveryRules);

        // Series progress is copied only inside an existing watch history; without one,
        // seriesWatchHistory is ignored.
        if (source.watchHistory != null) {
            result.watchHistory = new WatchHistory();
            result.watchHistory.percent = source.watchHistory.percent;
            result.watchHistory.progress = source.watchHistory.progress;

            if (source.seriesWatchHistory != null) {
                result.watchHistory.seriesHistory = new SeriesWatchHistory();
                result.watchHistory.seriesHistory.seasonId = source.seriesWatchHistory.seasonId;
                result.watchHistory.seriesHistory.seasonTitle = htmlConverter == null ? source.seriesWatchHistory.seasonTitle : htmlConverter.convert(source.seriesWatchHistory.seasonTitle);
                result.watchHistory.seriesHistory.episodeId = source.seriesWatchHistory.episodeId;
                result.watchHistory.seriesHistory.episodeTitle = htmlConverter == null ? source.seriesWatchHistory.episodeTitle : htmlConverter.convert(source.seriesWatchHistory.episodeTitle);
            }
        }
    }

    @Override
    public CompactVideo convert(RawCompactVideo source) {
        CompactVideo result = new CompactVideo();
        convertInternal(source, result);
        return result;
    }

    static Image findPosterImage(RawImage image) {
        Image result = new Image();
        if (image != null && !TextUtils.isEmpty(image.big)) {
            result.url = image.big;
        }
        return result;
    }

    static Image findBackgroundImage(RawImage image) {
        return findHighestQualityImage(image);
    }

    /**
     * Prefers original, then big, then small; small is taken as is, so the url can still be null
     * or empty. E.g. original empty and big set gives big.
     */
    private static Image findHighestQualityImage(RawImage image) {
        Image result = new Image();
        if (image == null) {
            return result;
        }
        if (!TextUtils.isEmpty(image.original)) {
            result.url = image.original;
        } else if (!TextUtils.isEmpty(image.big)) {
            result.url = image.big;
        } else {
            result.url = image.small;
        }
        return result;
    }

    /**
     * Strips every plus sign and parses the rest, so "16+" gives 16; null or an unparsable value
     * like "PG" gives 0.
     */
    private static int parseAgeRestriction(String ageRestriction) {
        if (ageRestriction == null) return 0;

        if (ageRestriction.contains("+")) {
            ageRestriction = ageRestriction.replace("+", "");
        }
        try {
            return Integer.parseInt(ageRestriction);
        } catch (Exception ignored) {
            return 0;
        }
    }

}
