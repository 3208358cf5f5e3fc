/*
 * Parsed VAST ad: creatives, ad-level tracking URLs, a redirect URL that marks a wrapper, and
 * appearance settings for controls, skip and close buttons, texts and click-through. Appearance
 * fields are public and set directly, then read through getters, several of which combine flags,
 * e.g. title and progress count as visible only while controls are. merge builds a fresh Vast from
 * a main and an additional one without changing either input.
 */
package net.obretro.model.advert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.obretro.utils.LangUtils;

public class Vast {

    /**
     * Marks a delay that was never set; distinct from 0, which means the button is available at
     * once, and from any positive delay.
     */
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public String adId;
    private final List<Creative> creatives;
    private TrackingEventsMap trackingEvents;

    /**
     * A non-null value makes isWrapper return true.
     */
    private String redirectingUrl;

    public String linkText;

    /**
     * Defaults leave the ad clickable and every element visible until the parsed data turns them
     * off.
     */
    public boolean clickable = true;

    public boolean controlsVisible = true;
    public boolean titleVisible = true;
    public boolean progressVisible = true;

    public boolean skipButton = true;
    /**
     * Both delays start unset, which neither the postponed nor the immediate checks treat as a
     * match.
     */
    public long skipButtonShowDelayMs = TIME_UNSET;
    public long closeButtonShowDelayMs = TIME_UNSET;

    public boolean terminal;

    public String clickThroughOverride;

    public String titleText;
    public String customSkipTitleText;
    public String customTimedSkipTitleTemplate;

    public Vast() {
        this.creatives = new ArrayList<>();
        this.trackingEvents = new TrackingEventsMap();
    }

    public String getAdId() {
        return adId;
    }

    public void addCreative(Creative creative) {
        this.creatives.add(creative);
    }

    public List<Creative> getCreatives() {
        // Returns the live internal list, so callers can change it.
        return creatives;
    }

    /**
     * Never returns null: an event with no URLs gives an empty immutable list.
     */
    public List<String> getTrackingEventUrls(VastTrackingEvent name) {
        return trackingEvents.containsKey(name) ? trackingEvents.get(name) : Collections.<String>emptyList();
    }

    public void addTrackingEventUrl(VastTrackingEvent name, String url) {
        trackingEvents.put(name, url);
    }

    /**
     * Appends each URL in order; a null list throws NullPointerException.
     */
    public void addTrackingEventUrls(VastTrackingEvent name, List<String> urls) {
        for (String url : urls) {
            addTrackingEventUrl(name, url);
        }
    }

    public boolean isWrapper() {
        return redirectingUrl != null;
    }

    public String getRedirectingUrl() {
        return redirectingUrl;
    }

    public void setRedirectingUrl(String redirectingUrl) {
        this.redirectingUrl = redirectingUrl;
    }

