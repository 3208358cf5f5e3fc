/*
 * Holds one parsed VAST Extension as a type, a single string value and a list of tracking events.
 * Instances come from RawVastExtensionConverter, because the @Convert annotation routes parsing
 * through it.
 */
package net.obretro.model.advert.raw;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(strict = false)
@Convert(RawVastExtensionConverter.class)
public class RawVastExtension {

    private final String type;
    private final String value;
    private final List<RawCreative.TrackingEvent> events;

    /**
     * Copies the given events into a new list it owns, so a null or empty argument gives an empty
     * list.
     */
    public RawVastExtension(String type, String value, List<RawCreative.TrackingEvent> events) {
        this.type = type;
        this.value = value;
        this.events = new ArrayList<>();
        if (events != null && !events.isEmpty()) {
            this.events.addAll(events);
        }
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the internal list itself, so changes made through it or through addEvent are visible
     * to every holder of this object.
     */
    public List<RawCreative.TrackingEvent> getEvents() {
        return events;
    }

    public void addEvent(RawCreative.TrackingEvent event) {
        events.add(event);
    }
}
