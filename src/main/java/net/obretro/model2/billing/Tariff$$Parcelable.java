/*
 * Converts a Tariff to and from an Android Parcel by writing its public fields one at a time and
 * reading them back in the same order. The static write and read methods take a shared
 * IdentityCollection, so an instance met twice in one object graph is written once and afterwards
 * referenced only by its integer key. writeToParcel and CREATOR start a fresh collection for each
 * top-level operation. Group wrappers call the static methods for each list entry and pass their
 * own collection along.
 */
package net.obretro.model2.billing;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Tariff$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model2.billing.Tariff> {

    private net.obretro.model2.billing.Tariff tariff$$0;

    public Tariff$$Parcelable(net.obretro.model2.billing.Tariff tariff$$2) {
        tariff$$0 = tariff$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(tariff$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(net.obretro.model2.billing.Tariff tariff$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written in this operation. Any other value
        // means the instance is already in the parcel, so only that key is written and read
        // resolves it to the same object.
        int key = identityMap.getKey(tariff$$1);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The key from put goes first so read can register the instance before reading fields.
            // The order after it is the wire format: period, subtitle, deliveryType, description,
            // priceMap, id, googleItemId, title, samsungItemId, quality. Adding or moving a field
            // means changing write and read together.
            parcel.writeInt(identityMap.put(tariff$$1));
            parcel.writeInt(tariff$$1.period);
            parcel.writeString(tariff$$1.subtitle);
            // Enums travel as their constant name, and null travels as a null string; read maps
            // the name back with Enum.valueOf.
            parcel.writeString(tariff$$1.deliveryType == null ? null : tariff$$1.deliveryType.name());
            parcel.writeString(tariff$$1.description);
            // The price map is written inline through its own wrapper with the same identity
            // collection, so a PriceMap shared with another object in this parcel is not
            // duplicated.
            net.obretro.model2.billing.PriceMap$$Parcelable.write(tariff$$1.priceMap, parcel, flags, identityMap);
            parcel.writeInt(tariff$$1.id);
            parcel.writeString(tariff$$1.googleItemId);
            parcel.writeString(tariff$$1.title);
            parcel.writeString(tariff$$1.samsungItemId);
            parcel.writeString(tariff$$1.quality == null ? null : tariff$$1.quality.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public net.obretro.model2.billing.Tariff getParcel() {
        return tariff$$0;
    }

    public static final Parcelable.Creator<Tariff$$Parcelable> CREATOR = new Parcelable.Creator<Tariff$$Parcelable>() {
        @Override
        public Tariff$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts with an empty collection, so keys only link objects within a
            // single parcel.
            return new Tariff$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Tariff$$Parcelable[] newArray(int size) {
            return new Tariff$$Parcelable[size];
        }
    };

    public static net.obretro.model2.billing.Tariff read(Parcel parcel, IdentityCollection identityMap) {
        net.obretro.model2.billing.Tariff tariff$$3;
        int key = parcel.readInt();
        // A known key means this Tariff was already read earlier in the same parcel, and the
        // existing instance is returned so shared references stay shared. A key that is still
        // reserved belongs to an object under construction and raises the loop error.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            tariff$$3 = (net.obretro.model2.billing.Tariff) identityMap.get(key);
        } else {
            // A slot is reserved and filled with the blank Tariff before any field is read. Once
            // all fields are set, the instance is also stored under the key read above.
            int tariff$$5 = identityMap.reserve();
            net.obretro.model2.billing.Tariff tariff$$4 = new net.obretro.model2.billing.Tariff();
            identityMap.put(tariff$$5, tariff$$4);
            tariff$$4.period = parcel.readInt();
            tariff$$4.subtitle = parcel.readString();
            String deliveryType = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException when the name has no matching
            // DeliveryType constant, for example after a constant is renamed.
            tariff$$4.deliveryType = deliveryType == null ? null : Enum.valueOf(DeliveryType.class, deliveryType);
            tariff$$4.description = parcel.readString();
            tariff$$4.priceMap = net.obretro.model2.billing.PriceMap$$Parcelable.read(parcel, identityMap);
            tariff$$4.id = parcel.readInt();
            tariff$$4.googleItemId = parcel.readString();
            tariff$$4.title = parcel.readString();
            tariff$$4.samsungItemId = parcel.readString();
            String quality = parcel.readString();
            tariff$$4.quality = quality == null ? null : Enum.valueOf(Tariff.Quality.class, quality);
            tariff$$3 = tariff$$4;
            identityMap.put(key, tariff$$3);
        }
        return tariff$$3;
    }
}
