/*
 * Turns a raw compact video record into a CompactVideo. Durations in seconds become milliseconds,
 * ratings and the age limit are parsed leniently, category and genre ids are resolved through the
 * shared ConfigurationHelper, and image variants are picked with ConverterUtils. Delivery rules
 * and the promo go to converters created in the constructor. Watch history, with an optional
 * series part, is built only when the raw record has one. When an HtmlConverter is given, it
 * cleans the title and the series season and episode titles; otherwise these are copied as they
 * are.
 */
package net.obretro.model.converters;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import net.obretro.model.CompactVideo;
import net.obretro.model.SeriesWatchHistory;
import net.obretro.model.WatchHistory;
import net.obretro.model.raw.RawCompactVideo;

public class CompactVideoConverter extends BaseConverter<RawCompactVideo, CompactVideo> {

    private final DeliveryTypeConverter deliveryTypeConverter;
    private final PromoConverter promoConverter;
    private final ConfigurationHelper helper;
    /**
     * Null unless the two-argument constructor is used, which is why convertInternal checks it
     * before each use.
     */
    private HtmlConverter htmlConverter;

    public CompactVideoConverter(ConfigurationHelper helper) {
        this.helper = helper;
        deliveryTypeConverter = new DeliveryTypeConverter();
        promoConverter = new PromoConverter();
    }

    public CompactVideoConverter(ConfigurationHelper helper, HtmlConverter htmlConverter) {
        this(helper);
        this.htmlConverter = htmlConverter;
    }

    /**
     * Package-private and final, it fills a caller-supplied target; convert passes a freshly
     * created one.
     */
    final void convertInternal(RawCompactVideo rawModel, CompactVideo target) {
        target.id = rawModel.id;
        target.title = htmlConverter == null ? rawModel.title : htmlConverter.convert(rawModel.title);
        target.year = rawModel.year;
        target.country = rawModel.country;
        target.durationMs = TimeUnit.SECONDS.toMillis(rawModel.duration);

        target.isExclusive = rawModel.isExclusive;

        target.ageRestriction = parseAgeRestriction(rawModel.ageLimit);
        target.ratingImdb = safeConvertToDouble(rawModel.ratingImdb);
        target.ratingKinopoisk = safeConvertToDouble(rawModel.ratingKinopoisk);

        // Categories get a fresh list so the field is never null; genres need no such step because
        // getGenres returns an empty list for null ids.
        target.categories = new ArrayList<>();
        if (rawModel.categoryIds != null) {
            target.categories.addAll(helper.getCategories(rawModel.categoryIds));
        }
        target.genres = helper.getGenres(rawModel.genreIds);
        target.image = ConverterUtils.findBigImage(rawModel.image);
        target.backgroundImage = ConverterUtils.findHighestQualityImage(rawModel.image);
        target.fullscreenImage = ConverterUtils.findFullscreenImage(rawModel.image);

        target.deliveryTypes = deliveryTypeConverter.convertAll(rawModel.deliveryRules);
        if (rawModel.watchHistory != null) {
            target.watchHistory = new WatchHistory();
            target.watchHistory.percent = rawModel.watchHistory.percent;
            // Progress and duration arrive in seconds, so 90 becomes 90,000 ms.
            target.watchHistory.positionMs = TimeUnit.SECONDS.toMillis(rawModel.watchHistory.progress);
            target.watchHistory.durationMs = TimeUnit.SECONDS.toMillis(rawModel.watchHistory.duration);

            if (rawModel.seriesWatchHistory != null) {
                target.watchHistory.seriesHistory = new SeriesWatchHistory();
                target.watchHistory.seriesHistory.seasonId = rawModel.seriesWatchHistory.seasonId;
                target.watchHistory.seriesHistory.seasonTitle =
                        htmlConverter == null ? rawModel.seriesWatchHistory.seasonTitle : htmlConverter.convert(rawModel.seriesWatchHistory.seasonTitle);
                target.watchHistory.seriesHistory.episodeId = rawModel.seriesWatchHistory.episodeId;
                target.watchHistory.seriesHistory.episodeTitle =
                        htmlConverter == null ? rawModel.seriesWatchHistory.episodeTitle : htmlConverter.convert(rawModel.seriesWatchHistory.episodeTitle);
            }
        }

        target.promo = promoConverter.convert(rawModel.promo);

        target.quality = rawModel.quality;
    }

    /**
     * Returns 0 for null or non-numeric ratings, so "7.4" gives 7.4 and "n/a" gives 0.
     */
    private static double safeConvertToDouble(String data) {
        try {
            return Double.valueOf(data);
        } catch (NumberFormatException | NullPointerException e) {
            return 0d;
        }
    }

    @Override
    public CompactVideo convert(RawCompactVideo rawModel) {
        CompactVideo result = new CompactVideo();
        convertInternal(rawModel, result);
        return result;
    }

    /**
     * Returns -1 for null or unparseable input. Plus signs are removed first, so "16+" gives 16
     * and "abc" gives -1.
     */
    private static int parseAgeRestriction(String raw) {
        if (raw == null) {
            return -1;
        }

        String maybeInt = raw.contains("+") ? raw.replace("+", "") : raw;
        try {
            return Integer.parseInt(maybeInt);
        } catch (Exception e) {
            return -1;
        }
    }


}
