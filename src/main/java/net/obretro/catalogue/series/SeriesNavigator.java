/*
 * Receives the request to play an episode, with the video and all its seasons as context.
 */
package net.obretro.catalogue.series;

import java.util.List;

import net.obretro.model.Episode;
import net.obretro.model.Season;
import net.obretro.model.Video;

public interface SeriesNavigator {

    void playEpisode(Video video, List<Season> seasons, Episode selectedEpisode, boolean forceSelect);
}
