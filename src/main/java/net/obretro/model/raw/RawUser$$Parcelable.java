/*
 * Wraps a RawUser so it can be passed through an Android Parcel, writing and reading its fields in
 * one fixed order. The static write method emits an identity key, and then the fields only if the
 * instance is new to the IdentityCollection. It hands the nested extras and tokens to
 * RawExtras$$Parcelable and RawAuthTokens$$Parcelable using the same collection, so an object
 * reached twice is written once and referenced by key. The static read method repeats exactly the
 * same sequence, including the nested reads at the same positions. Reordering either side breaks
 * every field that follows.
 */
package net.obretro.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class RawUser$$Parcelable implements Parcelable, ParcelWrapper<RawUser> {

    /**
     * The wrapped user: writeToParcel serializes it and getParcel returns it.
     */
    private RawUser rawUser;

    public RawUser$$Parcelable(RawUser rawUser) {
        this.rawUser = rawUser;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each top-level write uses a new IdentityCollection, so keys only resolve within this
        // parcel.
        write(rawUser, out, flags, new IdentityCollection());
    }

    public static void write(RawUser rawUser, Parcel parcel, int flags, IdentityCollection identity) {
        int key = identity.getKey(rawUser);
        // A key other than -1 means this user was already written into this parcel, so only the
        // key is emitted as a back-reference.
        if (key != -1)  {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(rawUser));
            parcel.writeString(rawUser.birthday);
            // Written as int 1 or 0; read restores true only for 1.
            parcel.writeInt(rawUser.newsletterSubscription ? 1 : 0);
            parcel.writeString(rawUser.phone);
            parcel.writeString(rawUser.sex);
            parcel.writeString(rawUser.nickname);
            // The nested writers share this identity collection, so extras or tokens already
            // written elsewhere in the parcel become just a key.
            RawExtras$$Parcelable.write(rawUser.extras, parcel, flags, identity);
            RawAuthTokens$$Parcelable.write(rawUser.tokens, parcel, flags, identity);
            parcel.writeInt(rawUser.id);
            parcel.writeString(rawUser.avatar);
            parcel.writeString(rawUser.email);
        }
    }

    @Override
    public RawUser getParcel() {
        return rawUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RawUser$$Parcelable> CREATOR = new Creator<RawUser$$Parcelable>() {
        @Override
        public RawUser$$Parcelable createFromParcel(Parcel parcel) {
            return new RawUser$$Parcelable(read(parcel, new IdentityCollection()));
        }
        @Override
        public RawUser$$Parcelable[] newArray(int size) {
            return new RawUser$$Parcelable[size];
        }
    };

    /**
     * Reads a user in the order used by write, resolving keys that were seen before against the
     * shared collection.
     */
    public static RawUser read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            // A key that is still only reserved aborts with ParcelerRuntimeException instead of
            // returning a partly built user.
            if (identity.isReserved(key)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return identity.get(key);
        }
        RawUser rawUser;
        // The user is registered under a reserved key before the nested extras and tokens are
        // read, so a key pointing back to it can be found in the collection during those reads.
        int reservedKey = identity.reserve();
        rawUser = new RawUser();
        identity.put(reservedKey, rawUser);
        rawUser.birthday = parcel.readString();
        rawUser.newsletterSubscription = parcel.readInt() == 1;
        rawUser.phone = parcel.readString();
        rawUser.sex = parcel.readString();
        rawUser.nickname = parcel.readString();
        // Must sit between nickname and tokens, matching the position used in write.
        rawUser.extras = RawExtras$$Parcelable.read(parcel, identity);
        rawUser.tokens = RawAuthTokens$$Parcelable.read(parcel, identity);
        rawUser.id = parcel.readInt();
        rawUser.avatar = parcel.readString();
        rawUser.email = parcel.readString();
        // Also registered under the key read from the parcel, so later references to that key
        // return this same instance.
        identity.put(key, rawUser);
        return rawUser;
    }

}
