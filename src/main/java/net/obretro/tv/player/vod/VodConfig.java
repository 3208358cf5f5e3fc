/*
 * Describes one playable item, either a single video, a trailer of a parent video, or a series
 * with seasons, and is assembled through Builder. When seasons are given, build creates a
 * NavigationInfo, and from then on getId, getTitle and the navigation methods follow the selected
 * episode instead of the stored id and title. Without it, the navigation methods return false and
 * getSeasons returns an empty list. Fields are package-private and are set directly by the parcel
 * reader through the empty constructor. Equality and hashing use only id, parentId and trailer.
 */
package net.obretro.tv.player.vod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.obretro.model2.CompactVideo;
import net.obretro.model2.Episode;
import net.obretro.model2.Image;
import net.obretro.model2.Season;

import org.parceler.Parcel;

@Parcel
public class VodConfig {

    /**
     * Stored id; for a series this is the series id, while getId reports the selected episode.
     */
    int id;
    int parentId;
    String title;
    String subtitle;
    Image image;
    boolean trailer;
    boolean favorite;
    List<CompactVideo> relatedVideos;
    NavigationInfo navigationInfo;

    public VodConfig() {
    }

    private VodConfig(int id, int parentId, String title, String subtitle, Image image, boolean trailer,
                      boolean favorite, List<CompactVideo> relatedVideos, NavigationInfo navigationInfo) {
        this.id = id;
        this.parentId = parentId;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.trailer = trailer;
        this.favorite = favorite;
        this.relatedVideos = relatedVideos;
        this.navigationInfo = navigationInfo;
    }

    public int getId() {
        // For a series the id of the selected episode is returned, so the value changes after each
        // successful select call.
        return navigationInfo != null ? navigationInfo.getCurrentEpisodeId() : id;
    }

    public int getParentId() {
        return parentId;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isTrailer() {
        return trailer;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getTitle() {
        return navigationInfo != null ? navigationInfo.getTitle() : title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return image.getUrl();
    }

    //region ==================== Navigation info

    public boolean isPreviousMediaAvailable() {
        return navigationInfo != null && navigationInfo.isPreviousEpisodeAvailable();
    }

    public boolean isNextMediaAvailable() {
        return navigationInfo != null && navigationInfo.isNextEpisodeAvailable();
    }

    public boolean selectMedia(int mediaId) {
        return navigationInfo != null && navigationInfo.selectEpisode(mediaId);
    }

    public boolean selectPreviousMedia() {
        return navigationInfo != null && navigationInfo.selectPreviousEpisode();
    }

    public boolean selectNextMedia() {
        return navigationInfo != null && navigationInfo.selectNextEpisode();
    }

    public boolean hasSeasons() {
        return navigationInfo != null;
    }

    public List<Season> getSeasons() {
        return navigationInfo == null ? Collections.<Season>emptyList() : navigationInfo.getSeasons();
    }

    public List<CompactVideo> getRelatedVideos() {
        return relatedVideos;
    }

    public boolean hasRelatedVideos() {
        // Instances from Builder always hold a non-null list, empty when no related videos were
        // given.
        return !relatedVideos.isEmpty();
    }

    //endregion

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        boolean result = true;
        VodConfig vodConfig = (VodConfig) o;

        // Favorite, title and navigation state play no part, so toggling favorite or moving
        // between episodes leaves two configs equal.
        result = result && id == vodConfig.id;
        result = result && parentId == vodConfig.parentId;
        result = result && trailer == vodConfig.trailer;

        return result;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals. Example: id 5, parentId 3, trailer true gives
        // (5*31+3)*31+1 = 4899.
        int result = id;
        result = 31 * result + parentId;
        result = 31 * result + (trailer ? 1 : 0);
        return result;
    }

    public static class Builder {
        private int id;
        private int parentId;

        private String title;
        private String subtitle;
        private Image image;
        private boolean trailer;
        private boolean favorite;
        private Episode episode;
        private List<Season> seasons;
        private List<CompactVideo> related;

        /**
         * A plain video is its own parent.
         */
        public Builder video(int videoId) {
            this.id = videoId;
            this.parentId = videoId;
            return this;
        }

        /**
         * The trailer flag stays true even if video or series is called afterwards, since neither
         * resets it; id and parentId come from whichever of the three was called last.
         */
        public Builder trailer(int videoId, int parentVideoId) {
            this.id = videoId;
            this.parentId = parentVideoId;
            this.trailer = true;
            return this;
        }

        public Builder series(int seriesId, List<Season> seasons) {
            if (seasons == null || seasons.isEmpty()) {
                throw new IllegalArgumentException("You must provide non-empty list of seasons.");
            }
            this.id = seriesId;
            this.parentId = seriesId;
            // A copy is kept, so later changes to the caller's list do not alter the builder's
            // seasons.
            this.seasons = new ArrayList<>(seasons);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder image(Image image) {
            this.image = image;
            return this;
        }

        public Builder episode(Episode episode) {
            this.episode = episode;
            return this;
        }

        public Builder favorite(boolean favorite) {
            this.favorite = favorite;
            return this;
        }

        public Builder related(List<CompactVideo> related) {
            // A null or empty list is ignored, leaving any earlier value in place.
            if (related != null && !related.isEmpty()) {
                this.related = new ArrayList<>(related);
            }
            return this;
        }

        public VodConfig build() {
            NavigationInfo navigationInfo = null;
            // Only a series gets navigation; the episode passed to episode sets the starting
            // position, and with none the first episode of the first season is selected.
            if (seasons != null) {
                navigationInfo = new NavigationInfo(seasons, episode);
            }
            if (related == null) {
                related = new ArrayList<>();
            }
            return new VodConfig(id, parentId, title, subtitle, image, trailer,
                    favorite, related, navigationInfo);
        }
    }

}
