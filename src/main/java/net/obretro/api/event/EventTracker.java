/*
 * Fire-and-forget event reporting: an event name, optionally with string parameters.
 */
package net.obretro.api.event;

import java.util.Map;

public interface EventTracker {
    void trackEvent(String eventName);
    void trackEvent(String eventName, Map<String, String> params);
}
