/*
 * Immutable description of one audio track, with its index, title, three separate language strings
 * and flags for being active or needing subtitles. The constructor stores each language value as
 * given and does no normalizing.
 */
package net.obretro.model.player;

public class AudioTrack {

    private final String title;
    private final String languageCode;
    private final String normalizedLanguageCode;
    private final String languageTag;
    private final int index;
    private final boolean active;
    private final boolean requiresSubtitles;

    public AudioTrack(int index, String title, String languageCode, String normalizedLanguageCode,
                      String languageTag, boolean active, boolean requiresSubtitles) {
        this.index = index;
        this.title = title;
        this.languageCode = languageCode;
        this.normalizedLanguageCode = normalizedLanguageCode;
        this.languageTag = languageTag;
        this.active = active;
        this.requiresSubtitles = requiresSubtitles;
    }

    /**
     * Copies every field from an existing track so a subclass can build on one without changing
     * it.
     */
    protected AudioTrack(AudioTrack track) {
        this.index = track.index;
        this.title = track.title;
        this.languageCode = track.languageCode;
        this.normalizedLanguageCode = track.normalizedLanguageCode;
        this.languageTag = track.languageTag;
        this.active = track.active;
        this.requiresSubtitles = track.requiresSubtitles;
    }

    public String getTitle() {
        return title;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getNormalizedLanguageCode() {
        return normalizedLanguageCode;
    }

    public String getLanguageTag() {
        return languageTag;
    }

    public int getIndex() {
        return index;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Reports the requiresSubtitles flag set at construction.
     */
    public boolean isSubtitlesRequired() {
        return requiresSubtitles;
    }

}
