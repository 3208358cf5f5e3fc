package net.obretro.model.story;

import java.util.List;

import net.obretro.model.player.Subtitles;

import org.parceler.Parcel;

/**
 * Holds one story item: id, text, watched flag, type, preview URL, duration in milliseconds,
 * stream details, meta and subtitles. The public fields and the no-argument constructor let
 * Story$$Parcelable create an empty instance and set each field directly. equals and hashCode use
 * only id, so two stories with the same id but different titles are equal and collide in sets and
 * maps.
 */
@Parcel
public class Story
{
    public int id;
    public String title;
    public String description;
    public boolean watched;
    public Type type;
    public String previewUrl;
    public long durationMs;

    public StoryStream stream;
    public StoryMeta meta;

    public List<Subtitles> subtitles;

    public Story()
    {
    }

    public Story(int id, String title, String description, boolean isWatched, Type type,
                 String previewUrl, long durationMs, StoryStream stream, StoryMeta meta,
                 List<Subtitles> subtitles)
    {
        this.id = id;
        this.title = title;
        this.description = description;
        this.watched = isWatched;
        this.type = type;
        this.previewUrl = previewUrl;
        this.durationMs = durationMs;
        this.stream = stream;
        this.meta = meta;
        this.subtitles = subtitles;
    }

    public String getTitle()
    {
        return title;
    }

    public String getDescription()
    {
        return description;
    }

    public boolean isWatched()
    {
        return watched;
    }

    public Type getType()
    {
        return type;
    }

    /**
     * Returns milliseconds, as stored in durationMs.
     */
    public long getDuration()
    {
        return durationMs;
    }

    public StoryStream getStream()
    {
        return stream;
    }

    public StoryMeta getMeta()
    {
        return meta;
    }

    public String getPreviewUrl()
    {
        return previewUrl;
    }

    public List<Subtitles> getSubtitles()
    {
        return subtitles;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Story story = (Story) o;

        if (id != story.id) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        return id;
    }

    public enum Type
    {
        /**
         * Crosses a parcel by constant name, so renaming a constant changes which names read back.
         */
        OBJECT, URL, SUBSCRIPTION, CATCH_UP, EMPTY;
    }
}
