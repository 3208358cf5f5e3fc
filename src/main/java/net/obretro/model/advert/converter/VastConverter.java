/*
 * Turns a parsed VAST response into a Vast model. convert validates the response and dispatches to
 * inline or wrapper conversion. An inline ad gets its creatives converted and attached; a wrapper
 * records the redirect URI and copies only tracking URLs out of its creatives. Both paths collect
 * impression and error URLs and apply extensions, which set display flags, texts, skip delays and
 * extra tracking URLs. The creative and HTML converters are built once per instance and passed to
 * the static helpers.
 */
package net.obretro.model.advert.converter;

import java.util.List;

import net.obretro.model.advert.Creative;
import net.obretro.model.advert.Vast;
import net.obretro.model.advert.VastExtension;
import net.obretro.model.advert.VastTrackingEvent;
import net.obretro.model.advert.raw.RawCreative;
import net.obretro.model.advert.raw.RawVast;
import net.obretro.model.advert.raw.RawVastExtension;
import net.obretro.model.advert.raw.RawVastResponseHolder;
import net.obretro.model.converters.AndroidHtmlConverter;
import net.obretro.model.converters.Converter;
import net.obretro.utils.LangUtils;

public class VastConverter {

    public static final String EXTENSION_FEATURE_STATE_DISABLED = "0";
    public static final String EXTENSION_FEATURE_STATE_ENABLED = "1";

    private static final String EXTENSION_FEATURE_BOOLEAN_STATE_ENABLED = "true";

    private final VastLinearCreativeConverter linearCreativeConverter;
    private final VastNonLinearCreativeConverter nonLinearCreativeConverter;
    private final Converter<String, String> htmlConverter;

    public VastConverter() {
        linearCreativeConverter = new VastLinearCreativeConverter();
        nonLinearCreativeConverter = new VastNonLinearCreativeConverter();
        htmlConverter = new AndroidHtmlConverter();
    }

    /**
     * Checks run in this order: an empty response raises BrokenVastException, a no-banner response
     * raises NoBannerException, then a missing <Ad>, or an <Ad> with neither section, raises
     * BrokenVastException.
     */
    public Vast convert(RawVastResponseHolder src) throws Exception {
        if (src.isEmpty()) {
            throw new Vast.BrokenVastException("Broken VAST.");
        }
        if (src.isNoBanner()) {
            throw new Vast.NoBannerException();
        }

        RawVast.Ad ad = src.getVast().ad;
        if (ad == null) {
            throw new Vast.BrokenVastException("<Ad> section is missing.");
        }
        if (ad.inLine == null && ad.wrapper == null) {
            throw new Vast.BrokenVastException("Both <InLine> and <Wrapper> sections are missing.");
        }

        Vast result;
        // If both <InLine> and <Wrapper> are present, <InLine> is used and the wrapper is ignored.
        if (ad.inLine != null) {
            result = convertInline(ad.id, ad.inLine);
        } else {
            result = convertWrapper(ad.id, ad.wrapper);
        }
        return result;
    }

    private Vast convertInline(String adId, RawVast.InLine src) {
        Vast result = new Vast();
        result.adId = LangUtils.trim(adId);
        addImpressionEvents(result, src.impressions);
        addErrorEvents(result, src.error);
        addExtensions(result, src.extensions, htmlConverter);
        addCreatives(result, src.creatives, linearCreativeConverter, nonLinearCreativeConverter);
        return result;
    }

    /**
     * A wrapper is usable only with a <VASTAdTagURI> whose trimmed URL is non-empty; otherwise
     * conversion fails instead of producing a Vast with nowhere to redirect.
     */
    private Vast convertWrapper(String adId, RawVast.Wrapper src) throws Vast.BrokenVastException {
        if (src.vastAdTagUri == null) {
            throw new Vast.BrokenVastException("Missing <VASTAdTagURI> tag inside <Wrapper> section.");
        }

        String uri = LangUtils.trim(src.vastAdTagUri.url);
        if (LangUtils.isEmpty(uri)) {
            throw new Vast.BrokenVastException("Empty <VASTAdTagURI> tag inside <Wrapper> section.");
        }

        Vast result = new Vast();
        result.adId = LangUtils.trim(adId);
        result.setRedirectingUrl(uri);
        addImpressionEvents(result, src.impressions);
        addErrorEvents(result, src.error);
        addExtensions(result, src.extensions, htmlConverter);
        // Wrapper creatives are not attached; only their tracking URLs are merged into the result.
        addCreativeEvents(result, src.creatives, linearCreativeConverter, nonLinearCreativeConverter);
        return result;
    }