    public String getLinkText() {
        return linkText;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isControlsVisible() {
        return controlsVisible;
    }

    /**
     * A hidden controls bar hides the title whatever titleVisible says; isProgressVisible applies
     * the same rule.
     */
    public boolean isTitleVisible() {
        return controlsVisible && titleVisible;
    }

    public boolean isProgressVisible() {
        return controlsVisible && progressVisible;
    }

    public long getSkipButtonShowDelayTime() {
        return skipButtonShowDelayMs;
    }

    public long getCloseButtonShowDelayTime() {
        return closeButtonShowDelayMs;
    }

    public String getTitleText() {
        return titleText;
    }

    public boolean hasTitle() {
        return LangUtils.isNotEmpty(titleText);
    }

    public boolean hasCustomSkipTitle() {
        return LangUtils.isNotEmpty(customSkipTitleText);
    }

    public String getCustomSkipTitleText() {
        return customSkipTitleText;
    }

    public boolean hasCustomTimedSkipTitleTemplate() {
        return LangUtils.isNotEmpty(customTimedSkipTitleTemplate);
    }

    public String getCustomTimedSkipTitleTemplate() {
        return customTimedSkipTitleTemplate;
    }

    /**
     * True only with controls visible and a positive delay; TIME_UNSET is negative, so it never
     * counts. A delay of 5000 is postponed, 0 is handled by isCloseImmediatelyAvailable, and unset
     * or negative values match neither.
     */
    public boolean isClosePostponed() {
        if (controlsVisible
                && closeButtonShowDelayMs != TIME_UNSET && closeButtonShowDelayMs > 0L) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isCloseImmediatelyAvailable() {
        return controlsVisible && closeButtonShowDelayMs == 0L;
    }

    /**
     * Same rule as isClosePostponed, applied to the skip delay; the skipButton flag is not
     * consulted here or in isSkipImmediatelyAvailable.
     */
    public boolean isSkipPostponed() {
        if (controlsVisible
                && skipButtonShowDelayMs != TIME_UNSET && skipButtonShowDelayMs > 0L) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isSkipImmediatelyAvailable() {
        return controlsVisible && skipButtonShowDelayMs == 0L;
    }

    public boolean isTerminal() {
        return terminal;
    }

    public boolean hasClickThroughOverride() {
        return LangUtils.isNotEmpty(clickThroughOverride);
    }

    public String getClickThroughOverride() {
        return clickThroughOverride;
    }

    /**
     * Creatives come from main only, so those of additional are dropped; the tracking map starts
     * empty and is filled per event below.
     */
    public static Vast merge(Vast main, Vast additional) {
        Vast merged = new Vast();

        merged.creatives.addAll(main.creatives);
        mergeTrackingEvents(main, additional, merged);
        mergeAppearance(main, additional, merged);

        return merged;
    }

    private static void mergeTrackingEvents(Vast main, Vast additional, Vast merged) {
        // Walks every event, so the merged map covers events set on either side.
        for (VastTrackingEvent event : VastTrackingEvent.values()) {
            if (event == VastTrackingEvent.SKIP_AD || event == VastTrackingEvent.ADD_CLICK) {
                // prefer additional, fall back to main
                List<String> urls = additional.getTrackingEventUrls(event);
                if (urls.isEmpty()) {
                    merged.addTrackingEventUrls(event, main.getTrackingEventUrls(event));
                } else {
                    merged.addTrackingEventUrls(event, urls);
                }
            } else {
                // All other events keep both sides, additional's URLs first and then main's, with
                // duplicates kept; e.g. one IMPRESSION URL on each side gives two.
                merged.addTrackingEventUrls(event, additional.getTrackingEventUrls(event));
                merged.addTrackingEventUrls(event, main.getTrackingEventUrls(event));
            }
        }
    }

    private static void mergeAppearance(Vast main, Vast additional, Vast merged) {
        // Clickability comes from main only.
        merged.clickable = main.clickable;

        // additional may only hide elements, never show ones hidden by main
        if (!additional.controlsVisible) {
            merged.controlsVisible = false;
        } else {
            merged.controlsVisible = main.controlsVisible;
        }

        if (!additional.titleVisible) {
            merged.titleVisible = false;
        } else {
            merged.titleVisible = main.titleVisible;
        }

        if (!additional.progressVisible) {
            merged.progressVisible = false;
        } else {
            merged.progressVisible = main.progressVisible;
        }

        // Skip settings and the close delay come from main only; additional's values are ignored.
        merged.skipButton = main.skipButton;
        merged.skipButtonShowDelayMs = main.skipButtonShowDelayMs;

        merged.closeButtonShowDelayMs = main.closeButtonShowDelayMs;

        // The result is terminal if either side is.
        if (additional.terminal) {
            merged.terminal = true;
        } else {
            merged.terminal = main.terminal;
        }

        // The override prefers main when non-empty and otherwise takes additional's, which may
        // itself be null or empty.
        if (main.hasClickThroughOverride()) {
            merged.clickThroughOverride = main.clickThroughOverride;
        } else {
            merged.clickThroughOverride = additional.clickThroughOverride;
        }

        // texts are taken from main only
        merged.titleText = main.titleText;
        merged.linkText = main.linkText;
        merged.customSkipTitleText = main.customSkipTitleText;
        merged.customTimedSkipTitleTemplate = main.customTimedSkipTitleTemplate;
    }

    public static class BrokenVastException extends Exception {

        public BrokenVastException(String message) {
            super(message);
        }
    }

    public static class NoBannerException extends Exception {

        public NoBannerException() {
            super("<nobanner> received.");
        }
    }
}
