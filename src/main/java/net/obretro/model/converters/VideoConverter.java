/*
 * Builds a full Video from a raw video. The compact converter fills the shared base fields first;
 * this converter then adds HTML-cleaned text, restrictions, DRM types, media lists, seasons,
 * members, recommendations and optional purchase info. The member, compact video and season
 * converters are created in the constructor and reused for every call.
 */
package net.obretro.model.converters;

import java.util.ArrayList;
import java.util.Collections;

import net.obretro.model.Image;
import net.obretro.model.Restriction;
import net.obretro.model.Video;
import net.obretro.model.VideoDownloadRestriction;
import net.obretro.model.player.SecureType;
import net.obretro.model.raw.RawImage;
import net.obretro.model.raw.RawVideo;
import net.obretro.utils.LangUtils;

public class VideoConverter extends BaseConverter<RawVideo, Video> {

    private final HtmlConverter htmlConverter;
    /**
     * May be null. In that case every converted video gets purchaseInfo = null.
     */
    private final PurchaseInfoConverter purchaseInfoConverter;
    private final MemberConverter memberConverter;
    private final CompactVideoConverter compactVideoConverter;
    private final SeasonConverter seasonConverter;


    public VideoConverter(ConfigurationHelper configurationHelper,
                          PurchaseInfoConverter purchaseInfoConverter,
                          HtmlConverter htmlConverter) {
        this.htmlConverter = htmlConverter;
        this.purchaseInfoConverter = purchaseInfoConverter;

        this.memberConverter = new MemberConverter(configurationHelper, htmlConverter);
        this.compactVideoConverter = new CompactVideoConverter(configurationHelper, htmlConverter);
        this.seasonConverter = new SeasonConverter();
    }


    @Override
    public Video convert(RawVideo source) {
        Video video = new Video();

        // The compact converter writes the base fields into the same Video object before the
        // full-video fields are added below.
        compactVideoConverter.convertInternal(source, video);

        video.trailerId = source.trailerId;
        video.originalTitle = htmlConverter.convert(source.originalTitle);
        video.description = htmlConverter.convert(source.description);
        video.restriction = Restriction.of(source.restriction);
        video.restrictionReasons = source.restrictionReasons;
        video.commentsCount = source.commentsCount;
        video.deliveryRules = source.deliveryRules;
        video.like = source.like;
        video.dislike = source.dislike;
        video.vote = source.vote;
        video.quality = source.quality;
        video.url = source.url;

        // downloadRestriction is never null: a default instance is used when the raw value is
        // missing.
        video.downloadRestriction = new VideoDownloadRestriction();
        if (source.downloadRestriction != null) {
            video.downloadRestriction = source.downloadRestriction;
        }

        video.isDrm = source.isDrm;
        video.secureTypes = new ArrayList<>();
        if (source.drmTypes != null) {
            // DRM names that SecureType.from cannot map, and that therefore return null, are
            // skipped. secureTypes is always a list that can be changed, and it is empty when
            // drmTypes is null.
            for (String drm : source.drmTypes) {
                SecureType secureType = SecureType.from(drm);
                if ( secureType != null) {
                    video.secureTypes.add(secureType);
                }
            }
        }

        // A null source list becomes an empty list from Collections.emptyList, which cannot be
        // changed. A non-null list becomes a shallow ArrayList copy that can be changed. Code that
        // edits these lists must handle both cases; the same holds for subtitles and screenshots.
        if (source.audioTracks == null) {
            video.audioTracks = Collections.emptyList();
        } else {
            video.audioTracks = new ArrayList<>(source.audioTracks);
        }

        if (source.subtitles == null) {
            video.subtitles = Collections.emptyList();
        } else {
            video.subtitles = new ArrayList<>(source.subtitles);
        }

        if (source.screenshots == null) {
            video.screenshots = Collections.emptyList();
        } else {
            video.screenshots = new ArrayList<>();
            // Each raw screenshot is reduced to its big image through ConverterUtils.findBigImage.
            // Screenshots whose chosen image has an empty URL are dropped.
            for (RawImage image : source.screenshots) {
                Image convertedImage = ConverterUtils.findBigImage(image);
                if (LangUtils.isNotEmpty(convertedImage.getUrl())) {
                    video.screenshots.add(convertedImage);
                }
            }
        }

        video.isSeries = source.isSeries;
        // The raw boolean is mapped to a two-value state: true becomes ADDED and false becomes
        // NOT_ADDED.
        video.favoriteState = source.isFavorite ?
                Video.FavoriteState.ADDED : Video.FavoriteState.NOT_ADDED;
        video.isAvailable = source.isAvailable;
        video.seasons = seasonConverter.convertAll(source.seasons);
        video.purchaseInfo = (purchaseInfoConverter != null) ?
                purchaseInfoConverter.convert(source.purchaseInfo) : null;
        video.isSelling = source.isSelling;
        video.members = memberConverter.convertAll(source.members);
        // Recommended videos use the compact converter, so they carry only the base fields and not
        // the full details built here.
        video.recommended = compactVideoConverter.convertAll(source.recommended);

        return video;
    }

}
