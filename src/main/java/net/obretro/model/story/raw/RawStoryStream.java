/*
 * Gson-mapped stream description of a story, with JSON keys renamed to Java fields.
 * StoryStreamConverter reads every field except contentType.
 */
package net.obretro.model.story.raw;

import com.google.gson.annotations.SerializedName;

public class RawStoryStream {

    @SerializedName("src")
    public String media;

    @SerializedName("stream_type")
    public String streamType;

    @SerializedName("drm_type")
    public String drmType;

    @SerializedName("license_server")
    public String licenseServer;

    @SerializedName("content_type")
    public String contentType;

    /**
     * Filled from "start_session_url" and passed on as the StoryStream's last constructor
     * argument.
     */
    @SerializedName("start_session_url")
    public String watchStatUrl;

}
