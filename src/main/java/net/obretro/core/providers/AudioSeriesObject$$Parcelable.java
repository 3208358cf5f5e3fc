/*
 * Wraps an AudioSeriesObject so it can be sent through an Android Parcel, using Parceler's
 * identity tracking. When writing, each object is recorded as an integer identity, and its nested
 * Audio is written through Audio$$Parcelable only the first time that object is seen. Reading
 * mirrors this, so repeated references to one object come back as a single instance. CREATOR
 * starts each top-level read with a new IdentityCollection.
 */
package net.obretro.core.providers;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.model.Audio$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AudioSeriesObject$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.core.providers.AudioSeriesObject> {

    private net.obretro.core.providers.AudioSeriesObject audioSeriesObject$$0;

    public static final Creator<net.obretro.core.providers.AudioSeriesObject$$Parcelable> CREATOR = new Creator<net.obretro.core.providers.AudioSeriesObject$$Parcelable>() {
        @Override
        public net.obretro.core.providers.AudioSeriesObject$$Parcelable createFromParcel(Parcel parcel) {
            return new net.obretro.core.providers.AudioSeriesObject$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public net.obretro.core.providers.AudioSeriesObject$$Parcelable[] newArray(int size) {
            return new net.obretro.core.providers.AudioSeriesObject$$Parcelable[size];
        }
    };

    public AudioSeriesObject$$Parcelable(net.obretro.core.providers.AudioSeriesObject audioSeriesObject) {
        audioSeriesObject$$0 = audioSeriesObject;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts with a new identity map, so identities are unique only
        // within this one parcel.
        write(audioSeriesObject$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(net.obretro.core.providers.AudioSeriesObject audioSeriesObject, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key of -1 means the object has not been written yet in this parcel. An object that is
        // already known writes only its key; for example, a second reference to it writes just the
        // integer.
        int identity = identityMap.getKey(audioSeriesObject);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The object is registered before its audio is written, so a reference back to it from
            // inside the audio writes only the key.
            parcel.writeInt(identityMap.put(audioSeriesObject));
            Audio$$Parcelable.write(audioSeriesObject.audio, parcel, flags, identityMap);
        }
    }

    public static net.obretro.core.providers.AudioSeriesObject read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity seen before returns the instance already built. A reserved identity means
        // that object is still being built, so it cannot be returned.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.obretro.core.providers.AudioSeriesObject) identityMap.get(identity);
        }
        // A slot is reserved and the new instance stored before audio is read, then the instance
        // is also stored under the identity read from the parcel, so later references to that
        // identity get this same object.
        int reservation = identityMap.reserve();
        net.obretro.core.providers.AudioSeriesObject audioSeriesObject = new net.obretro.core.providers.AudioSeriesObject();
        identityMap.put(reservation, audioSeriesObject);
        audioSeriesObject.audio = Audio$$Parcelable.read(parcel, identityMap);
        identityMap.put(identity, audioSeriesObject);
        return audioSeriesObject;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public net.obretro.core.providers.AudioSeriesObject getParcel() {
        return audioSeriesObject$$0;
    }
}
