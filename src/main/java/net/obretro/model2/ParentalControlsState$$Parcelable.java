/*
 * Sends a ParentalControlsState through an Android Parcel as an identity key, the nested AgeLimit,
 * the pin code string and the enabled flag. The AgeLimit goes through AgeLimit$$Parcelable with
 * the same IdentityCollection, so a shared instance is written once. writeToParcel and the CREATOR
 * each begin with an empty identity map.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ParentalControlsState$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model2.ParentalControlsState>
{

    private net.obretro.model2.ParentalControlsState parentalControlsState$$0;

    public static final Creator<ParentalControlsState$$Parcelable> CREATOR = new Creator<ParentalControlsState$$Parcelable>() {
        public ParentalControlsState$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new ParentalControlsState$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public ParentalControlsState$$Parcelable[] newArray(int size) {
            return new ParentalControlsState$$Parcelable[size];
        }
    }
    ;

    public ParentalControlsState$$Parcelable(net.obretro.model2.ParentalControlsState parentalControlsState$$2) {
        parentalControlsState$$0 = parentalControlsState$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(parentalControlsState$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Field order here is AgeLimit, pinCode, enabled, and read consumes them in that same order.
     * Reordering either side misreads every later value.
     */
    public static void write(net.obretro.model2.ParentalControlsState parentalControlsState$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(parentalControlsState$$1);
        if (key != -1) {
            parcel$$2 .writeInt(key);
        } else {
            parcel$$2 .writeInt(identityMap.put(parentalControlsState$$1));
            AgeLimit$$Parcelable.write(parentalControlsState$$1.ageLimit, parcel$$2, flags, identityMap);
            parcel$$2 .writeString(parentalControlsState$$1.pinCode);
            // The boolean travels as an int: 1 for true and 0 for false.
            parcel$$2 .writeInt(parentalControlsState$$1.enabled ? 1 : 0);
        }
    }

    public int describeContents() {
        return  0;
    }

    public net.obretro.model2.ParentalControlsState getParcel() {
        return parentalControlsState$$0;
    }

    /**
     * A known id returns the existing object, or throws if it is still reserved. A new id reserves
     * a key and registers the fresh state before its AgeLimit is read.
     */
    public static net.obretro.model2.ParentalControlsState read(Parcel parcel$$3, IdentityCollection identityMap) {
        int id = parcel$$3 .readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.obretro.model2.ParentalControlsState) identityMap.get(id);
        }
        int key = identityMap.reserve();
        net.obretro.model2.ParentalControlsState parentalControlsState$$2 = new net.obretro.model2.ParentalControlsState();
        identityMap.put(key, parentalControlsState$$2);
        parentalControlsState$$2.ageLimit = AgeLimit$$Parcelable.read(parcel$$3, identityMap);
        parentalControlsState$$2.pinCode = parcel$$3 .readString();
        // Only the value 1 reads back as true, so 0 or any other int gives false.
        parentalControlsState$$2.enabled = parcel$$3 .readInt() == 1;
        // Stored under the parcel id only after all fields are read.
        identityMap.put(id, parentalControlsState$$2);
        return parentalControlsState$$2;
    }

}
