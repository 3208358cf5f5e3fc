/*
 * Lists the lifecycle states of a download, each paired with a lowercase raw string.
 */
package net.obretro.download;

public enum DownloadStatus {

    PENDING("pending"),
    ACTIVE("active"),
    PAUSED("paused"),
    COMPLETE("complete"),
    REMOVING("removing"),
    REMOVED("removed");

    private final String rawStatus;

    DownloadStatus(String rawStatus) {
        this.rawStatus = rawStatus;
    }

    public String rawStatus() {
        return rawStatus;
    }

    /**
     * Matches case-insensitively, so "Paused" maps to PAUSED; an unknown string or null matches
     * nothing and yields null instead of throwing.
     */
    public static DownloadStatus from(String rawStatus) {
        for (DownloadStatus status : DownloadStatus.values()) {
            if (status.rawStatus.equalsIgnoreCase(rawStatus)) {
                return status;
            }
        }
        return null;
    }

}
