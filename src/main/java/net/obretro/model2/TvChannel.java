/*
 * Data model for a TV channel whose public fields are filled directly, for example by the parcel
 * wrapper, and read through getters. Identity is the id alone: equals and hashCode ignore every
 * other field. Two channels with the same id but different titles or schedules therefore count as
 * equal in sets and maps.
 */
package net.obretro.model2;

import java.util.List;

import net.obretro.model2.billing.PurchaseInfo;
import net.obretro.model2.player.epg.EpgProgram;

import org.parceler.Parcel;

@Parcel
public class TvChannel {

    public int id;
    public int epgId;
    public String title;
    public List<Genre> genres;
    public Image image;
    public PurchaseInfo purchaseInfo;
    public boolean isVod;
    public boolean isFavorite;
    public boolean isAvailable;
    public List<EpgProgram> programs;


    public int getId() {
        return id;
    }

    public int getEpgId() {
        return epgId;
    }

    public String getTitle() {
        return title;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    /**
     * Reads the genre list directly, so genres must be non-null here.
     */
    public boolean hasGenres() {
        return genres.size() > 0;
    }

    /**
     * Returns null for an empty list rather than throwing; genres must still be non-null.
     */
    public Genre getFirstGenre() {
        return genres.size() > 0 ? genres.get(0) : null;
    }

    public Image getImage() {
        return image;
    }

    public PurchaseInfo getPurchaseInfo() {
        return purchaseInfo;
    }

    public boolean isVod() {
        return isVod;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public List<EpgProgram> getPrograms() {
        return programs;
    }

    /**
     * Appends the given items in order to the existing list, so programs must already hold a list.
     */
    public void addPrograms(List<EpgProgram> programs) {
        this.programs.addAll(programs);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TvChannel channel = (TvChannel) o;

        return id == channel.id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * Example: id 5, title News, genres A and B gives "id = 5, title = 'News'; Genres [2]: 'A',
     * 'B';". When there is a schedule, one newline-and-tab entry follows per program.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("id = ").append(this.id).append(", ");
        builder.append("title = '").append(this.title).append("';");

        if (genres != null && !genres.isEmpty()) {
            builder.append(" Genres [").append(genres.size()).append("]:");
            for (int i=0;i<genres.size();i++) {
                builder.append(" '").append(genres.get(i).title).append("'").append((i<(genres.size()-1))?",":";");
            }
        }

        if (programs != null && !programs.isEmpty()) {
            builder.append(" Schedule [").append(programs.size()).append("]:");
            for (int i=0;i<programs.size();i++) {
                builder.append("\n\t").append(programs.get(i));
            }
        }

        return builder.toString();
    }
}
