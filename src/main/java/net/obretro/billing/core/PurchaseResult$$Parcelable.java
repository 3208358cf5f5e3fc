/*
 * Wraps a PurchaseResult so that it can travel through an Android Parcel, writing and reading its
 * only field, the status, by enum name. write and read share an IdentityCollection that maps each
 * object to an integer id. An instance met twice in one pass is therefore written as just its id
 * and restored as the same object. CREATOR rebuilds the wrapper by calling read with a fresh
 * identity map, and getParcel hands back the wrapped result.
 */
package net.obretro.billing.core;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PurchaseResult$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.billing.core.PurchaseResult> {

    private net.obretro.billing.core.PurchaseResult purchaseResult$$0;

    public PurchaseResult$$Parcelable(net.obretro.billing.core.PurchaseResult purchaseResult$$2) {
        purchaseResult$$0 = purchaseResult$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(purchaseResult$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(net.obretro.billing.core.PurchaseResult purchaseResult$$1, Parcel parcel$$1, int flags,
            IdentityCollection identityMap$$0) {
        // getKey gives -1 for an object not yet recorded; any other value means it was already
        // written in this pass, so only its id goes out.
        int beanId$$0 = identityMap$$0.getKey(purchaseResult$$1);
        if (beanId$$0 != -1) {
            parcel$$1.writeInt(beanId$$0);
        } else {
            // On the first sighting the object is registered and its new id is written, followed
            // by its fields; read expects this same id-then-fields order.
            parcel$$1.writeInt(identityMap$$0.put(purchaseResult$$1));
            net.obretro.billing.core.PurchaseResult.Status status$$0 = purchaseResult$$1.status;
            // The status is written as its enum name, for example OK as "OK", or as a null string
            // when unset.
            parcel$$1.writeString(status$$0 == null ? null : status$$0.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public net.obretro.billing.core.PurchaseResult getParcel() {
        return purchaseResult$$0;
    }

    public static final Creator<net.obretro.billing.core.PurchaseResult$$Parcelable> CREATOR = new Creator<net.obretro.billing.core.PurchaseResult$$Parcelable>() {

        @Override
        public net.obretro.billing.core.PurchaseResult$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new net.obretro.billing.core.PurchaseResult$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public net.obretro.billing.core.PurchaseResult$$Parcelable[] newArray(int size) {
            return new net.obretro.billing.core.PurchaseResult$$Parcelable[size];
        }
    };

    public static net.obretro.billing.core.PurchaseResult read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int beanId$$1 = parcel$$2.readInt();
        net.obretro.billing.core.PurchaseResult purchaseResult;
        // An id already in the map refers back to an object read earlier in this pass.
        if (identityMap$$1.containsKey(beanId$$1)) {
            // A reserved id belongs to an object still being built, so returning it would hand out
            // a half-built instance.
            if (identityMap$$1.isReserved(beanId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            purchaseResult = (net.obretro.billing.core.PurchaseResult) identityMap$$1.get(beanId$$1);
        } else {
            // The slot is reserved before building, so that a reference back to this object during
            // reading can be detected.
            int beanId$$3 = identityMap$$1.reserve();
            net.obretro.billing.core.PurchaseResult purchaseResult$$3 = new net.obretro.billing.core.PurchaseResult();
            identityMap$$1.put(beanId$$3, purchaseResult$$3);
            String string$$0 = parcel$$2.readString();
            // Enum.valueOf maps the name back to its constant and throws if no Status constant has
            // that name; a null string restores a null status.
            net.obretro.billing.core.PurchaseResult.Status status$$1 = string$$0 == null ? null : (net.obretro.billing.core.PurchaseResult.Status) Enum.valueOf(net.obretro.billing.core.PurchaseResult.Status.class,
                    string$$0);
            purchaseResult$$3.status = status$$1;
            net.obretro.billing.core.PurchaseResult purchaseResult$$2 = purchaseResult$$3;
            // The instance is also recorded under the id read from the parcel, so later
            // occurrences of that id resolve to it.
            identityMap$$1.put(beanId$$1, purchaseResult$$2);
            purchaseResult = purchaseResult$$2;
        }
        return purchaseResult;
    }
}
