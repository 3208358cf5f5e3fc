/*
 * Builds a LinearCreative from a <Linear> element. The duration is parsed once, and each media
 * file is kept when its MIME type is recognised, its URL is not blank and the type/duration rule
 * allows it. The click-through URL is then set and tracking URLs are added, with click-tracking
 * URLs recorded as ADD_CLICK events. The creative is returned even when no media file survives.
 */
package net.obretro.model.advert.converter;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.advert.LinearCreative;
import net.obretro.model.advert.VastTrackingEvent;
import net.obretro.model.advert.raw.RawCreative;
import net.obretro.model.converters.BaseConverter;
import net.obretro.model.player.MediaSpec;
import net.obretro.model.player.MediaType;
import net.obretro.utils.LangUtils;

class VastLinearCreativeConverter extends BaseConverter<RawCreative.Linear, LinearCreative> {

    @Override
    public LinearCreative convert(RawCreative.Linear src) {
        // 0 when the duration is missing or unparsable, which makes the filter below drop every
        // media type except HLS, DASH and MP4.
        long duration = AdvertConverterUtils.parseDuration(src.duration);
        List<MediaSpec> mediaSpecs = new ArrayList<>();
        if (src.mediaFiles != null) {
            for (RawCreative.MediaFile e : src.mediaFiles) {
                // A null result from fromMimeType means the type is unsupported and the file is
                // skipped.
                MediaType type = MediaType.fromMimeType(LangUtils.trim(e.mediaType));

                // filter out unsupported MIME types
                if (type == null) {
                    continue;
                }

                // filter out broken urls
                String url = LangUtils.trim(e.mediaUrl);
                if (LangUtils.isEmpty(url)) {
                    continue;
                }

                // Filter out malformed mime+url combinations.
                // Basically we have to filter out non-HLS, non-DASH and non-MP4 media files with zero duration.
                if ((type == MediaType.HLS || type == MediaType.DASH || type == MediaType.MP4) || duration > 0) {
                    MediaSpec mediaSpec = new MediaSpec(url, type);
                    mediaSpecs.add(mediaSpec);
                }
            }
        }
        LinearCreative result = new LinearCreative(mediaSpecs, duration);
        if (src.videoClicks != null) {
            if (src.videoClicks.clickThrough != null) {
                String clickThroughUrl = LangUtils.trim(src.videoClicks.clickThrough.clickThroughUrl);
                if (LangUtils.isNotEmpty(clickThroughUrl)) {
                    result.setClickThroughUrl(clickThroughUrl);
                }
            }
            if (src.videoClicks.clickTrackingList != null) {
                // Each click-tracking URL is stored under ADD_CLICK, the same event the AddClick
                // extension fills in VastConverter.
                for (RawCreative.ClickTracking t : src.videoClicks.clickTrackingList) {
                    String trackingUrl = LangUtils.trim(t.trackingUrl);
                    if (LangUtils.isNotEmpty(trackingUrl)) {
                        result.addTrackingEventUrl(VastTrackingEvent.ADD_CLICK, trackingUrl);
                    }
                }
            }
        }
        if (src.trackingEvents != null) {
            for (RawCreative.TrackingEvent event : src.trackingEvents) {
                // Event types that VastTrackingEvent.from does not recognise are skipped, as are
                // blank URLs.
                VastTrackingEvent e = VastTrackingEvent.from(event.eventType);
                if (e != null) {
                    String trackingUrl = LangUtils.trim(event.trackingUrl);
                    if (LangUtils.isNotEmpty(trackingUrl)) {
                        result.addTrackingEventUrl(e, trackingUrl);
                    }
                }
            }
        }
        return result;
    }
}
