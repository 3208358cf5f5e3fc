/*
 * Playback state an advert block is tied to, looked up from a lowercase string name.
 */
package net.obretro.model.advert;

public enum VideoState {

    PLAY("play"),
    PAUSE("pause"),
    RESUME("resume"),
    COMPLETE("complete");

    private final String name;

    VideoState(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Case-insensitive lookup; unknown or null input falls back to PLAY instead of failing.
     */
    public static VideoState from(String name) {
        for (VideoState state : values()) {
            if (state.name.equalsIgnoreCase(name)) {
                return state;
            }
        }
        return PLAY;
    }
}
