/*
 * Maps each dashboard to the endpoint URL that KibanaTracker posts to for it; GENERAL is the one
 * used when no dashboard is given.
 */
package net.obretro.analytics.kibana;

public enum KibanaDashboard {

    GENERAL("http://tracker.example:7080/log/android_message"),
    PAYMENTS("http://tracker.example:7080/log/android_payment_errors"),
    PLAYER_WARNINGS("http://tracker.example:7080/log/player_warnings");

    private final String url;

    KibanaDashboard(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
