/*
 * Gson model grouping preview thumbnail lists at three resolutions, plus two related URLs.
 */
package net.obretro.model.player.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawPreviewImages {

    @SerializedName("thumbsline_list_uhd")
    public List<RawPreviewImage> thumblinesUhd;

    @SerializedName("thumbsline_list_full_hd")
    public List<RawPreviewImage> thumblinesHd;

    @SerializedName("thumbsline_list")
    public List<RawPreviewImage> thumblines;

    /**
     * Key and field names cross here: "thumbsline_url" fills thumbslineAirUrl, and
     * "thumbsline_xml" fills thumbslineUrl.
     */
    @SerializedName("thumbsline_url")
    public String thumbslineAirUrl;

    @SerializedName("thumbsline_xml")
    public String thumbslineUrl;

}
