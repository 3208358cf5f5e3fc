/*
 * Plain mutable record of one download: its ids, status and error, sizes and percent progress,
 * owner and locale, timestamps, a prepared flag, and nested stream and storage records.
 */
package net.obretro.download.room.model;

import java.util.Locale;

import net.obretro.download.DownloadError;
import net.obretro.download.DownloadStatus;
import net.obretro.download.DownloadType;

public class RoomDownload {

    public long id;

    public String objectId;

    public String parentId;

    public DownloadStatus status;

    public DownloadError error;

    public long size;

    public long predictedSize;

    public int percent;

    public DownloadType type;

    public int userId;

    public Locale locale;

    public long addedTimestamp;

    public long lastUpdatedTimestamp;

    public boolean prepared;

    public RoomStream stream;

    public RoomStorage storage;

}
