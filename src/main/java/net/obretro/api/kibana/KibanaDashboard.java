/*
 * Names the log endpoints that events can be posted to, each constant carrying the address its
 * requests go to.
 */
package net.obretro.api.kibana;

public enum KibanaDashboard {
    GENERAL("http://log.example:7080/log/android_app"),
    PLAYER_WARNINGS("http://log.example:7080/log/player_warnings");

    private final String url;

    KibanaDashboard(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
