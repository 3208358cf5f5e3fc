/*
 * Describes one featured-content section whose public fields Parceler copies: a header and image,
 * paging tokens, and content lists of videos, catch-ups, audio and nested child groups.
 * isRecommended and hasContent derive simple checks from those fields.
 */
package net.obretro.model;

import java.util.List;

import net.obretro.utils.LangUtils;

import org.parceler.Parcel;

@SuppressWarnings("unused")
@Parcel
public class FeaturedGroup {

    /**
     * Compared against featuredSource, and the comparison is case-sensitive.
     */
    private static final String RECOMMENDATION = "recommendation";

    public FeaturedGroupHeader header;
    public Image image;
    public String featuredSource;
    public String previousPageToken;
    public String nextPageToken;
    /**
     * Nested groups of the same type, so one group can hold a tree of sections.
     */
    public List<FeaturedGroup> children;
    public List<CompactVideo> videos;
    public int id;
    public int childrenTotalCount;
    public int videosTotalCount;
    public String externalType;
    public String externalSource;
    public List<CatchUp> catchUps;
    public List<CompactAudio> audioList;
    public FeaturedContentType contentType;

    public int getId() {
        return id;
    }

    public FeaturedGroupHeader getHeader() {
        return header;
    }

    public Image getImage() {
        return image;
    }

    public int getChildrenTotalCount() {
        return childrenTotalCount;
    }

    public int getVideosTotalCount() {
        return videosTotalCount;
    }

    public List<FeaturedGroup> getChildren() {
        return children;
    }

    public List<CompactVideo> getVideos() {
        return videos;
    }

    public List<CatchUp> getCatchUps() {
        return catchUps;
    }

    public String getExternalType() {
        return externalType;
    }

    public String getFeaturedSource() {
        return featuredSource;
    }

    public String getExternalSource() {
        return externalSource;
    }

    /**
     * Calling equals on the constant keeps this false rather than throwing when featuredSource is
     * null.
     */
    public boolean isRecommended() {
        return RECOMMENDATION.equals(featuredSource);
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public String getPreviousPageToken() {
        return previousPageToken;
    }

    public FeaturedContentType getContentType() {
        return contentType;
    }

    /**
     * True when any one of videos, catchUps or audioList is non-empty according to LangUtils;
     * children and the total counts are not consulted.
     */
    public boolean hasContent() {
        return LangUtils.isNotEmpty(videos) || LangUtils.isNotEmpty(catchUps) || LangUtils.isNotEmpty(audioList);
    }

    public List<CompactAudio> getAudioList() {
        return audioList;
    }
}
