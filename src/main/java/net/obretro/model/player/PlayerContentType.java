/*
 * Lists the content kinds the player handles, each with its raw type string and whether seeking is
 * allowed.
 */
package net.obretro.model.player;

public enum PlayerContentType {

    /**
     * LIVE and TV_LINEAR_CHANNEL are the only kinds that are not seekable.
     */
    VOD("vod", true),
    TRAILER("trailer", true),
    LIVE("live", false),
    LIVE_DVR("live_dvr", true),
    TV_DVR_CHANNEL("tv_dvr", true),
    TV_LINEAR_CHANNEL("tv_linear", false),
    TV_DVR_CATCHUP("tv_dvr_catchup", true),
    TV_VOD_CHANNEL("m_ch_vod", true),
    PODCAST("podcast", true),
    AUDIOBOOK("audiobook", true);

    private final String rawType;
    private final boolean seekable;

    PlayerContentType(String rawType, boolean seekable) {
        this.rawType = rawType;
        this.seekable = seekable;
    }

    public String getRawType() {
        return rawType;
    }

    public boolean isSeekable() {
        return seekable;
    }

    /**
     * Matches without regard to case, so "VOD" gives VOD. Returns null for an unknown or null
     * string.
     */
    public static PlayerContentType from(String rawType) {
        for (PlayerContentType contentType : values()) {
            if (contentType.rawType.equalsIgnoreCase(rawType)) {
                return contentType;
            }
        }
        return null;
    }

}
