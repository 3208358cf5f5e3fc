/*
 * Names the subsystem an error came from; KibanaUtils.addErrorSource records sourceName under
 * error_source.
 */
package net.obretro.analytics.kibana;

public enum KibanaErrorSource {
    PLAYER("player"),
    BILLING("billing"),
    DOWNLOAD("download");

    private final String sourceName;

    KibanaErrorSource(String sourceName) {
        this.sourceName = sourceName;
    }

    public String sourceName() {
        return sourceName;
    }
}
