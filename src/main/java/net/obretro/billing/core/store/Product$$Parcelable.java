/*
 * Writes a Product into an Android Parcel and rebuilds it with Parceler's IdentityCollection, so
 * an instance reached twice in one write is stored once and read back as the same object. write
 * and read must handle the fields in the same order: image, background, id, title, type name,
 * objectId. writeToParcel and CREATOR each start a fresh identity collection, so this sharing
 * covers only a single parcel operation.
 */
package net.obretro.billing.core.store;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.model.billing.PurchaseType;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Product$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.billing.core.store.Product> {

    private net.obretro.billing.core.store.Product product$$0;

    public Product$$Parcelable(net.obretro.billing.core.store.Product product$$2) {
        product$$0 = product$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(product$$0, parcel$$0, flags, new IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(final net.obretro.billing.core.store.Product product$$1, final Parcel parcel$$1, final int flags$$0, final IdentityCollection identityMap$$0) {
        // getKey returns -1 for an instance not yet written. Otherwise only its id is written, and
        // read resolves that id from the map.
        final int id$$0 = identityMap$$0.getKey(product$$1);
        if (id$$0 != -1) {
            parcel$$1.writeInt(id$$0);
        } else {
            final int id$$1 = identityMap$$0.put(product$$1);
            parcel$$1.writeInt(id$$1);
            parcel$$1.writeString(product$$1.image);
            parcel$$1.writeString(product$$1.background);
            parcel$$1.writeInt(product$$1.id);
            parcel$$1.writeString(product$$1.title);
            // The enum is stored by name, and null is kept as a null string. read turns the name
            // back with Enum.valueOf, which throws if the name is not a PurchaseType constant.
            parcel$$1.writeString(product$$1.type == null ? null : product$$1.type.name());
            parcel$$1.writeInt(product$$1.objectId);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public net.obretro.billing.core.store.Product getParcel() {
        return product$$0;
    }

    public static net.obretro.billing.core.store.Product read(Parcel parcel$$2, final IdentityCollection identityMap$$1) {
        final int id$$2 = parcel$$2.readInt();
        // An id already in the map is a back-reference. If that id is still only reserved, its
        // object is still being built, so an exception is thrown instead of returning a half-read
        // instance.
        if (identityMap$$1.containsKey(id$$2)) {
            if (identityMap$$1.isReserved(id$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.obretro.billing.core.store.Product) identityMap$$1.get(id$$2);
        }
        // The new Product is stored under a fresh reservation before its fields are read. Once it
        // is complete, it is stored under the parcel's id.
        final int reservation$$0 = identityMap$$1.reserve();
        final net.obretro.billing.core.store.Product product$$3 = new net.obretro.billing.core.store.Product();
        identityMap$$1.put(reservation$$0, product$$3);
        product$$3.image = parcel$$2.readString();
        product$$3.background = parcel$$2.readString();
        product$$3.id = parcel$$2.readInt();
        product$$3.title = parcel$$2.readString();
        String string = parcel$$2.readString();
        product$$3.type = string == null ? null : (PurchaseType) Enum.valueOf(PurchaseType.class, string);
        product$$3.objectId = parcel$$2.readInt();
        identityMap$$1.put(id$$2, product$$3);
        return product$$3;
    }

    public static final Parcelable.Creator<Product$$Parcelable> CREATOR = new Parcelable.Creator<Product$$Parcelable>() {
        @Override
        public Product$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new Product$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public Product$$Parcelable[] newArray(int size) {
            return new Product$$Parcelable[size];
        }
    };
}
