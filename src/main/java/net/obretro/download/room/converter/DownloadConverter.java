/*
 * Copies a stored download row into the domain Download field by field, in the order the Download
 * constructor takes them. Stream, storage, parent id, predicted size and the prepared flag are not
 * carried over.
 */
package net.obretro.download.room.converter;

import net.obretro.download.model.Download;
import net.obretro.download.room.model.RoomDownload;

public class DownloadConverter {

    public Download convert(RoomDownload download) {
        return new Download(download.id,
                download.objectId,
                download.type,
                download.status,
                download.error,
                download.userId,
                download.locale,
                download.percent,
                download.size,
                download.addedTimestamp,
                download.lastUpdatedTimestamp);
    }
}
