/*
 * Immutable pair of a tracking URL template and an update interval, which getUpdateInterval
 * returns in milliseconds exactly as given.
 */
package net.obretro.model.external;

public class BigTvTrackingInfo {

    private final String templateUrl;
    private final long updateIntervalMs;

    public BigTvTrackingInfo(String templateUrl, long updateIntervalMs) {
        this.templateUrl = templateUrl;
        this.updateIntervalMs = updateIntervalMs;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public long getUpdateInterval() {
        return updateIntervalMs;
    }

}
