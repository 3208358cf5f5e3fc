/*
 * Wraps a CompactVideo with a description as a RestrictedObjectHolder, always of type VIDEO. Title
 * and age rules come from the wrapped video. Its package-private fields are filled directly by
 * PinRestrictedVideoHolder$$Parcelable.
 */
package net.obretro.video.videoinfo;

import net.obretro.model.CompactVideo;
import net.obretro.parentalcontrol.RestrictedObjectHolder;

import org.parceler.Parcel;

@Parcel
public class PinRestrictedVideoHolder implements RestrictedObjectHolder {

    /**
     * Package-private so the parcel class in the same package can set it; getTitle and the age
     * methods dereference it, so it must be non-null.
     */
    CompactVideo video;
    String description;

    /** empty needed for parceler */
    public PinRestrictedVideoHolder() {

    }

    public PinRestrictedVideoHolder(CompactVideo video, String description) {
        this.video = video;
        this.description = description;
    }

    @Override
    public String getTitle() {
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

    /**
     * Hands back the wrapped CompactVideo itself, typed as Object.
     */
    @Override
    public Object getObject() {
        return video;
    }

    @Override
    public Type getType() {
        return Type.VIDEO;
    }
}
