/*
 * Tracks a position within a list of seasons, each holding episodes, and moves it by episode id or
 * one step backward or forward across season boundaries. The two position fields are indices into
 * seasons and into that season's episodes, and currentEpisode is kept equal to the episode they
 * point at by invalidateCurrentEpisode after each step. The availability queries report whether a
 * step is possible, and every select method returns whether the position changed.
 */
package net.obretro.tv.player.vod;

import java.util.List;

import net.obretro.model2.Episode;
import net.obretro.model2.Season;

import org.parceler.Parcel;

@Parcel
public class NavigationInfo {

    List<Season> seasons;
    int currentSeasonPosition;
    int currentEpisodePosition;
    Episode currentEpisode;

    /**
     * Empty constructor used by the parcel reader, which fills the fields directly.
     */
    public NavigationInfo() {
    }

    public NavigationInfo(List<Season> seasons, Episode currentEpisode) {
        this.seasons = seasons;
        currentSeasonPosition = 0;
        currentEpisodePosition = 0;

        // When the episode is null or its id is not found, the position stays at the first episode
        // of the first season; when the id appears more than once, the last match wins.
        if (currentEpisode != null) {
            for (int i = 0; i < seasons.size(); i++) {
                List<Episode> episodes = seasons.get(i).getEpisodes();
                for (int j = 0; j < episodes.size(); j++) {
                    if (episodes.get(j).getId() == currentEpisode.getId()) {
                        currentSeasonPosition = i;
                        currentEpisodePosition = j;
                    }
                }
            }
        }

        invalidateCurrentEpisode();
    }

    private void invalidateCurrentEpisode() {
        currentEpisode = seasons.get(currentSeasonPosition)
                .getEpisodes().get(currentEpisodePosition);
    }

    public int getCurrentEpisodeId() {
        return currentEpisode.getId();
    }

    public boolean isPreviousEpisodeAvailable() {
        // Only the first episode of the first season has no predecessor.
        return currentEpisodePosition != 0 || currentSeasonPosition != 0;
    }

    public boolean isNextEpisodeAvailable() {
        // False only at the last episode of the last season.
        return currentSeasonPosition != seasons.size() - 1
                || currentEpisodePosition != seasons.get(currentSeasonPosition).getEpisodes().size() - 1;
    }

    /**
     * Scans every season; an id that is not found leaves the position untouched and returns false.
     */
    public boolean selectEpisode(int episodeId) {
        boolean result = false;
        for (int i = 0; i < seasons.size(); i++) {
            List<Episode> episodes = seasons.get(i).getEpisodes();
            for (int j = 0; j < episodes.size(); j++) {
                if (episodes.get(j).getId() == episodeId) {
                    currentSeasonPosition = i;
                    currentEpisodePosition = j;
                    currentEpisode = episodes.get(j);
                    result = true;
                }
            }
        }
        return result;
    }

    public boolean selectPreviousEpisode() {
        boolean invalidateSelection = false;
        if (currentEpisodePosition > 0) {
            currentEpisodePosition -= 1;
            invalidateSelection = true;
        } else if (currentSeasonPosition > 0) {
            currentSeasonPosition -= 1;
            currentEpisodePosition = seasons.get(currentSeasonPosition).getEpisodes().size() - 1;
            invalidateSelection = true;
        }

        if (invalidateSelection) {
            invalidateCurrentEpisode();
        }

        return invalidateSelection;
    }

    public boolean selectNextEpisode() {
        boolean invalidateSelection = false;
        if (currentEpisodePosition < seasons.get(currentSeasonPosition).getEpisodes().size() - 1) {
            currentEpisodePosition += 1;
            invalidateSelection = true;
        } else if (currentSeasonPosition < seasons.size() - 1) {
            currentSeasonPosition += 1;
            currentEpisodePosition = 0;
            invalidateSelection = true;
        }

        if (invalidateSelection) {
            invalidateCurrentEpisode();
        }

        return invalidateSelection;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    public String getTitle() {
        // Combines the selected season's title and the selected episode's title, joined by " - ".
        return seasons.get(currentSeasonPosition).getTitle() + " - " + currentEpisode.getTitle();
    }
}
