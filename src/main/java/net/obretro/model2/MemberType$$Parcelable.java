/*
 * Carries a MemberType through an Android Parcel as an identity key followed by its type and title
 * strings. writeToParcel and the CREATOR each open a new IdentityCollection. The static write and
 * read share one passed in by a caller.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MemberType$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model2.MemberType>
{

    private net.obretro.model2.MemberType memberType$$0;

    /**
     * Recreating from a parcel reads with a new, empty identity map, so keys only link objects
     * inside one parcel.
     */
    public static final Creator<MemberType$$Parcelable> CREATOR = new Creator<MemberType$$Parcelable>() {
        public MemberType$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new MemberType$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public MemberType$$Parcelable[] newArray(int size) {
            return new MemberType$$Parcelable[size];
        }
    }
    ;

    public MemberType$$Parcelable(net.obretro.model2.MemberType memberType$$2) {
        memberType$$0 = memberType$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(memberType$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * An object the identity map already knows is written as its key alone. A new one gets a key
     * from put, followed by type and then title.
     */
    public static void write(net.obretro.model2.MemberType memberType$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(memberType$$1);
        if (key != -1) {
            parcel$$2 .writeInt(key);
        } else {
            parcel$$2 .writeInt(identityMap.put(memberType$$1));
            parcel$$2 .writeString(memberType$$1.type);
            parcel$$2 .writeString(memberType$$1.title);
        }
    }

    public int describeContents() {
        return  0;
    }

    public net.obretro.model2.MemberType getParcel() {
        return memberType$$0;
    }

    /**
     * A seen id returns the earlier instance, and a seen id still reserved throws
     * ParcelerRuntimeException. Otherwise a fresh MemberType is reserved, filled with type then
     * title in the order write used, and stored under the id.
     */
    public static net.obretro.model2.MemberType read(Parcel parcel$$3, IdentityCollection identityMap) {
        int id = parcel$$3 .readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.obretro.model2.MemberType) identityMap.get(id);
        }
        int key = identityMap.reserve();
        net.obretro.model2.MemberType memberType$$2 = new net.obretro.model2.MemberType();
        identityMap.put(key, memberType$$2);
        memberType$$2.type = parcel$$3 .readString();
        memberType$$2.title = parcel$$3 .readString();
        identityMap.put(id, memberType$$2);
        return memberType$$2;
    }

}
