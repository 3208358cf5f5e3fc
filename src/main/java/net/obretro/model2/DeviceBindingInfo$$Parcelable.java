/*
 * Wraps a DeviceBindingInfo so that Android can pass it through a Parcel. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and delegate to the static write and read. Other
 * wrappers can call write and read directly with a map they share. Each instance goes out as an
 * identity int, followed by code, deviceId and deviceName only the first time that instance is
 * seen. read must consume the values in that same order.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class DeviceBindingInfo$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model2.DeviceBindingInfo> {

    /**
     * The model held by this wrapper; it is serialized by writeToParcel and returned unchanged by
     * getParcel.
     */
    private net.obretro.model2.DeviceBindingInfo deviceBindingInfo$$4;

    public DeviceBindingInfo$$Parcelable(net.obretro.model2.DeviceBindingInfo deviceBindingInfo$$2) {
        deviceBindingInfo$$4 = deviceBindingInfo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(deviceBindingInfo$$4, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(DeviceBindingInfo deviceBindingInfo$$0, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$0 = identityMap$$1.getKey(deviceBindingInfo$$0);
        // A key other than -1 means this object was already written with this map, so only its key
        // is emitted. For example, writing one instance twice gives its key plus three strings the
        // first time and the bare key the second time.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(deviceBindingInfo$$0));
            // The order of these writes must match the reads in read; swapping two of them would
            // silently swap the strings on the receiving side.
            parcel$$1.writeString(deviceBindingInfo$$0.code);
            parcel$$1.writeString(deviceBindingInfo$$0.deviceId);
            parcel$$1.writeString(deviceBindingInfo$$0.deviceName);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public net.obretro.model2.DeviceBindingInfo getParcel() {
        return deviceBindingInfo$$4;
    }

    /**
     * Android looks up this static field by name to rebuild the wrapper. Each rebuild uses its own
     * identity map, so back-references resolve only within one payload.
     */
    public static final Parcelable.Creator<DeviceBindingInfo$$Parcelable> CREATOR = new Parcelable.Creator<DeviceBindingInfo$$Parcelable>() {
        @Override
        public DeviceBindingInfo$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new DeviceBindingInfo$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public DeviceBindingInfo$$Parcelable[] newArray(int size) {
            return new DeviceBindingInfo$$Parcelable[size];
        }
    };

    public static net.obretro.model2.DeviceBindingInfo read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        net.obretro.model2.DeviceBindingInfo deviceBindingInfo$$1;
        int identity$$1 = parcel$$3.readInt();
        // A key already in the map means the object was read earlier in this payload, so the same
        // instance is returned instead of a copy. A key that is still only reserved stops reading
        // with an exception.
        if (identityMap$$2.containsKey(identity$$1)) {
            if (identityMap$$2.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            deviceBindingInfo$$1 = (net.obretro.model2.DeviceBindingInfo) identityMap$$2.get(identity$$1);
        } else {
            // The new instance is filed under a reserved key before its fields are read, and under
            // the key from the stream only after all three strings are read.
            int reserve$$0 = identityMap$$2.reserve();
            deviceBindingInfo$$1 = new net.obretro.model2.DeviceBindingInfo();
            identityMap$$2.put(reserve$$0, deviceBindingInfo$$1);
            deviceBindingInfo$$1.code = parcel$$3.readString();
            deviceBindingInfo$$1.deviceId = parcel$$3.readString();
            deviceBindingInfo$$1.deviceName = parcel$$3.readString();
            identityMap$$2.put(identity$$1, deviceBindingInfo$$1);
        }
        return deviceBindingInfo$$1;
    }

}
