/*
 * Builds a NonLinearCreative from <NonLinearAds>, reading only its <NonLinear> element. The
 * creative holds an optional static resource, a minimum suggested duration, a click-through URL, a
 * single click-tracking URL stored as ADD_CLICK, and the tracking events listed on <NonLinearAds>
 * itself. It returns null when there is no <NonLinear> element; VastConverter's wrapper path
 * checks for that null before reading events.
 */
package net.obretro.model.advert.converter;

import net.obretro.model.advert.NonLinearCreative;
import net.obretro.model.advert.StaticResource;
import net.obretro.model.advert.VastTrackingEvent;
import net.obretro.model.advert.raw.RawCreative;
import net.obretro.model.converters.BaseConverter;
import net.obretro.model.converters.ConverterUtils;
import net.obretro.model.player.MediaSpec;
import net.obretro.model.player.MediaType;
import net.obretro.utils.LangUtils;

class VastNonLinearCreativeConverter extends BaseConverter<RawCreative.NonLinearAds, NonLinearCreative> {

    @Override
    public NonLinearCreative convert(RawCreative.NonLinearAds src) {
        RawCreative.NonLinear nonLinear = src.nonLinear;
        if (nonLinear == null) {
            return null;
        }
        // May be null; the creative is still built, so tracking and click data survive without a
        // usable resource.
        StaticResource staticResource = convertStaticResource(nonLinear);
        // Example: "00:00:10" gives 10000 ms; a missing or unparsable value gives 0.
        long minSuggestedDuration = AdvertConverterUtils.parseDuration(nonLinear.minSuggestedDuration);
        NonLinearCreative result = new NonLinearCreative(staticResource, minSuggestedDuration);
        if (nonLinear.clickThrough != null) {
            String clickThroughUrl = LangUtils.trim(nonLinear.clickThrough.clickThroughUrl);
            if (LangUtils.isNotEmpty(clickThroughUrl)) {
                result.setClickThroughUrl(clickThroughUrl);
            }
        }
        if (nonLinear.clickTracking != null) {
            String trackingUrl = LangUtils.trim(nonLinear.clickTracking.trackingUrl);
            if (LangUtils.isNotEmpty(trackingUrl)) {
                result.addTrackingEventUrl(VastTrackingEvent.ADD_CLICK, trackingUrl);
            }
        }
        if (src.trackingEvents != null) {
            for (RawCreative.TrackingEvent e : src.trackingEvents) {
                VastTrackingEvent event = VastTrackingEvent.from(e.eventType);
                if (event != null) {
                    String trackingUrl = LangUtils.trim(e.trackingUrl);
                    if (LangUtils.isNotEmpty(trackingUrl)) {
                        result.addTrackingEventUrl(event, trackingUrl);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns null when the element is missing, the trimmed URL is empty, or fromMimeType does not
     * recognise creativeType. The width and height come from the enclosing <NonLinear> element,
     * not from the resource.
     */
    private static StaticResource convertStaticResource(RawCreative.NonLinear src) {
        RawCreative.StaticResource raw = src.staticResource;
        if (raw == null) {
            return null;
        }
        String mediaUrl = LangUtils.trim(raw.mediaUrl);
        MediaType mediaType = MediaType.fromMimeType(raw.creativeType);
        if (LangUtils.isEmpty(mediaUrl) || mediaType == null) {
            return null;
        }
        int width = ConverterUtils.safeParseInt(src.width);
        int height = ConverterUtils.safeParseInt(src.height);
        MediaSpec mediaSpec = new MediaSpec(mediaUrl, mediaType);
        return new StaticResource(mediaSpec, width, height);
    }
}
