/*
 * Moves a PinRestrictedVideoHolder across an Android Parcel using the Parceler runtime, writing
 * the description and then the video through CompactVideo$$Parcelable. write and read must keep
 * that order. A shared IdentityCollection lets a repeated instance be written once and then
 * referenced by key. Each writeToParcel and createFromParcel call starts a new collection.
 */
package net.obretro.video.videoinfo;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.model.CompactVideo$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PinRestrictedVideoHolder$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.video.videoinfo.PinRestrictedVideoHolder> {

    /**
     * The wrapped holder; getParcel returns it as is.
     */
    private net.obretro.video.videoinfo.PinRestrictedVideoHolder pinRestrictedVideoHolder$$0;

    public PinRestrictedVideoHolder$$Parcelable(net.obretro.video.videoinfo.PinRestrictedVideoHolder pinRestrictedVideoHolder$$2) {
        pinRestrictedVideoHolder$$0 = pinRestrictedVideoHolder$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(pinRestrictedVideoHolder$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(net.obretro.video.videoinfo.PinRestrictedVideoHolder pinRestrictedVideoHolder$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // -1 means this holder has not yet been written to this parcel; any other value is its
        // earlier key and is written alone.
        int identity$$0 = identityMap$$0.getKey(pinRestrictedVideoHolder$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The holder is registered before the video is written, so a back-reference from
            // inside the video becomes a key rather than a recursive write.
            int this$$0 = identityMap$$0.put(pinRestrictedVideoHolder$$1);
            parcel$$1.writeInt(this$$0);
            // Field order here must match read: description first, then the video record.
            parcel$$1.writeString(pinRestrictedVideoHolder$$1.description);
            CompactVideo$$Parcelable.write(pinRestrictedVideoHolder$$1.video, parcel$$1, flags, identityMap$$0);
        }
    }

    @Override
    public net.obretro.video.videoinfo.PinRestrictedVideoHolder getParcel() {
        return pinRestrictedVideoHolder$$0;
    }

    public static net.obretro.video.videoinfo.PinRestrictedVideoHolder read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // Hitting a key that is reserved but still unfilled means the holder is being read
            // inside its own construction, so reading stops.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.obretro.video.videoinfo.PinRestrictedVideoHolder) identityMap$$1.get(identity$$1);
        }
        // The empty holder is bound to a reserved key before the video is read, so references back
        // to it resolve to this instance.
        int this$$0 = identityMap$$1.reserve();
        net.obretro.video.videoinfo.PinRestrictedVideoHolder pinRestrictedVideoHolder$$3 = new PinRestrictedVideoHolder();
        identityMap$$1.put(this$$0, pinRestrictedVideoHolder$$3);
        pinRestrictedVideoHolder$$3.description = parcel$$2.readString();
        pinRestrictedVideoHolder$$3.video = CompactVideo$$Parcelable.read(parcel$$2, identityMap$$1);
        // Binds the key read from the parcel to the finished holder for later references in the
        // same parcel.
        identityMap$$1.put(identity$$1, pinRestrictedVideoHolder$$3);
        return pinRestrictedVideoHolder$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // StaticHelpers
    public static final Parcelable.Creator<PinRestrictedVideoHolder$$Parcelable> CREATOR = new Parcelable.Creator<PinRestrictedVideoHolder$$Parcelable>() {

        @Override
        public net.obretro.video.videoinfo.PinRestrictedVideoHolder$$Parcelable createFromParcel(Parcel parcel$$3) {
            // A fresh identity map per unparcel matches the fresh map used in writeToParcel.
            return new net.obretro.video.videoinfo.PinRestrictedVideoHolder$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public net.obretro.video.videoinfo.PinRestrictedVideoHolder$$Parcelable[] newArray(int size) {
            return new net.obretro.video.videoinfo.PinRestrictedVideoHolder$$Parcelable[size];
        }
    };
}
