/*
 * A featured group with id, title, content type, source fields, reason and video titles, and an
 * image. Its content arrives as videos, audios or catch-ups, with next and previous page tokens
 * for paging. Groups nest: children holds sub-groups of the same type, and the two totals give
 * full counts of child groups and of videos.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawFeaturedGroup {

    public int id;
    public String title;

    public List<RawCompactVideo> videos;

    @SerializedName("sub_featured")
    public List<RawFeaturedGroup> children;

    @SerializedName("total_sub_featured")
    public int childrenTotalCount;

    @SerializedName("video_total")
    public int videosTotalCount;

    @SerializedName("content_type")
    public String contentType;

    @SerializedName("featured_source")
    public String featuredSource;

    @SerializedName("external_source")
    public String externalSource;

    @SerializedName("external_type")
    public String externalType;

    public RawFeaturedGroupImage image;

    @SerializedName("next_page")
    public String nextPageToken;

    @SerializedName("prev_page")
    public String previousPageToken;

    @SerializedName("audios")
    public List<RawCompactAudio> audioList;

    @SerializedName("catch_ups")
    public List<RawCatchUp> catchUps;

    @SerializedName("reason_title")
    public String titleReason;

    @SerializedName("video_title")
    public String titleVideo;
}