    private static void addImpressionEvents(Vast vast, List<RawVast.Impression> impressions) {
        if (impressions == null) {
            return;
        }
        for (RawVast.Impression src : impressions) {
            // Null entries and blank URLs are skipped, so a partly broken impression list still
            // yields its usable URLs.
            if (src == null) {
                continue;
            }
            String url = LangUtils.trim(src.value);
            if (LangUtils.isNotEmpty(url)) {
                vast.addTrackingEventUrl(VastTrackingEvent.IMPRESSION, url);
            }
        }
    }

    private static void addErrorEvents(Vast vast, String src) {
        String url = LangUtils.trim(src);
        if (LangUtils.isNotEmpty(url)) {
            vast.addTrackingEventUrl(VastTrackingEvent.ERROR, url);
        }
    }

    private static void addExtensions(Vast vast,
                                      List<RawVastExtension> extensions,
                                      Converter<String, String> htmlConverter) {
        if (extensions == null) {
            return;
        }
        for (RawVastExtension e : extensions) {
            fillFromExtension(vast, e, htmlConverter);
        }
    }

    /**
     * The trimmed type is tested against the VastExtension kinds in order, and the first match
     * wins; unknown types are ignored. Some kinds write the same field: AD_TITLE and TITLE_TXT
     * both set titleText, and ALLOW_BLOCK and URL_MOD both set terminal. Whichever of them comes
     * later in the extension list therefore overwrites the earlier value.
     */
    private static void fillFromExtension(Vast vast,
                                          RawVastExtension src,
                                          Converter<String, String> htmlConverter) {
        if (src == null) {
            return;
        }
        String type = LangUtils.trim(src.getType());
        String value = LangUtils.trim(src.getValue());

        if (VastExtension.ADD_CLICK.matches(type)) {
            if (LangUtils.isNotEmpty(value)) {
                vast.addTrackingEventUrl(VastTrackingEvent.ADD_CLICK, value);
            }
        } else if (VastExtension.SKIP_AD.matches(type)) {
            if (LangUtils.isNotEmpty(value)) {
                vast.addTrackingEventUrl(VastTrackingEvent.SKIP_AD, value);
            }
        } else if (VastExtension.AD_TITLE.matches(type)) {
            vast.titleText = htmlConverter.convert(value);
        } else if (VastExtension.ALLOW_BLOCK.matches(type)) {
            // Inverted: "0" makes the ad terminal, while "1" or any other value, including null,
            // makes it non-terminal.
            vast.terminal = !parseExtensionFeatureState(value, true);
        } else if (VastExtension.URL_MOD.matches(type)) {
            // Only "true", in any letter case, sets terminal; any other value clears it.
            vast.terminal = EXTENSION_FEATURE_BOOLEAN_STATE_ENABLED.equalsIgnoreCase(value);
        } else if (VastExtension.DST_URL.matches(type)) {
            vast.clickThroughOverride = LangUtils.trim(value);
        } else if (VastExtension.CONTROLS.matches(type)) {
            vast.controlsVisible = parseExtensionFeatureState(value, true);
        } else if (VastExtension.IS_CLICKABLE.matches(type)) {
            vast.clickable = parseExtensionFeatureState(value, true);
        } else if (VastExtension.LINK_TXT.matches(type)) {
            vast.linkText = LangUtils.trim(AdvertConverterUtils.decodeLinkText(value, htmlConverter));
        } else if (VastExtension.PROGRESS_VISIBLE.matches(type)) {
            vast.progressVisible = parseExtensionFeatureState(value, true);
        } else if (VastExtension.SKIP_BUTTON.matches(type)) {
            vast.skipButton = parseExtensionFeatureState(value, true);
        } else if (VastExtension.SKIP_CUSTOM_TEXT.matches(type)) {
            vast.customSkipTitleText = value;
        } else if (VastExtension.SKIP_IN_CUSTOM_TEXT.matches(type)) {
            vast.customTimedSkipTitleTemplate = value;
        } else if (VastExtension.SKIP_TIME.matches(type)) {
            // Parsed as mm:ss, so "00:05" gives 5000 ms; an unparsable value gives 0.
            vast.skipButtonShowDelayMs = AdvertConverterUtils.parseTime(value);
        } else if (VastExtension.SKIP_TIME2.matches(type)) {
            vast.closeButtonShowDelayMs = AdvertConverterUtils.parseTime(value);
        } else if (VastExtension.TITLE_TXT.matches(type)) {
            vast.titleText = htmlConverter.convert(value);
        } else if (VastExtension.TITLE_VISIBLE.matches(type)) {
            vast.titleVisible = parseExtensionFeatureState(value, true);
        } else if (VastExtension.CUSTOM_TRACKING.matches(type)) {
            // Events whose type VastTrackingEvent.from does not recognise, and blank URLs, are
            // skipped.
            List<RawCreative.TrackingEvent> eventList = src.getEvents();
            if (eventList != null) {
                for (RawCreative.TrackingEvent event : eventList) {
                    VastTrackingEvent e = VastTrackingEvent.from(event.eventType);
                    if (e != null) {
                        String trackingUrl = LangUtils.trim(event.trackingUrl);
                        if (LangUtils.isNotEmpty(trackingUrl)) {
                            vast.addTrackingEventUrl(e, trackingUrl);
                        }
                    }
                }
            }
        }
    }

