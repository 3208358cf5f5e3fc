/*
 * Holds what is needed to start playing a video on demand: an object id, an optional start
 * position in milliseconds, the video and its image, season and recommendation lists, and a remote
 * flag. Callers build instances through the nested Builder, either from an id or as a copy of
 * existing params. The fields are package-private and the public no-arg constructor exists so the
 * Parcelable wrapper can set and read them directly.
 */
package net.obretro.model.player;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.CompactVideo;
import net.obretro.model.Image;
import net.obretro.model.Season;

import org.parceler.Parcel;

@Parcel
public class VodPlaybackParams {

    /**
     * With only an id, the start position stays at the unset marker, both lists are empty and the
     * image is null because no video is set.
     */
    public static VodPlaybackParams create(int objectId) {
        return builder(objectId).build();
    }

    public static Builder builder(int objectId) {
        return new Builder(objectId);
    }

    /**
     * Starts from an existing instance so callers can change a few fields; the builder copies the
     * lists, so its edits do not touch the source's lists.
     */
    public static Builder builder(VodPlaybackParams params) {
        return new Builder(params);
    }

    int objectId;
    long startPositionMs;

    CompactVideo video;
    Image image;

    List<Season> seasons;
    List<CompactVideo> recommended;

    boolean remote;

    // Parceler needs it
    public VodPlaybackParams() {}

    private VodPlaybackParams(int objectId, long startPositionMs, CompactVideo video,
                              Image image, List<Season> seasons, List<CompactVideo> recommended, boolean remote) {
        this.objectId = objectId;
        this.startPositionMs = startPositionMs;
        this.video = video;
        this.image = image;
        this.seasons = seasons;
        this.recommended = recommended;
        this.remote = remote;
    }

    public int getObjectId() {
        return objectId;
    }

    public long getStartPosition() {
        return startPositionMs;
    }

    /**
     * Compares against the builder's unset marker, so a start position of 0 still counts as set.
     */
    public boolean hasStartPosition() {
        return startPositionMs != Builder.TIME_UNSET;
    }

    public CompactVideo getVideo() {
        return video;
    }

    public Image getImage() {
        return image;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    public List<CompactVideo> getRecommended() {
        return recommended;
    }

    public boolean isRemote() {
        return remote;
    }

    public static class Builder {

        /**
         * Marks a start position that was never set; hasStartPosition compares against it.
         */
        private static final long TIME_UNSET = Long.MIN_VALUE + 1;

        private int objectId;
        /**
         * Every new builder starts with no start position.
         */
        private long startPositionMs = TIME_UNSET;

        private CompactVideo video;
        private Image image;

        /**
         * These lists are never reassigned; seasons() and recommended() replace their contents
         * instead.
         */
        private final List<Season> seasons;
        private final List<CompactVideo> recommended;

        private boolean remote;

        public Builder(int objectId) {
            this.objectId = objectId;
            seasons = new ArrayList<>();
            recommended = new ArrayList<>();
        }

        /**
         * Copies every field. The lists are copied into new ArrayLists; video and image are shared
         * references.
         */
        public Builder(VodPlaybackParams params) {
            objectId = params.objectId;
            startPositionMs = params.startPositionMs;
            video = params.video;
            image = params.image;
            remote = params.remote;
            seasons = new ArrayList<>(params.seasons);
            recommended = new ArrayList<>(params.recommended);
        }

        public Builder objectId(int objectId) {
            this.objectId = objectId;
            return this;
        }

        public Builder startPosition(long startPositionMs) {
            this.startPositionMs = startPositionMs;
            return this;
        }

        public Builder video(CompactVideo video) {
            this.video = video;
            return this;
        }

        public Builder image(Image image) {
            this.image = image;
            return this;
        }

        /**
         * Replaces the current contents; passing null leaves the list empty rather than null, so
         * built params never get a null list from here.
         */
        public Builder seasons(List<Season> seasons) {
            this.seasons.clear();
            if (seasons != null) {
                this.seasons.addAll(seasons);
            }
            return this;
        }

        public Builder recommended(List<CompactVideo> recommended) {
            this.recommended.clear();
            if (recommended != null) {
                this.recommended.addAll(recommended);
            }
            return this;
        }

        public Builder remote() {
            remote = true;
            return this;
        }

        public Builder local() {
            remote = false;
            return this;
        }

        public Builder remote(boolean remote) {
            this.remote = remote;
            return this;
        }

        /**
         * An explicitly set image wins. Only when none was given does the video's own image fill
         * in, and only if a video exists.
         */
        public VodPlaybackParams build() {
            if (image == null && video != null) {
                image = video.getImage();
            }
            return new VodPlaybackParams(
                    objectId, startPositionMs, video, image, seasons, recommended, remote
            );
        }
    }

}
