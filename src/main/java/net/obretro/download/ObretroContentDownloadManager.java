/*
 * Contract for the engine that adds, pauses, resumes and removes downloads. Each action takes the
 * stored Download plus the metadata that ObretroDownloadManagerImpl extracts from its item.
 */
package net.obretro.download;

import net.obretro.download.model.Download;
import net.obretro.download.model.DownloadActionMetadata;

public interface ObretroContentDownloadManager {

    void addDownload(Download download, DownloadActionMetadata metadata);
    void pauseDownload(Download download, DownloadActionMetadata metadata);
    void resumeDownload(Download download, DownloadActionMetadata metadata);
    void removeDownload(Download download, DownloadActionMetadata metadata);

}
