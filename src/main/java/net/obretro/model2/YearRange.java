package net.obretro.model2;

import org.parceler.Parcel;

/**
 * A year filter from the configuration: a titled range of release years, from and to inclusive;
 * a bound of zero or less is open.
 */
@Parcel
public class YearRange {

    public int id;
    public String title;
    public int from;
    public int to;

    public YearRange() {
        // for Parceler
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a subclass instance is never equal.
        if (o == null || getClass() != o.getClass()) return false;

        YearRange yearRange = (YearRange) o;

        // All four fields must match; two null titles count as equal.
        if (id != yearRange.id) return false;
        if (from != yearRange.from) return false;
        if (to != yearRange.to) return false;
        return title != null ? title.equals(yearRange.title) : yearRange.title == null;
    }

    @Override
    public int hashCode() {
        // This is consistent with equals; for example, id 1, a null title, from 2000 and to 2010
        // give 1, 31, 2961 and finally 31 * 2961 + 2010 = 93801.
        int result = id;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + from;
        result = 31 * result + to;
        return result;
    }

    @Override
    public String toString() {
        return "id = " + id + ", title = '" + title + '\'' + ", from = " + from + ", to = " + to;
    }
}
