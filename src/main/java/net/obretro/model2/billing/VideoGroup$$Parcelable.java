/*
 * Converts a VideoGroup to and from an Android Parcel: id, title, type, then the items list as a
 * count followed by each CompactVideo. The static write and read methods share one
 * IdentityCollection with CompactVideo$$Parcelable. A video that appears several times in the same
 * parcel is written once and read back as one instance. writeToParcel and CREATOR start a new
 * collection for each top-level operation.
 */
package net.obretro.model2.billing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import net.obretro.model2.CompactVideo;
import net.obretro.model2.CompactVideo$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoGroup$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model2.billing.VideoGroup> {

    private net.obretro.model2.billing.VideoGroup videoGroup$$0;

    public VideoGroup$$Parcelable(net.obretro.model2.billing.VideoGroup videoGroup$$2) {
        videoGroup$$0 = videoGroup$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(videoGroup$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(net.obretro.model2.billing.VideoGroup videoGroup, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this group is not yet in the parcel; any other key is written alone and
        // resolved by read.
        int key = identityMap.getKey(videoGroup);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The key comes first, then id, title, type and items; read relies on exactly this
            // order.
            parcel.writeInt(identityMap.put(videoGroup));
            parcel.writeInt(videoGroup.id);
            parcel.writeString(videoGroup.title);
            // type is a plain String, so it is written as is, with no name conversion.
            parcel.writeString(videoGroup.type);
            // Count -1 marks a null list, and 0 marks an empty one, so read can tell them apart.
            if (videoGroup.items == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(videoGroup.items.size());
                // Each video goes through its own wrapper with the same identity collection, so
                // repeated videos become key references.
                for (CompactVideo compactVideo : videoGroup.items) {
                    CompactVideo$$Parcelable.write(compactVideo, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public net.obretro.model2.billing.VideoGroup getParcel() {
        return videoGroup$$0;
    }

    public static final Parcelable.Creator<VideoGroup$$Parcelable> CREATOR = new Parcelable.Creator<VideoGroup$$Parcelable>() {
        @Override
        public VideoGroup$$Parcelable createFromParcel(Parcel parcel) {
            // A new collection per unparcel confines keys to this one parcel.
            return new VideoGroup$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public VideoGroup$$Parcelable[] newArray(int size) {
            return new VideoGroup$$Parcelable[size];
        }
    };

    public static net.obretro.model2.billing.VideoGroup read(Parcel parcel, IdentityCollection identityMap) {
        net.obretro.model2.billing.VideoGroup videoGroup$$3;
        int key = parcel.readInt();
        // A key seen before returns the already-built group. A reserved key signals a construction
        // loop and throws.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            videoGroup$$3 = (net.obretro.model2.billing.VideoGroup) identityMap.get(key);
        } else {
            // The blank instance is stored in a reserved slot before any field is read, and stored
            // again under the read key at the end.
            int videoGroup$$5 = identityMap.reserve();
            net.obretro.model2.billing.VideoGroup videoGroup$$4 = new net.obretro.model2.billing.VideoGroup();
            identityMap.put(videoGroup$$5, videoGroup$$4);
            videoGroup$$4.id = parcel.readInt();
            videoGroup$$4.title = parcel.readString();
            videoGroup$$4.type = parcel.readString();
            int items$$1 = parcel.readInt();
            ArrayList<CompactVideo> items$$2 = null;
            // A negative count leaves items null; 0 gives an empty ArrayList.
            if (items$$1 >= 0) {
                items$$2 = new ArrayList<CompactVideo>(items$$1);
                for (int items$$0 = 0; items$$0 < items$$1; items$$0++) {
                    CompactVideo compactVideo = CompactVideo$$Parcelable.read(parcel, identityMap);
                    items$$2.add(compactVideo);
                }
            }
            videoGroup$$4.items = items$$2;
            videoGroup$$3 = videoGroup$$4;
            identityMap.put(key, videoGroup$$3);
        }
        return videoGroup$$3;
    }
}
