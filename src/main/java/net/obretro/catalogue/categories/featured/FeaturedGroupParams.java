/*
 * Carries one featured group, its preloaded items and its paging token into a group list, and is
 * parcelable through Parceler. The Builder copies the group's lists and next page token, and its
 * setters can override them. Most getters read through the held FeaturedGroup and throw
 * NullPointerException if it is null, for example after the no-arg constructor before the fields
 * are filled.
 */
package net.obretro.catalogue.categories.featured;

import java.util.List;

import net.obretro.model.CatchUp;
import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;
import net.obretro.model.FeaturedContentType;
import net.obretro.model.FeaturedGroup;

import org.parceler.Parcel;

/**
 * The fields are public because the parcel wrapper reads and writes them directly.
 */
@Parcel
public class FeaturedGroupParams {

    public FeaturedGroup featuredGroup;
    public List<CompactVideo> videos;
    public List<CatchUp> catchUps;
    public List<CompactAudio> audioList;

    public String vodType;
    public String objectTypes;

    public String nextPageToken;

    /**
     * Used by the parcel wrapper, which creates an empty instance and then sets the fields one by
     * one.
     */
    public FeaturedGroupParams() {
    }

    public FeaturedGroupParams(Builder builder) {
        featuredGroup = builder.group;
        videos        = builder.videos;
        catchUps      = builder.catchUps;
        audioList = builder.audioList;
        vodType       = builder.vodType;
        objectTypes   = builder.objectTypes;
        nextPageToken = builder.nextPageToken;
    }

    public int getGroupId() {
        return featuredGroup.getId();
    }

    public List<CompactVideo> getVideos() {
        return videos;
    }

    /**
     * Returns a raw List, which callers use unchecked.
     */
    public List getCatchUps() {
        return catchUps;
    }

    public List<CompactAudio> getAudioList() {
        return audioList;
    }

    public FeaturedContentType getContentType() {
        return featuredGroup.getContentType();
    }

    public String getVodType() {
        return vodType;
    }

    public String getObjectTypes() {
        return objectTypes;
    }

    public String getFeaturedSource() {
        return featuredGroup.getFeaturedSource();
    }

    public String getExternalSource() {
        return featuredGroup.getExternalSource();
    }

    public String getExternalType() {
        return featuredGroup.getExternalType();
    }

    /**
     * True only for the exact source "recommendation"; a null source gives false because equals is
     * called on the literal.
     */
    public boolean isRecommended(){
        return "recommendation".equals(getFeaturedSource());
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    /**
     * Reads through the group's header, which must be non-null.
     */
    public String getGroupTitle() {
        return featuredGroup.getHeader().getTitle();
    }

    public static final class Builder {

        private FeaturedGroup        group;
        private List<CompactVideo>   videos;
        private List<CatchUp>        catchUps;
        private List<CompactAudio> audioList;

        private String vodType;
        private String objectTypes;

        private String nextPageToken;

        /**
         * Starts from the group's own lists and token; vod type and object types stay null unless
         * they are set.
         */
        public Builder(FeaturedGroup group) {
            this.group = group;

            nextPageToken = group.getNextPageToken();
            catchUps = group.getCatchUps();
            videos = group.getVideos();
            audioList = group.getAudioList();
        }

        public Builder setVideos(List<CompactVideo> videos) {
            this.videos = videos;
            return this;
        }

        public Builder setAudioList(List<CompactAudio> audioList) {
            this.audioList = audioList;
            return this;
        }

        public Builder setCatchUps(List<CatchUp> catchUps) {
            this.catchUps = catchUps;
            return this;
        }

        public Builder setNextPageToken(String nextPageToken) {
            this.nextPageToken = nextPageToken;
            return this;
        }

        public Builder setVodType(String vodType) {
            this.vodType = vodType;
            return this;
        }

        public Builder setObjectTypes(String objectTypes) {
            this.objectTypes = objectTypes;
            return this;
        }

        public FeaturedGroupParams build() {
            return new FeaturedGroupParams(this);
        }
    }

}
