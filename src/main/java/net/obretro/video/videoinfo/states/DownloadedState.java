/*
 * Final-field holder for the video, season and episode of a downloaded item. All three are stored
 * as given, including null, so callers of the getters must handle missing values.
 */
package net.obretro.video.videoinfo.states;

import net.obretro.model.Episode;
import net.obretro.model.Season;
import net.obretro.model.Video;

public class DownloadedState {

    private final Video video;
    private final Season season;
    private final Episode episode;

    public DownloadedState(Video video, Season season, Episode episode) {
        this.video = video;
        this.season = season;
        this.episode = episode;
    }

    public Video getVideo() {
        return video;
    }

    public Season getSeason() {
        return season;
    }

    public Episode getEpisode() {
        return episode;
    }
}
