/*
 * Fixed message prefixes for events; message() is package-private, so it is read within this
 * package, as KibanaEvent's constructor does.
 */
package net.obretro.analytics.kibana;

public enum KibanaEventType {
    TEST("Test"),
    ERROR("Error"),
    INFO("Info"),
    BUFFERING("buff_v2");

    private final String message;

    KibanaEventType(String message) {
        this.message = message;
    }

    String message() {
        return message;
    }
}
