/*
 * Gson-mapped shape of one story as received, which StoryConverter turns into a Story. The JSON
 * key "image" fills preview.
 */
package net.obretro.model.story.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.obretro.model.player.raw.RawSubtitles;

public class RawStory {

    public int id;

    public String title;

    public String description;

    public boolean watched;

    /**
     * Must exactly match a Story.Type constant name, because StoryConverter resolves it with
     * valueOf.
     */
    public String type;

    @SerializedName("image")
    public String preview;

    /**
     * Whole seconds; StoryConverter turns this into milliseconds.
     */
    public int duration;

    public RawStoryStream stream;

    public RawStoryMeta meta;

    public List<RawSubtitles> subtitles;

}
