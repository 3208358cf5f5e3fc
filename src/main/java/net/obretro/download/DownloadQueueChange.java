/*
 * Pairs a DownloadStatus with the DownloadItem it describes; ObretroDownloadManagerImpl publishes
 * these as PENDING after a start and ACTIVE after a resume.
 */
package net.obretro.download;

import net.obretro.download.model.DownloadItem;

public class DownloadQueueChange {

    private DownloadStatus status;
    private DownloadItem item;

    public DownloadQueueChange(DownloadStatus status, DownloadItem item) {
        this.status = status;
        this.item = item;
    }

    public DownloadStatus getStatus() {
        return status;
    }

    public DownloadItem getItem() {
        return item;
    }
}
