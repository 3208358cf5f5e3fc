/*
 * Holds one episode's id, titles, image, embed flag and watch history, with equality and hashing
 * based on id alone.
 */
package net.obretro.model2;

import org.parceler.Parcel;

@Parcel
public class Episode {

    public int id;
    public String title;
    public String titleOriginal;
    public String image;
    public boolean isEmbed;
    public WatchHistory watchHistory;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleOriginal() {
        return titleOriginal;
    }

    public String getImage() {
        return image;
    }

    public boolean isEmbed() {
        return isEmbed;
    }

    public WatchHistory getWatchHistory() {
        return watchHistory;
    }

    /**
     * Two episodes with the same id are equal even if their titles or watch history differ, so a
     * HashSet keeps only one of them. hashCode returns id to stay consistent with this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Episode episode = (Episode) o;

        return this.id == episode.id;
    }

    @Override
    public int hashCode() {
        return id;
    }

}
