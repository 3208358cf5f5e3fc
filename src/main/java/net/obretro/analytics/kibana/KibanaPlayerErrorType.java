package net.obretro.analytics.kibana;

public enum KibanaPlayerErrorType {
    PLAYBACK("playback"),
    PLAYABLE_LOADING("playable_loading"),
    VOD_CONFIG_LOADING("vod_config_loading"),
    TV_CONFIG_LOADING("tv_config_loading");


    private final String typeName;

    KibanaPlayerErrorType(String typeName) {
        this.typeName = typeName;
    }

    public String errorTypeName() {
        return typeName;
    }
}
