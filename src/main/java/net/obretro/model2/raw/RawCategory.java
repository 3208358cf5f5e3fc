/*
 * Holds one content category with its id, title and the ids of its genres, read from the genres
 * key.
 */
package net.obretro.model2.raw;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class RawCategory {

    public int id;
    public String title;
    @SerializedName("genres")
    public int[] genreIds;

    /**
     * Builds a quoted, JSON-like string by hand; Arrays.toString turns a null genre array into the
     * text null, so this never fails on a missing list.
     */
    @Override
    public String toString() {
        return "{" +
                "'id' : " + id +
                ", 'title' : '" + title + '\'' +
                ", 'genres' : " + Arrays.toString(genreIds) +
                " '" + '}';
    }
}
