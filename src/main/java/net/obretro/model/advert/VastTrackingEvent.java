/*
 * Tracking events, each with its VAST event name and an analytics label; from maps an incoming
 * name to a constant.
 */
package net.obretro.model.advert;

public enum VastTrackingEvent {

    CREATIVE_VIEW("creativeView", "adt_creativeView"),
    START("start",                "adt_start"),
    FIRST_QUARTILE("firstQuartile", "adt_firstQuartile"),
    MIDPOINT("midpoint",           "adt_midpoint"),
    THIRD_QUARTILE("thirdQuartile", "adt_thirdQuartile"),
    COMPLETE("complete",           "adt_complete"),
    /**
     * MUTE, UNMUTE and ON_VAST_LOAD carry no analytics label, so getGoogleAnalyticsName returns
     * null for them.
     */
    MUTE("mute",                   null),
    UNMUTE("unmute",               null),
    CLOSE("close",                 "adt_close"),
    PAUSE("pause",                 "adt_pause"),
    REWIND("rewind",               "adt_rewind"),
    RESUME("resume",               "adt_resume"),
    ADD_CLICK("addClick",          "adt_click"),
    /**
     * Matching ignores case, so "impression" and "error" also map to IMPRESSION and ERROR.
     */
    IMPRESSION("Impression", "adt_impression"),
    SKIP_AD("skipAd", "adt_skip"),
    ERROR("Error", "adt_error"),
    ON_VAST_LOAD("onVastLoad", null);

    private final String eventName;
    private final String analyticsName;

    VastTrackingEvent(String eventName, String analyticsName) {
        this.eventName = eventName;
        this.analyticsName = analyticsName;
    }

    public String getGoogleAnalyticsName() {
        return analyticsName;
    }

    public String getEventName() {
        return eventName;
    }

    /**
     * Returns null for unknown or null names, unlike VideoState.from, which falls back to PLAY.
     */
    public static VastTrackingEvent from(String name) {
        for (VastTrackingEvent event : values()) {
            if (event.eventName.equalsIgnoreCase(name)) {
                return event;
            }
        }
        return null;
    }
}
