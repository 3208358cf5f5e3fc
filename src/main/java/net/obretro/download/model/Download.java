/*
 * Holds the state of one download as a Parceler model with public fields. It records the object it
 * fetches, its type, status and error, the owning user and locale, progress percent, size and two
 * timestamps. Only the error value decides hasError, whatever the status.
 */
package net.obretro.download.model;

import java.util.Locale;

import net.obretro.download.DownloadError;
import net.obretro.download.DownloadStatus;
import net.obretro.download.DownloadType;

import org.parceler.Parcel;

@Parcel
public class Download {

    public long id;
    public String objectId;
    public DownloadType type;
    public DownloadStatus status;
    public DownloadError error;
    public int userId;
    public Locale locale;
    public int percent;
    public long sizeInBytes;
    public long addedTimestamp;
    public long lastUpdatedTimestamp;

    /**
     * Same as the full constructor with id fixed at 0.
     */
    public Download(String objectId, DownloadType type, DownloadStatus status, DownloadError error,
             int userId, Locale locale, int percent, long sizeInBytes,
             long addedTimestamp, long lastUpdatedTimestamp) {
        this(0, objectId, type, status, error, userId, locale,
                percent, sizeInBytes, addedTimestamp, lastUpdatedTimestamp);
    }

    public Download(long id, String objectId, DownloadType type,
             DownloadStatus status, DownloadError error, int userId, Locale locale,
             int percent, long sizeInBytes,
             long addedTimestamp, long lastUpdatedTimestamp) {
        this.id = id;
        this.objectId = objectId;
        this.type = type;
        this.status = status;
        this.error = error;
        this.userId = userId;
        this.locale = locale;
        this.percent = percent;
        this.sizeInBytes = sizeInBytes;
        this.addedTimestamp = addedTimestamp;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public long getId() {
        return id;
    }

    public String getObjectId() {
        return objectId;
    }

    public DownloadType getType() {
        return type;
    }

    public DownloadStatus getStatus() {
        return status;
    }

    public DownloadError getError() {
        return error;
    }

    public int getPercent() {
        return percent;
    }

    public long getAddedTimestamp() {
        return addedTimestamp;
    }

    public long getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    /**
     * Looks only at error and never at status, so a null error means false.
     */
    public boolean hasError() {
        return error != null;
    }

    public long getSizeInBytes() {
        return sizeInBytes;
    }

    /**
     * Download$$Parcelable.read creates the object through this constructor and then assigns every
     * field directly, so the fields must stay non-final and visible to it.
     */
    @SuppressWarnings("unused")  // need for Parceler
    public Download() {
    }

}
