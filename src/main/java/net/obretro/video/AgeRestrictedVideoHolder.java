/*
 * Pairs a CompactVideo with a separate description so it can pass through parental-control checks
 * as a RestrictedObjectHolder. Title and age data are read from the video. The @Parcel annotation
 * and the package-private fields let the Parcelable wrapper fill the object directly.
 */
package net.obretro.video;

import net.obretro.model.CompactVideo;
import net.obretro.parentalcontrol.RestrictedObjectHolder;

import org.parceler.Parcel;

@Parcel
public class AgeRestrictedVideoHolder implements RestrictedObjectHolder {

    CompactVideo video;
    String description;

    /**
     * The Parcelable read path uses this constructor and then sets the fields itself.
     */
    public AgeRestrictedVideoHolder() { }

    public AgeRestrictedVideoHolder(CompactVideo video, String description) {
        this.video = video;
        this.description = description;
    }

    @Override
    public String getTitle() {
        // This method and the age methods below dereference video, so they throw if video is null.
        return video.getTitle();
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public boolean hasAgeRestriction() {
        return video.hasAgeRestriction();
    }

    @Override
    public int getAgeRestriction() {
        return video.getAgeRestriction();
    }

    @Override
    public Object getObject() {
        return video;
    }

    @Override
    public Type getType() {
        return Type.VIDEO;
    }

}
