/*
 * Wraps a single string id that Gson maps to the JSON key "lpd_id"; the no-arg constructor lets
 * Gson instantiate it. createDefault yields an instance with a null id, and isValid checks the id
 * with LangUtils.isNotEmpty.
 */
package net.obretro.model.advert;

import com.google.gson.annotations.SerializedName;

import net.obretro.utils.LangUtils;

public class LpdId {

    @SerializedName("lpd_id")
    public String id;

    public LpdId(String id) {
        this.id = id;
    }

    public static LpdId createDefault() {
        return new LpdId(null);
    }

    public LpdId() {
    }

    public String getId() {
        return id;
    }

    public boolean isValid() {
        return LangUtils.isNotEmpty(id);
    }

    @Override
    public String toString() {
        return "LpdId{id='" + id + "'}";
    }
}
