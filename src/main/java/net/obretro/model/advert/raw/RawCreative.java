/*
 * Simple XML model of one VAST Creative element, with a Linear video part and a NonLinearAds
 * overlay part. Every class uses strict = false, so unknown elements and attributes are ignored.
 * Every mapping has required = false, so an absent element or attribute leaves its field null
 * instead of failing the parse. RawVast holds lists of these creatives.
 */
package net.obretro.model.advert.raw;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "Creative", strict = false)
public class RawCreative {

    @Element(name = "Linear", required = false)
    public Linear linear;

    @Element(name = "NonLinearAds", required = false)
    public NonLinearAds nonLinearAds;

    /**
     * Linear video creative holding its duration text, tracking events, media files and click
     * data.
     */
    @Root(strict = false)
    public static class Linear {
        @Element(name = "Duration", required = false)
        public String duration;
        /**
         * Wrapped list: entries sit inside a TrackingEvents container element.
         */
        @ElementList(name = "TrackingEvents", required = false)
        public List<TrackingEvent> trackingEvents;
        /**
         * Each MediaFile child of the MediaFiles container becomes one entry.
         */
        @ElementList(entry = "MediaFile", name = "MediaFiles", required = false)
        public List<MediaFile> mediaFiles;
        @Element(name = "VideoClicks", required = false)
        public VideoClicks videoClicks;
    }

    /**
     * The type attribute gives the media type, and the element text, read as CDATA-capable data,
     * gives the file URL.
     */
    @Root(strict = false)
    public static class MediaFile {
        @Attribute(name = "type", required = false)
        public String           mediaType;
        @Text(data = true, required = false)
        public String           mediaUrl;
    }

    /**
     * The event attribute names the event, and the element text is the URL to call. The extension
     * converter also builds instances of this class by hand.
     */
    @Root(strict = false)
    public static class TrackingEvent {
        @Attribute(name = "event", required = false)
        public String       eventType;
        @Text(data = true, required = false)
        public String       trackingUrl;

    }

    @Root(strict = false)
    public static class VideoClicks {
        @Element(name = "ClickThrough", required = false)
        public ClickThrough clickThrough;
        /**
         * Inline list, so ClickTracking elements appear directly under VideoClicks with no
         * wrapping element, and there may be several of them.
         */
        @ElementList(entry = "ClickTracking", inline = true, required = false)
        public List<ClickTracking> clickTrackingList;
    }

    /**
     * Also used for NonLinearClickThrough, so the class is mapped by field position and not by
     * element name.
     */
    @Root(strict = false)
    public static class ClickThrough {
        @Text(data = true, required = false)
        public String       clickThroughUrl;
    }

    @Root(strict = false)
    public static class ClickTracking {
        @Text(data = true, required = false)
        public String        trackingUrl;
    }

    @Root(strict = false)
    public static class NonLinearAds {
        @Element(name = "NonLinear", required = false)
        public NonLinear nonLinear;
        @ElementList(name = "TrackingEvents", required = false)
        public List<TrackingEvent> trackingEvents;
    }

    /**
     * Dimensions and minimum suggested duration stay as raw strings with no numeric conversion.
     * Unlike VideoClicks, it allows only one NonLinearClickTracking element.
     */
    @Root(strict = false)
    public static class NonLinear {
        @Attribute(name = "id", required = false)
        public String id;
        @Attribute(name = "width", required = false)
        public String width;
        @Attribute(name = "height", required = false)
        public String height;
        @Attribute(name = "minSuggestedDuration", required = false)
        public String minSuggestedDuration;
        @Element(name = "StaticResource", required = false)
        public StaticResource staticResource;
        @Element(name = "NonLinearClickThrough", required = false)
        public ClickThrough clickThrough;
        @Element(name = "NonLinearClickTracking", required = false)
        public ClickTracking clickTracking;
    }

    /**
     * The text gives the resource URL, and creativeType gives its content type.
     */
    @Root(strict = false)
    public static class StaticResource {
        @Text(data = true, required = false)
        public String mediaUrl;
        @Attribute(name = "creativeType", required = false)
        public String creativeType;
    }
}
