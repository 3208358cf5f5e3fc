/*
 * Caller-side event: a message taken from its KibanaEventType plus a mutable map of extra params,
 * which KibanaEventInternal later merges over the common device and app fields.
 */
package net.obretro.analytics.kibana;

import java.util.HashMap;
import java.util.Map;

public class KibanaEvent {

    private final String message;
    private final Map<String, Object> data;


    public KibanaEvent(KibanaEventType type) {
        this.message = type.message();
        this.data = new HashMap<>();
    }

    public String getMessage() {
        return message;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public void addParam(String key, Object value) {
        data.put(key, value);
    }
}
