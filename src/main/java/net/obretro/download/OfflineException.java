/*
 * Runtime wrapper around a network error that records whether the download feature was enabled;
 * convert reads this flag.
 */
package net.obretro.download;

public class OfflineException extends RuntimeException {

    private boolean downloadEnabled;

    public OfflineException(Throwable t, boolean downloadEnabled) {
        super(t);
        this.downloadEnabled = downloadEnabled;
    }

    public boolean isDownloadEnabled() {
        return downloadEnabled;
    }
}