    /**
     * A single RawCreative may yield both a linear and a non-linear creative, added in that order.
     */
    private static void addCreatives(Vast vast,
                                     List<RawCreative> src,
                                     VastLinearCreativeConverter linearCreativeConverter,
                                     VastNonLinearCreativeConverter nonLinearCreativeConverter) {
        if (src == null) {
            return;
        }
        for (RawCreative e : src) {
            if (e.linear != null) {
                vast.addCreative(linearCreativeConverter.convert(e.linear));
            }
            if (e.nonLinearAds != null) {
                vast.addCreative(nonLinearCreativeConverter.convert(e.nonLinearAds));
            }
        }
    }

    private static void addCreativeEvents(Vast vast,
                                          List<RawCreative> src,
                                          VastLinearCreativeConverter linearCreativeConverter,
                                          VastNonLinearCreativeConverter nonLinearCreativeConverter) {
        if (src == null) {
            return;
        }
        for (RawCreative e : src) {
            if (e.linear != null) {
                fillEventsFromCreative(vast, linearCreativeConverter.convert(e.linear));
            }
            if (e.nonLinearAds != null) {
                fillEventsFromCreative(vast, nonLinearCreativeConverter.convert(e.nonLinearAds));
            }
        }
    }

    private static void fillEventsFromCreative(Vast vast, Creative src) {
        // non-linear conversion yields no creative when the <NonLinear> element is missing
        if (src == null) {
            return;
        }
        // Merges the URLs of every tracking event kind, so wrapper tracking is kept even though
        // the creative itself is dropped.
        for (VastTrackingEvent e : VastTrackingEvent.values()) {
            vast.addTrackingEventUrls(e, src.getTrackingEventUrls(e));
        }
    }

    /**
     * Only the exact strings "1" and "0" are recognised; null, "true" or anything else gives
     * defaultState. Every caller passes true, so a missing or unexpected value enables the
     * feature.
     */
    private static boolean parseExtensionFeatureState(String state, boolean defaultState) {
        boolean result;
        if (EXTENSION_FEATURE_STATE_ENABLED.equals(state)) {
            result = true;
        } else if (EXTENSION_FEATURE_STATE_DISABLED.equals(state)) {
            result = false;
        } else {
            result = defaultState;
        }
        return result;
    }
}
