/*
 * Writes an AuthStatus into an Android Parcel and reads it back through Parceler's
 * IdentityCollection. That collection gives each instance an integer key, so an object already
 * seen in the same pass is written or returned by key alone. The three strings go out and come
 * back in one fixed order: completion, proceedTo, message. CREATOR lets Android rebuild the
 * wrapper, and getParcel returns the unwrapped model.
 */
package net.obretro.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AuthStatus$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model.auth.AuthStatus> {

    private net.obretro.model.auth.AuthStatus authStatus;

    public AuthStatus$$Parcelable(net.obretro.model.auth.AuthStatus authStatus) {
        this.authStatus = authStatus;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(authStatus, parcel, flags, new IdentityCollection());
    }

    public static void write(net.obretro.model.auth.AuthStatus authStatus, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written in this pass. Otherwise only its key is
        // written, and the reader looks the instance up by that key.
        int identity = identityMap.getKey(authStatus);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(authStatus));
            parcel.writeString(authStatus.completion);
            parcel.writeString(authStatus.proceedTo);
            parcel.writeString(authStatus.message);
        }
    }

    public int describeContents() {
        return 0;
    }

    public net.obretro.model.auth.AuthStatus getParcel() {
        return authStatus;
    }

    public static final Parcelable.Creator<AuthStatus$$Parcelable> CREATOR = new Parcelable.Creator<AuthStatus$$Parcelable>() {
        public AuthStatus$$Parcelable createFromParcel(Parcel parcel) {
            return new AuthStatus$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public AuthStatus$$Parcelable[] newArray(int size) {
            return new AuthStatus$$Parcelable[size];
        }
    };

    public static net.obretro.model.auth.AuthStatus read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (net.obretro.model.auth.AuthStatus) identityMap.get(identity);
            }
        } else {
            // The new instance is registered under a fresh reserved key before its fields are
            // read. After the read it is also put under the key taken from the parcel, so a later
            // reference to that key returns this same object.
            int key = identityMap.reserve();
            net.obretro.model.auth.AuthStatus authStatus = new net.obretro.model.auth.AuthStatus();
            identityMap.put(key, authStatus);
            authStatus.completion = parcel.readString();
            authStatus.proceedTo = parcel.readString();
            authStatus.message = parcel.readString();
            identityMap.put(identity, authStatus);
            return authStatus;
        }
    }
}
