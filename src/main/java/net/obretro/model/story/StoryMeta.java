package net.obretro.model.story;

import org.parceler.Parcel;

@Parcel
public class StoryMeta
{
    public int objectId;
    public String actionUrl;
    public long timestampMs;
    public boolean favorite;

    public StoryMeta()
    {
    }

    /**
     * The favorite argument is kept, so isFavorite returns it for objects built here.
     */
    public StoryMeta(int objectId, String actionUrl, long timestampMs, boolean favorite)
    {
        this.objectId = objectId;
        this.actionUrl = actionUrl;
        this.timestampMs = timestampMs;
        // The favorite flag is stored by this constructor.
        this.favorite = favorite;
    }

    public int getObjectId()
    {
        return objectId;
    }

    public String getActionUrl()
    {
        return actionUrl;
    }

    public long getTimestampMs()
    {
        return timestampMs;
    }

    public boolean isFavorite()
    {
        return favorite;
    }
}
