/*
 * Moves an AudioDownloadItem through an Android Parcel for Parceler. The public entry points each
 * open a fresh IdentityCollection and call the static write or read. These pass that collection on
 * to the Download and Audio helpers, so shared objects are written once and rebuilt as one
 * instance. The three fields are positional, so write and read must keep the same order: download,
 * access error name, audio.
 */
package net.obretro.download.model;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.download.AccessError;
import net.obretro.model.Audio$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AudioDownloadItem$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.download.model.AudioDownloadItem> {

    private net.obretro.download.model.AudioDownloadItem audioDownloadItem$$0;

    public AudioDownloadItem$$Parcelable(net.obretro.download.model.AudioDownloadItem audioDownloadItem$$2) {
        audioDownloadItem$$0 = audioDownloadItem$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(audioDownloadItem$$0, parcel$$4, flags, new IdentityCollection());
    }

    public static void write(net.obretro.download.model.AudioDownloadItem audioDownloadItem$$1, Parcel parcel$$5, int flags, IdentityCollection identityMap$$1) {
        // -1 marks an object not yet written in this pass; otherwise only its identity number is
        // written as a back-reference.
        int identity$$1 = identityMap$$1.getKey(audioDownloadItem$$1);
        if (identity$$1 != -1) {
            parcel$$5.writeInt(identity$$1);
        } else {
            parcel$$5.writeInt(identityMap$$1.put(audioDownloadItem$$1));
            Download$$Parcelable.write(audioDownloadItem$$1.download, parcel$$5, flags, identityMap$$1);
            AccessError accessError = audioDownloadItem$$1.accessError;
            // Stored as the constant's name, or as a null string when there is no access error.
            parcel$$5.writeString(accessError == null ? null : accessError.name());
            Audio$$Parcelable.write(audioDownloadItem$$1.audio, parcel$$5, flags, identityMap$$1);
        }
    }

    @Override
    public net.obretro.download.model.AudioDownloadItem getParcel() {
        return audioDownloadItem$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static net.obretro.download.model.AudioDownloadItem read(Parcel parcel$$6, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$6.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            // A number that is only reserved belongs to an item whose fields are still being read,
            // so returning it would expose a half-built object.
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.obretro.download.model.AudioDownloadItem) identityMap$$2.get(identity$$2);
        } else {
            // The empty item is registered before its fields are read so that nested reads can
            // resolve references to it. After filling, it is stored again under the number read
            // from the parcel.
            int reserve$$0 = identityMap$$2.reserve();
            net.obretro.download.model.AudioDownloadItem audioDownloadItem$$3 = new net.obretro.download.model.AudioDownloadItem();
            identityMap$$2.put(reserve$$0, audioDownloadItem$$3);
            audioDownloadItem$$3.download = Download$$Parcelable.read(parcel$$6, identityMap$$2);
            String accessErrorName = parcel$$6.readString();
            // Throws IllegalArgumentException when the name matches no current AccessError
            // constant, for example after a constant is renamed.
            audioDownloadItem$$3.accessError = accessErrorName == null ? null : Enum.valueOf(AccessError.class, accessErrorName);
            audioDownloadItem$$3.audio = Audio$$Parcelable.read(parcel$$6, identityMap$$2);
            identityMap$$2.put(identity$$2, audioDownloadItem$$3);
            return audioDownloadItem$$3;
        }
    }

    public static final Parcelable.Creator<AudioDownloadItem$$Parcelable> CREATOR = new Parcelable.Creator<AudioDownloadItem$$Parcelable>() {

        @Override
        public AudioDownloadItem$$Parcelable[] newArray(int size) {
            return new AudioDownloadItem$$Parcelable[size];
        }

        @Override
        public AudioDownloadItem$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new AudioDownloadItem$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }
    };
}
