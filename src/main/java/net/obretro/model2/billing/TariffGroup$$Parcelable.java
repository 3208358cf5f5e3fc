/*
 * Moves a TariffGroup through an Android Parcel. The delivery type goes as a name, then the title,
 * then the tariff list as a count followed by each tariff. Each tariff goes through
 * Tariff$$Parcelable's static write and read with the same IdentityCollection. A Tariff that
 * appears twice in the list, or elsewhere in the same parcel, is therefore written once and reads
 * back as one shared instance. writeToParcel and CREATOR create the collection for each top-level
 * call, while the static methods expect the caller to supply one.
 */
package net.obretro.model2.billing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TariffGroup$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model2.billing.TariffGroup> {

    private net.obretro.model2.billing.TariffGroup tariffGroup$$0;

    public TariffGroup$$Parcelable(net.obretro.model2.billing.TariffGroup tariffGroup$$2) {
        tariffGroup$$0 = tariffGroup$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(tariffGroup$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(net.obretro.model2.billing.TariffGroup tariffGroup$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this group has not yet been written in this parcel; otherwise only its key is
        // written.
        int key = identityMap.getKey(tariffGroup$$1);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The key comes first, then type, title and list; read consumes them in exactly this
            // order.
            parcel.writeInt(identityMap.put(tariffGroup$$1));
            parcel.writeString(tariffGroup$$1.type == null ? null : tariffGroup$$1.type.name());
            parcel.writeString(tariffGroup$$1.title);
            // A null list is written as count -1 so read can restore null. An empty list writes 0
            // and reads back as an empty list.
            if (tariffGroup$$1.tariffs == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(tariffGroup$$1.tariffs.size());
                // Example: the list [a, b, a] writes a's key and fields, then b's key and fields,
                // then only a's key again. The count of 3 still matches three reads on the other
                // side.
                for (net.obretro.model2.billing.Tariff tariff : tariffGroup$$1.tariffs) {
                    net.obretro.model2.billing.Tariff$$Parcelable.write(tariff, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public net.obretro.model2.billing.TariffGroup getParcel() {
        return tariffGroup$$0;
    }

    public static final Parcelable.Creator<TariffGroup$$Parcelable> CREATOR = new Parcelable.Creator<TariffGroup$$Parcelable>() {
        @Override
        public TariffGroup$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh collection per unparcel keeps keys from one parcel out of another.
            return new TariffGroup$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TariffGroup$$Parcelable[] newArray(int size) {
            return new TariffGroup$$Parcelable[size];
        }
    };

    public static net.obretro.model2.billing.TariffGroup read(Parcel parcel, IdentityCollection identityMap) {
        net.obretro.model2.billing.TariffGroup tariffGroup$$3;
        int key = parcel.readInt();
        // A known key returns the group already built from this parcel. A still-reserved key means
        // a loop during construction and throws.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            tariffGroup$$3 = (net.obretro.model2.billing.TariffGroup) identityMap.get(key);
        } else {
            // The blank group is registered in a reserved slot before its type, title and tariffs
            // are read.
            int tariffGroup$$5 = identityMap.reserve();
            net.obretro.model2.billing.TariffGroup tariffGroup$$4 = new net.obretro.model2.billing.TariffGroup();
            identityMap.put(tariffGroup$$5, tariffGroup$$4);
            String type = parcel.readString();
            tariffGroup$$4.type = type == null ? null : Enum.valueOf(DeliveryType.class, type);
            tariffGroup$$4.title = parcel.readString();
            int tariffs$$1 = parcel.readInt();
            ArrayList<net.obretro.model2.billing.Tariff> tariffs$$2 = null;
            // A negative count restores null, replacing the empty list that the field starts with.
            // Otherwise the ArrayList is sized to the count before the loop reads each tariff.
            if (tariffs$$1 >= 0) {
                tariffs$$2 = new ArrayList<net.obretro.model2.billing.Tariff>(tariffs$$1);
                for (int tariffs$$0 = 0; tariffs$$0 < tariffs$$1; tariffs$$0++) {
                    net.obretro.model2.billing.Tariff tariffs$$3 = net.obretro.model2.billing.Tariff$$Parcelable.read(parcel, identityMap);
                    tariffs$$2.add(tariffs$$3);
                }
            }
            tariffGroup$$4.tariffs = tariffs$$2;
            tariffGroup$$3 = tariffGroup$$4;
            identityMap.put(key, tariffGroup$$3);
        }
        return tariffGroup$$3;
    }
}
