/*
 * Mutable bag of public fields describing a playable stream. It does no validation, so any list or
 * nested object may be null. The live window is given in whole seconds.
 */
package net.obretro.model.player;

import java.util.List;

public class BaseStream {

    public int id;
    public String title;
    public String media;
    public String adlistUrl;
    public MediaType mediaType;
    public PlayerContentType contentType;
    public boolean favorite;
    public int parentId;
    public int startPositionInSeconds;
    public List<Bitrate> bitrates;
    public List<AudioTrack> audioTracks;
    public List<Subtitles> subtitles;
    public HierarchyTitles hierarchyTitles;
    public boolean embed;
    public String watchStatUrl;
    public List<PlayerTrackingSystem> analyticsSystems;
    public PreviewImages previewImages;
    public boolean live;
    public int liveStartTimeInSeconds;
    public int liveEndTimeInSeconds;

    public SecureInfo secureInfo;

}
