/*
 * Reads a Video's year, country, genres, quality, age restriction, duration, audio tracks and
 * subtitles once, at construction, into final fields. The getters then return those stored values
 * and never consult the Video again.
 */
package net.obretro.video.videoinfo.items;

import java.util.List;

import net.obretro.model.Genre;
import net.obretro.model.Video;

public class DetailItem {
    private final String year;
    private final String country;
    private final List<Genre> genres;

    private final String quality;
    private final int ageRestriction;
    private final long duration;
    private final List<String> audioTracks;
    private final List<String> subtitles;

    /**
     * video must be non-null, because every field is read through it, and a null throws
     * NullPointerException on the first getter call. List fields hold whatever references the
     * Video's getters return.
     */
    public DetailItem(Video video) {
        this.year = video.getYear();
        this.country = video.getCountry();
        this.genres = video.getGenres();

        this.quality = video.getQuality();
        this.ageRestriction = video.getAgeRestriction();
        this.duration = video.getDuration();
        this.audioTracks = video.getAudioTracks();
        this.subtitles = video.getSubtitles();
    }

    public String getQuality() {
        return quality;
    }

    public int getAgeRestriction() {
        return ageRestriction;
    }

    public long getDuration() {
        return duration;
    }

    public List<String> getAudioTracks() {
        return audioTracks;
    }

    public List<String> getSubtitles() {
        return subtitles;
    }

    public String getYear() {
        return year;
    }

    public String getCountry() {
        return country;
    }

    public List<Genre> getGenres() {
        return genres;
    }
}
