/*
 * List of static content entries read from the JSON key "static".
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawStaticContentList {
    /**
     * "static" is a Java keyword, so the JSON key is mapped onto a field named values.
     */
    @SerializedName("static")
    public List<RawStaticContent> values;
}
