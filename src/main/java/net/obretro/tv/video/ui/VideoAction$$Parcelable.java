/*
 * Parcelable wrapper that lets a VideoAction travel in a Bundle or Intent by writing and reading
 * its four fields directly. write and read share one layout: an identity key, followed, on an
 * instance's first appearance only, by formatKey, formatValue, id and label in that order, so the
 * two must change together. The IdentityCollection writes a repeated instance as its key alone and
 * reads it back as the same object.
 */
package net.obretro.tv.video.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoAction$$Parcelable
        implements Parcelable, ParcelWrapper<net.obretro.tv.video.ui.VideoAction>
{

    private net.obretro.tv.video.ui.VideoAction videoAction$$0;

    public static final Parcelable.Creator<VideoAction$$Parcelable> CREATOR = new Parcelable.Creator<VideoAction$$Parcelable>() {
        public VideoAction$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new VideoAction$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        public VideoAction$$Parcelable[] newArray(int size) {
            return new VideoAction$$Parcelable[size];
        }
    };

    public VideoAction$$Parcelable(net.obretro.tv.video.ui.VideoAction videoAction$$2) {
        videoAction$$0 = videoAction$$2;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        // Each top-level write starts a fresh IdentityCollection, so shared identities span only
        // one write.
        write(videoAction$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(net.obretro.tv.video.ui.VideoAction videoAction$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identity$$0) {
        int identity$$1 = identity$$0.getKey(videoAction$$1);
        // getKey returns -1 for an unseen instance; a known instance is written as its key alone.
        if (identity$$1 != -1) {
            parcel$$2.writeInt(identity$$1);
        } else {
            parcel$$2.writeInt(identity$$0.put(videoAction$$1));
            parcel$$2.writeString(videoAction$$1.formatKey);
            parcel$$2.writeString(videoAction$$1.formatValue);
            parcel$$2.writeInt(videoAction$$1.id);
            parcel$$2.writeInt(videoAction$$1.label);
        }
    }

    public int describeContents() {
        return 0;
    }

    public net.obretro.tv.video.ui.VideoAction getParcel() {
        return videoAction$$0;
    }

    public static net.obretro.tv.video.ui.VideoAction read(Parcel parcel$$3, IdentityCollection identity$$2) {
        int key = parcel$$3.readInt();
        // A known key returns the instance built earlier; a key still reserved means that object
        // is still being built, which is reported as an instance loop.
        if (identity$$2.containsKey(key)) {
            if (identity$$2.isReserved(key)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (net.obretro.tv.video.ui.VideoAction) identity$$2.get(key);
        }
        net.obretro.tv.video.ui.VideoAction videoAction$$3;
        int realkey$$1 = identity$$2.reserve();
        net.obretro.tv.video.ui.VideoAction videoAction$$4 = new net.obretro.tv.video.ui.VideoAction ();
        identity$$2.put(realkey$$1, videoAction$$4);
        // Fields must be read in exactly the order write emits them.
        videoAction$$4.formatKey = parcel$$3.readString();
        videoAction$$4.formatValue = parcel$$3.readString();
        videoAction$$4.id = parcel$$3.readInt();
        videoAction$$4.label = parcel$$3.readInt();
        videoAction$$3 = videoAction$$4;
        identity$$2.put(key, videoAction$$3);
        return videoAction$$3;
    }

}
