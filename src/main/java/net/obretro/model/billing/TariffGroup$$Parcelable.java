/*
 * Copies a TariffGroup into an Android Parcel and back: the delivery type name, the title, then
 * the tariff count and each tariff through Tariff$$Parcelable. One IdentityCollection is shared
 * with the tariff wrapper. As a result, a Tariff that appears twice in the list is written in full
 * once and sent as its key the second time. On reading, both positions then hold the same Tariff
 * object. read consumes values in exactly the order write emits them.
 */
package net.obretro.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TariffGroup$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model.billing.TariffGroup> {

    /**
     * Instance wrapped for writing, or the one rebuilt by CREATOR.
     */
    private TariffGroup tariffGroup$$0;

    public static final Parcelable.Creator<TariffGroup$$Parcelable> CREATOR = new Parcelable.Creator<TariffGroup$$Parcelable>() {
        @Override
        public TariffGroup$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh identity map per top-level unparcel.
            return new TariffGroup$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TariffGroup$$Parcelable[] newArray(int size) {
            return new TariffGroup$$Parcelable[size];
        }
    };

    public TariffGroup$$Parcelable(TariffGroup tariffGroup$$2) {
        tariffGroup$$0 = tariffGroup$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(tariffGroup$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(TariffGroup tariffGroup$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        // -1 means this group has not yet been written in the current pass.
        int identity$$0 = identityMap$$0.getKey((Object) tariffGroup$$1);
        if (identity$$0 != -1) {
            // A repeated group is sent as its key only.
            parcel$$0.writeInt(identity$$0);
        }
        else {
            // The key precedes the fields so read can register the rebuilt group under it.
            parcel$$0.writeInt(identityMap$$0.put((Object) tariffGroup$$1));
            // Writes the enum name, or a null string for an unset type.
            parcel$$0.writeString(tariffGroup$$1.type == null ? null : tariffGroup$$1.type.name());
            parcel$$0.writeString(tariffGroup$$1.title);

            // -1 marks a null list, so it stays distinct from an empty list written as 0.
            if (tariffGroup$$1.tariffs == null) {
                parcel$$0.writeInt(-1);
            }
            else {
                parcel$$0.writeInt(tariffGroup$$1.tariffs.size());

                java.util.Iterator iter$$0 = tariffGroup$$1.tariffs.iterator();
                while (iter$$0.hasNext()) {
                    Tariff item$$0 = (Tariff) iter$$0.next();
                    // Passing identityMap on lets Tariff$$Parcelable detect a tariff already
                    // written in this group.
                    Tariff$$Parcelable.write(item$$0, parcel$$0, flags, identityMap$$0);
                }
            }
        }
    }

    @Override
    public TariffGroup getParcel() {
        return tariffGroup$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors write. It resolves a known key or rebuilds the group, reading fields in write order.
     */
    public static TariffGroup read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key belongs to a group still being built, so deserialization stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (TariffGroup) identityMap.get(identity);
            }
        }
        else {
            // A slot is reserved and given the empty group before the tariffs are read.
            int identityKey = identityMap.reserve();

            TariffGroup tariffGroup$$3 = new TariffGroup();
            identityMap.put(identityKey, tariffGroup$$3);
            String enumName$$0 = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException for a name that is not a DeliveryType
            // constant.
            tariffGroup$$3.type = enumName$$0 == null ? null : (DeliveryType) Enum.valueOf(DeliveryType.class, enumName$$0);
            tariffGroup$$3.title = parcel.readString();

            int length$$0 = parcel.readInt();
            java.util.List<Tariff> list$$0;
            if (length$$0 < 0) {
                list$$0 = null;
            }
            else {
                list$$0 = new java.util.ArrayList<Tariff>(length$$0);
                for (int i$$0 = 0; i$$0 < length$$0; i$$0++) {
                    // The shared map makes a repeated key resolve to the Tariff already rebuilt
                    // earlier in this list.
                    Tariff item$$0 = Tariff$$Parcelable.read(parcel, identityMap);
                    list$$0.add(item$$0);
                }
            }
            // This overwrites the empty list set at construction, so a group parceled with a null
            // list comes back with null, not an empty list.
            tariffGroup$$3.tariffs = list$$0;

            // Registers the group under the parcel's key for later back-references.
            identityMap.put(identity, tariffGroup$$3);
            return tariffGroup$$3;
        }
    }
}
