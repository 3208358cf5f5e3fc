/*
 * Wraps a RawPartnerUser so it can be passed through an Android Parcel, writing and reading its
 * fields in one fixed order. The static write method first emits an identity key. If the same
 * instance was already written with the same IdentityCollection, only that key is written;
 * otherwise a new key is written, followed by the nine fields. The static read method mirrors
 * this: for a key it has already seen it returns the earlier instance, and otherwise it builds a
 * fresh one. The field order in write and read must match exactly, because the parcel stores no
 * field names.
 */
package net.obretro.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RawPartnerUser$$Parcelable implements Parcelable, ParcelWrapper<RawPartnerUser> {
    /**
     * The wrapped instance: writeToParcel serializes it and getParcel returns it.
     */
    private RawPartnerUser partnerUser;

    public RawPartnerUser$$Parcelable(RawPartnerUser partnerUser) {
        this.partnerUser = partnerUser;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each top-level write starts a new IdentityCollection, so identity keys are only
        // meaningful within this one parcel.
        write(partnerUser, out, flags, new IdentityCollection());
    }

    public static void write(RawPartnerUser rawPartnerUser, Parcel parcel, int flags, IdentityCollection identity) {
        int key = identity.getKey(rawPartnerUser);
        // A key other than -1 means this instance was already written earlier in the same parcel,
        // so only a back-reference key is emitted.
        if (key != -1)  {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(rawPartnerUser));
            parcel.writeString(rawPartnerUser.birthday);
            // Stored as int 1 or 0; read treats only 1 as true.
            parcel.writeInt(rawPartnerUser.newsletterSubscription ? 1 : 0);
            parcel.writeString(rawPartnerUser.phone);
            parcel.writeString(rawPartnerUser.sex);
            parcel.writeString(rawPartnerUser.partnerUserId);
            parcel.writeString(rawPartnerUser.nickname);
            parcel.writeInt(rawPartnerUser.id);
            parcel.writeString(rawPartnerUser.avatar);
            parcel.writeString(rawPartnerUser.email);
        }
    }

    @Override
    public RawPartnerUser getParcel() {
        return partnerUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RawPartnerUser$$Parcelable> CREATOR = new Creator<RawPartnerUser$$Parcelable>() {
        @Override
        public RawPartnerUser$$Parcelable createFromParcel(Parcel parcel) {
            return new RawPartnerUser$$Parcelable(read(parcel, new IdentityCollection()));
        }
        @Override
        public RawPartnerUser$$Parcelable[] newArray(int size) {
            return new RawPartnerUser$$Parcelable[size];
        }
    };

    public static RawPartnerUser read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        // A known key either refers to an instance that is still only reserved, which raises
        // ParcelerRuntimeException, or returns the earlier instance without reading any fields.
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return identity.get(key);
        }
        RawPartnerUser rawPartnerUser;
        // The new object is registered under a reserved key before its fields are read, so it
        // exists in the collection while it is being filled.
        int reservedKey = identity.reserve();
        rawPartnerUser = new RawPartnerUser();
        identity.put(reservedKey, rawPartnerUser);
        rawPartnerUser.birthday = parcel.readString();
        rawPartnerUser.newsletterSubscription = parcel.readInt() == 1;
        rawPartnerUser.phone = parcel.readString();
        rawPartnerUser.sex = parcel.readString();
        rawPartnerUser.partnerUserId = parcel.readString();
        rawPartnerUser.nickname = parcel.readString();
        rawPartnerUser.id = parcel.readInt();
        rawPartnerUser.avatar = parcel.readString();
        rawPartnerUser.email = parcel.readString();
        // Also stored under the key read from the parcel, so later back-references carrying that
        // key get this same object.
        identity.put(key, rawPartnerUser);
        return rawPartnerUser;
    }

}
