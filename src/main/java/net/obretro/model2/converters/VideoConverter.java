/*
 * Builds a detailed Video from a RawVideo. A CompactVideoConverter first fills the fields shared
 * with compact entries, and the detail fields are then copied or reshaped here. Members,
 * recommended entries, seasons and purchase info each go through their own converter, and the
 * poster and background images are both picked from the single raw image value. The constructor
 * used decides whether the original title and the description pass through an HtmlConverter.
 */
package net.obretro.model2.converters;

import java.util.ArrayList;
import java.util.Collections;

import net.obretro.model2.SecureType;
import net.obretro.model2.Video;
import net.obretro.model2.raw.RawVideo;

public class VideoConverter extends BaseConverter<RawVideo, Video> {
    private PurchaseInfoConverter purchaseInfoConverter;
    private MemberConverter memberConverter;
    private CompactVideoConverter compactVideoConverter;
    private SeasonConverter seasonConverter;
    /**
     * Null after the two-argument constructor; convert checks it before each text field and then
     * copies the raw text unchanged.
     */
    private HtmlConverter htmlConverter;

    public VideoConverter(ConfigurationHelper configHelper, PurchaseInfoConverter purchaseInfoConverter) {
        this.purchaseInfoConverter = purchaseInfoConverter;
        this.memberConverter = new MemberConverter(configHelper);
        this.compactVideoConverter = new CompactVideoConverter(configHelper);
        this.seasonConverter = new SeasonConverter();
    }

    /**
     * Hands the same HtmlConverter to the member and compact converters as well as keeping it for
     * this class.
     */
    public VideoConverter(ConfigurationHelper configHelper, PurchaseInfoConverter purchaseInfoConverter,
                          HtmlConverter htmlConverter) {
        this.htmlConverter = htmlConverter;
        this.purchaseInfoConverter = purchaseInfoConverter;
        this.memberConverter = new MemberConverter(configHelper, htmlConverter);
        this.compactVideoConverter = new CompactVideoConverter(configHelper, htmlConverter);
        this.seasonConverter = new SeasonConverter();
    }


    @Override
    public Video convert(RawVideo source) {
        Video converted = new Video();
        // Runs first so the shared fields are already set; the assignments below would overwrite
        // any field it also sets.
        compactVideoConverter.convertInternal(source, converted);

        converted.trailerId = source.trailerId;
        converted.originalTitle = htmlConverter == null ? source.originalTitle : htmlConverter.convert(source.originalTitle);
        converted.description = htmlConverter == null ? source.description : htmlConverter.convert(source.description);
        converted.restriction = source.restriction;
        converted.commentsCount = source.commentsCount;
        converted.deliveryRules = source.deliveryRules;
        // Always a fresh mutable list, and empty when drmTypes is null. Entries for which
        // SecureType.from returns null are dropped, so two raw strings of which only one is
        // recognised give a one-element list.
        converted.secureTypes = new ArrayList<>();
        if (source.drmTypes != null) {
            for (String drmType : source.drmTypes) {
                SecureType secureType = SecureType.from(drmType);
                if (secureType != null) {
                    converted.secureTypes.add(secureType);
                }
            }
        }

        // A null list becomes an immutable empty list; otherwise the Video gets its own ArrayList
        // copy, so adding to or removing from the raw list later doesn't change it. Subtitles
        // below follow the same rule.
        if (source.audioTracks == null) {
            converted.audioTracks = Collections.emptyList();
        } else {
            converted.audioTracks = new ArrayList<>(source.audioTracks);
        }
        if (source.subtitles == null) {
            converted.subtitles = Collections.emptyList();
        } else {
            converted.subtitles = new ArrayList<>(source.subtitles);
        }

        converted.isSeries = source.isSeries;
        converted.favoriteState = source.isFavorite ? Video.FavoriteState.ADDED : Video.FavoriteState.NOT_ADDED;
        converted.isAvailable = source.isAvailable;

        converted.members = memberConverter.convertAll(source.members);
        converted.recommended = compactVideoConverter.convertAll(source.recommended);
        converted.image = CompactVideoConverter.findPosterImage(source.image);
        converted.backgroundImage = CompactVideoConverter.findBackgroundImage(source.image);
        converted.seasons = seasonConverter.convertAll(source.seasons);
        converted.purchaseInfo = purchaseInfoConverter.convert(source.purchaseInfo);

        return converted;
    }

}
