/*
 * Writes a PurchaseResultInfo to an Android Parcel and reads it back. An identity map tracks each
 * object, so an object seen before is written as its id alone and read back as the same instance.
 * Write and read must keep the same field order: actionText, iconResId, subtitleText, titleText.
 */
package net.obretro.bundles.commons;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PurchaseResultInfo$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.bundles.commons.PurchaseResultInfo> {

private net.obretro.bundles.commons.PurchaseResultInfo purchaseResultInfo$$0;

public PurchaseResultInfo$$Parcelable(net.obretro.bundles.commons.PurchaseResultInfo purchaseResultInfo$$2) {
    purchaseResultInfo$$0 = purchaseResultInfo$$2;
}

@Override
public int describeContents() {
    // No file descriptors are written, so no special content flags are reported.
    return 0;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
    write(purchaseResultInfo$$0, parcel$$1, flags, new IdentityCollection());
}

public static void write(net.obretro.bundles.commons.PurchaseResultInfo object$$1, android.os.Parcel parcel$$2, int flags$$1, org.parceler.IdentityCollection identityMap$$1) {
    // getKey gives -1 for an object not yet written; otherwise only the known id goes into the
    // parcel.
    int identity$$0 = identityMap$$1.getKey(object$$1);
    if (identity$$0 != -1) {
        parcel$$2.writeInt(identity$$0);
    } else {
        // put assigns a new id, which is written before the fields so the reader gets the id
        // first.
        parcel$$2.writeInt(identityMap$$1.put(object$$1));
        parcel$$2.writeString(object$$1.actionText);
        parcel$$2.writeInt(object$$1.iconResId);
        parcel$$2.writeString(object$$1.subtitleText);
        parcel$$2.writeString(object$$1.titleText);
    }
}

@Override
public net.obretro.bundles.commons.PurchaseResultInfo getParcel() {
    return purchaseResultInfo$$0;
}

public static net.obretro.bundles.commons.PurchaseResultInfo read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$2) {
    int identity$$1 = parcel$$3.readInt();
    // An id already in the map means the instance was read earlier in this parcel, so the same
    // object is returned.
    if (identityMap$$2.containsKey(identity$$1)) {
        if (identityMap$$2.isReserved(identity$$1)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (net.obretro.bundles.commons.PurchaseResultInfo) identityMap$$2.get(identity$$1);
    } else {
        // A key is reserved and bound to the new instance before its fields are read, and the
        // instance is registered under the parcel id once they are.
        int key$$2 = identityMap$$2.reserve();
        net.obretro.bundles.commons.PurchaseResultInfo purchaseResultInfo$$1 = new net.obretro.bundles.commons.PurchaseResultInfo();
        identityMap$$2.put(key$$2, purchaseResultInfo$$1);
        purchaseResultInfo$$1.actionText = parcel$$3.readString();
        purchaseResultInfo$$1.iconResId = parcel$$3.readInt();
        purchaseResultInfo$$1.subtitleText = parcel$$3.readString();
        purchaseResultInfo$$1.titleText = parcel$$3.readString();
        identityMap$$2.put(identity$$1, purchaseResultInfo$$1);
        return purchaseResultInfo$$1;
    }
}

public static final Parcelable.Creator<PurchaseResultInfo$$Parcelable> CREATOR = new Parcelable.Creator<PurchaseResultInfo$$Parcelable>()
{
    @Override
    public PurchaseResultInfo$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
        // Each top-level read starts with a fresh identity map, so shared instances are matched
        // only within one parcel.
        return new PurchaseResultInfo$$Parcelable(PurchaseResultInfo$$Parcelable.read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    @Override
    public PurchaseResultInfo$$Parcelable[] newArray(int size) {
        return new PurchaseResultInfo$$Parcelable[size];
    }
}
;
}
