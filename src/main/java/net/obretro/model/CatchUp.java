/*
 * Holds one catch-up entry (title, start and end timestamps, genre, image and TV channel), exposed
 * through plain getters and made parcelable by Parceler.
 */
package net.obretro.model;

import org.parceler.Parcel;

@Parcel
public class CatchUp {

    public String title;
    public long startTimestamp;
    public long endTimestamp;
    public Genre genre;
    public Image image;
    public TvChannel channel;

    public String getTitle() {
        return title;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public Genre getGenre() {
        return genre;
    }

    public Image getImage() {
        return image;
    }

    public TvChannel getChannel() {
        return channel;
    }

}
