/*
 * An ERROR-type event that carries where the failure happened, plus the throwable's class, message
 * and stack trace.
 */
package net.obretro.api.kibana;

import java.util.Map;

public class KibanaErrorEvent extends KibanaEvent {

    private final String source;
    private final Throwable error;

    public KibanaErrorEvent(String source, Throwable error) {
        super(KibanaEventType.ERROR);
        this.source = source;
        this.error = error;
    }

    @Override
    public Map<String, Object> getData() {
        // Writes into the base class's map, so that map must be mutable. A null error throws at
        // getClass(), while a null error message is stored as null.
        Map<String, Object> data = super.getData();

        data.put("error_source", source);
        data.put("error_type", error.getClass().getSimpleName());
        data.put("error_message", error.getMessage());
        data.put("error_trace", KibanaUtils.extractStackTrace(error));
        return data;
    }
}
