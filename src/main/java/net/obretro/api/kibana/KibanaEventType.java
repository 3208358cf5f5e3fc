/*
 * Lists the event kinds, each paired with a short message string that only this package can read
 * through message().
 */
package net.obretro.api.kibana;

public enum KibanaEventType {
    TEST("Test"),
    ERROR("Error"),
    BUFFERING("buff_v2");

    private final String message;

    KibanaEventType(String message) {
        this.message = message;
    }

    String message() {
        return message;
    }
}
