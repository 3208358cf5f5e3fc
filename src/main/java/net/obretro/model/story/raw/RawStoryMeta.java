/*
 * Gson-mapped story metadata; the snake_case JSON keys map onto the camelCase fields.
 */
package net.obretro.model.story.raw;

import com.google.gson.annotations.SerializedName;

public class RawStoryMeta {

    @SerializedName("object_id")
    public int objectId;

    @SerializedName("action_url")
    public String actionUrl;

    /**
     * In seconds; StoryMetaConverter scales it to milliseconds.
     */
    public long timestamp;

    public boolean favorite;

}
