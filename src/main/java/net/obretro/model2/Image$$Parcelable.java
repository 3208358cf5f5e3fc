/*
 * Wraps an Image so it can travel in an Android Parcel, writing and reading its url field through
 * a Parceler IdentityCollection. The static write and read are shared with wrappers of objects
 * that hold Image fields. Those wrappers pass in their own identity map, so one instance is
 * written once and later references become a key.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Image$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model2.Image>
{

    private net.obretro.model2.Image image$$0;

    public static final Parcelable.Creator<Image$$Parcelable> CREATOR = new Parcelable.Creator<Image$$Parcelable>() {
        public Image$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new Image$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public Image$$Parcelable[] newArray(int size) {
            return new Image$$Parcelable[size];
        }
    }
    ;

    public Image$$Parcelable(net.obretro.model2.Image image$$2) {
        image$$0 = image$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(image$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes the object's key first. An object already in identityMap is written as that key
     * alone, so a second reference costs one int and reads back as the same instance.
     */
    public static void write(net.obretro.model2.Image image$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(image$$1);
        if (key != -1) {
            parcel$$2 .writeInt(key);
        } else {
            parcel$$2 .writeInt(identityMap.put(image$$1));
            parcel$$2 .writeString(image$$1.url);
        }
    }

    public int describeContents() {
        return  0;
    }

    public net.obretro.model2.Image getParcel() {
        return image$$0;
    }

    public static net.obretro.model2.Image read(Parcel parcel$$3, IdentityCollection identityMap) {
        int id = parcel$$3 .readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.obretro.model2.Image) identityMap.get(id);
        }
        // The new Image is registered under a reserved key before its url is read, and under the
        // parcel's id only afterwards. Read must consume fields in exactly the order write emitted
        // them.
        int key = identityMap.reserve();
        net.obretro.model2.Image image$$2 = new net.obretro.model2.Image();
        identityMap.put(key, image$$2);
        image$$2.url = parcel$$3 .readString();
        identityMap.put(id, image$$2);
        return image$$2;
    }

}
