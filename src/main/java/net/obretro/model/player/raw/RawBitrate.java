/*
 * Gson model for one quality variant of a stream, with its own media source, size and license
 * server.
 */
package net.obretro.model.player.raw;

import com.google.gson.annotations.SerializedName;

public class RawBitrate {

    public int index;

    /**
     * The JSON "bitrate" value lands in the field named resolution.
     */
    @SerializedName("bitrate")
    public int resolution;

    @SerializedName("name")
    public String title;

    public long size;

    @SerializedName("src")
    public String media;

    @SerializedName("license_server")
    public String licenseServer;
}
