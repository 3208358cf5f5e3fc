package net.obretro.model.story;

import net.obretro.model.player.MediaType;
import net.obretro.model.player.SecureInfo;

import org.parceler.Parcel;

/**
 * Holds a story's stream data: the media string, its MediaType, SecureInfo and wssUrl. The public
 * fields and empty constructor let StoryStream$$Parcelable build an instance and fill it field by
 * field, and the four-argument constructor sets the same fields directly.
 */
@Parcel
public class StoryStream
{
    public String media;
    public MediaType mediaType;
    public SecureInfo secureInfo;
    public String wssUrl;

    public StoryStream()
    {
    }

    public StoryStream(String media, MediaType mediaType, SecureInfo secureInfo, String wssUrl) {
        this.media = media;
        this.mediaType = mediaType;
        this.secureInfo = secureInfo;
        this.wssUrl = wssUrl;
    }

    public String getMedia()
    {
        return media;
    }

    public MediaType getMediaType()
    {
        return mediaType;
    }

    public SecureInfo getSecureInfo()
    {
        return secureInfo;
    }

    public String getWssUrl()
    {
        return wssUrl;
    }
}
