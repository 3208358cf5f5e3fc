/*
 * Holds one episode's metadata as public fields that Parceler copies directly, with getters for
 * callers; equality and hashing depend on id alone.
 */
package net.obretro.model;

import org.parceler.Parcel;

@Parcel
public class Episode {

    public int id;
    public String title;

    public String image;
    public String description;
    public boolean isEmbed;
    public long durationMs;
    public WatchHistory watchHistory;
    public int order;
    public String titleOriginal;
    public long releaseDateTimestamp;
    public VideoDownloadRestriction restriction;

    /**
     * The no-argument constructor is the one Episode$$Parcelable.read uses before it fills the
     * fields.
     */
    public Episode() {}

    public Episode(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleOriginal() {
        return titleOriginal;
    }

    public int getOrder() {
        return order;
    }

    public String getImage() {
        return image;
    }

    public boolean isEmbed() {
        return isEmbed;
    }

    /**
     * Returns durationMs unchanged, so the value is in the same unit as that field.
     */
    public long getDuration() {
        return durationMs;
    }

    public String getDescription() {
        return description;
    }

    public WatchHistory getWatchHistory() {
        return watchHistory;
    }

    public VideoDownloadRestriction getRestriction() {
        return restriction;
    }

    public long getReleaseDateTimestamp() {
        return releaseDateTimestamp;
    }

    /**
     * Two episodes with the same id are equal even if their titles or other fields differ. The
     * getClass comparison means an instance of a subclass never equals a plain Episode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Episode episode = (Episode) o;

        return id == episode.id;
    }

    /**
     * Returning id directly keeps hashCode consistent with equals; for example, id 42 hashes to
     * 42.
     */
    @Override
    public int hashCode() {
        return id;
    }
}
