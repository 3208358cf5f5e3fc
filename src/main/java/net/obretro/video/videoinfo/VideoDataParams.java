/*
 * Bundles the inputs VideoDataProvider needs to load one video screen: the video known so far, a
 * comment count, and whether seasons should be fetched. Instances come only from Builder, which
 * copies its fields in build.
 */
package net.obretro.video.videoinfo;

import net.obretro.model.CompactVideo;
import net.obretro.model.Video;

public class VideoDataParams {

    private CompactVideo video;
    private int commentsCount;
    private boolean needSeries;

    /**
     * True only for a Video that is not empty; a bare CompactVideo or an empty Video makes the
     * provider fetch the full video.
     */
    public boolean hasFullVideo() {
        return video instanceof Video && !video.isEmpty();
    }

    public CompactVideo getVideo() {
        return video;
    }

    /**
     * Defaults to 0 when the builder never sets it.
     */
    public int getCommentsCount() {
        return commentsCount;
    }

    public boolean needSeries() {
        return needSeries;
    }

    /**
     * Builder for {@link VideoDataParams}
     */
    public static final class Builder {

        private CompactVideo video;
        private int commentsCount;
        /**
         * Seasons are loaded unless a caller opts out; commentsCount, by contrast, defaults to 0.
         */
        private boolean needSeries = true;

        public Builder video(CompactVideo video) {
            this.video = video;
            return this;
        }

        public Builder commentsCount(int commentsCount) {
            this.commentsCount = commentsCount;
            return this;
        }

        public Builder needSeries(boolean needSeries) {
            this.needSeries = needSeries;
            return this;
        }

        /**
         * Copies the current builder values into a new object, so later builder calls do not
         * change params already built.
         */
        public VideoDataParams build() {
            VideoDataParams params = new VideoDataParams();
            params.video = this.video;
            params.commentsCount = this.commentsCount;
            params.needSeries = this.needSeries;

            return params;
        }
    }
}
