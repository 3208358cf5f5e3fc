/*
 * Parceler wrapper that writes a SimpleStringResource to an Android Parcel and reads it back. Each
 * object is written as an identity key, followed by its textResId only the first time that object
 * appears in a write. Reading uses an IdentityCollection to return the already-built instance for
 * a repeated key, and it fails on reserved keys to catch instance loops. CREATOR lets Android
 * rebuild the wrapper.
 */
package net.obretro.parentalcontrol.atv;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SimpleStringResource$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.parentalcontrol.atv.SimpleStringResource> {

    private net.obretro.parentalcontrol.atv.SimpleStringResource simpleStringResource$$0;

    public SimpleStringResource$$Parcelable(net.obretro.parentalcontrol.atv.SimpleStringResource simpleStringResource$$2) {
        simpleStringResource$$0 = simpleStringResource$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts a new collection, so keys are numbered from scratch.
        write(simpleStringResource$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(net.obretro.parentalcontrol.atv.SimpleStringResource simpleStringResource$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$1) {
        // getKey returns -1 for an object not yet written in this pass; otherwise only its key is
        // written.
        int identity$$0 = identityMap$$1.getKey(simpleStringResource$$1);
        if (identity$$0 != -1) {
            parcel$$0.writeInt(identity$$0);
        } else {
            // The new key goes out before the field so the reader can register the instance under
            // that key.
            parcel$$0.writeInt(identityMap$$1.put(simpleStringResource$$1));
            parcel$$0.writeInt(simpleStringResource$$1.textResId);
        }
    }

    @Override
    public net.obretro.parentalcontrol.atv.SimpleStringResource getParcel() {
        return simpleStringResource$$0;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    public static net.obretro.parentalcontrol.atv.SimpleStringResource read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
        net.obretro.parentalcontrol.atv.SimpleStringResource simpleStringResource$$2;
        int identity$$1 = parcel$$1.readInt();
        if (identityMap$$0.containsKey(identity$$1)) {
            // A reserved key marks an instance still being built, so meeting it again means a
            // loop.
            if (identityMap$$0.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.obretro.parentalcontrol.atv.SimpleStringResource) identityMap$$0.get(identity$$1);
        }
        // A slot is reserved before construction, filled with the new instance, and then that
        // instance is also stored under the key read from the parcel so later references resolve
        // to it.
        int key$$1 = identityMap$$0.reserve();
        simpleStringResource$$2 = new net.obretro.parentalcontrol.atv.SimpleStringResource();
        identityMap$$0.put(key$$1, simpleStringResource$$2);
        simpleStringResource$$2.textResId = parcel$$1.readInt();
        identityMap$$0.put(identity$$1, simpleStringResource$$2);
        return simpleStringResource$$2;
    }

    public static final Parcelable.Creator<SimpleStringResource$$Parcelable> CREATOR = new Parcelable.Creator<SimpleStringResource$$Parcelable>() {
        @Override
        public SimpleStringResource$$Parcelable createFromParcel(Parcel source$$2) {
            // Every parcel read starts with an empty identity collection.
            return new SimpleStringResource$$Parcelable(read(source$$2, new IdentityCollection()));
        }

        @Override
        public SimpleStringResource$$Parcelable[] newArray(int size) {
            return new SimpleStringResource$$Parcelable[size];
        }
    };

}
