/*
 * A content category with its id, title and linked genre ids, plus a toString that prints them in
 * a JSON-like form.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class RawCategory {

    public int id;

    public String title;

    @SerializedName("genres")
    public int[] genreIds;

    @Override
    public String toString() {
        return "{'id' : " + id +
                ", 'title' : '" + title + '\'' +
                ", 'genres' : " + Arrays.toString(genreIds) +
                " '}";
    }
}
