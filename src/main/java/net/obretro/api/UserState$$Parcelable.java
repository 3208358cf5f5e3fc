/*
 * Lets a UserState travel through an Android Parcel. Writing gives each instance an identity
 * number through an IdentityCollection. An instance seen before is written as that number alone; a
 * new one is written as its number followed by its user, which User$$Parcelable writes. Reading
 * reverses this: a known number returns the instance already built, and a new one reserves a slot,
 * builds an empty UserState, reads its user and stores it under the number. CREATOR connects read
 * to Android's Parcelable machinery.
 */
package net.obretro.api;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.model.User$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserState$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.api.UserState> {

    private net.obretro.api.UserState userState$$0;

    public UserState$$Parcelable(net.obretro.api.UserState userState$$2) {
        userState$$0 = userState$$2;
    }

    @Override
    public net.obretro.api.UserState getParcel() {
        return userState$$0;
    }

    public static final Parcelable.Creator<net.obretro.api.UserState$$Parcelable> CREATOR = new Parcelable.Creator<net.obretro.api.UserState$$Parcelable>() {
        @Override
		public UserState$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            // Each top-level read gets a fresh identity map, so numbers never carry over between
            // parcels.
            return new UserState$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
		public UserState$$Parcelable[] newArray(int size) {
            return new UserState$$Parcelable[size];
        }
    };

    @Override
	public int describeContents() {
        // 0 means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(userState$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(net.obretro.api.UserState userState$$1, android.os.Parcel parcel$$2, int parcelableFlags$$0, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an instance not yet written.
        int identity$$0 = identityMap$$0.getKey(userState$$1);
        if (identity$$0 != -1) {
            parcel$$2.writeInt(identity$$0);
        } else {
            // put assigns the next identity and returns it. The user written after it may itself
            // be written as a reference.
            parcel$$2.writeInt(identityMap$$0.put(userState$$1));
            User$$Parcelable.write(userState$$1.user, parcel$$2, parcelableFlags$$0, identityMap$$0);
        }
    }

    public static net.obretro.api.UserState read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved key belongs to an instance still being built further up the call stack.
            // Returning it would hand back a half-built object, so the loop is reported instead.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((net.obretro.api.UserState) identityMap$$1.get(identity$$1));
        }
        // Reserving a slot and registering the empty instance before reading the user lets the
        // nested read resolve references back to it.
        int packedReverence$$1 = identityMap$$1.reserve();
        UserState userState$$0 = new net.obretro.api.UserState();
        identityMap$$1.put(packedReverence$$1, userState$$0);
        userState$$0.user = User$$Parcelable.read(parcel$$4, identityMap$$1);
        // Also stored under the number read from the parcel, so later references carrying that
        // number resolve to this instance.
        identityMap$$1.put(identity$$1, userState$$0);
        return userState$$0;
    }
}
