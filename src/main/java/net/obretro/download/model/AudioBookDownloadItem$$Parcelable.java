/*
 * Carries an AudioBookDownloadItem across an Android Parcel for Parceler. writeToParcel and the
 * CREATOR each start a fresh IdentityCollection. The static write and read then hand the storage
 * error, download and audio to their own Parcelable helpers, passing that same collection on, so
 * an object reached twice is stored once and restored as one instance. The parcel holds only
 * positional values, so the field order in write and read must stay identical.
 */
package net.obretro.download.model;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.download.AccessError;
import net.obretro.download.StorageError$$Parcelable;
import net.obretro.model.Audio$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AudioBookDownloadItem$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.download.model.AudioBookDownloadItem> {

    private net.obretro.download.model.AudioBookDownloadItem audioBookDownloadItem$$0;

    public AudioBookDownloadItem$$Parcelable(net.obretro.download.model.AudioBookDownloadItem audioBookDownloadItem$$2) {
        audioBookDownloadItem$$0 = audioBookDownloadItem$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(audioBookDownloadItem$$0, parcel$$4, flags, new IdentityCollection());
    }

    public static void write(net.obretro.download.model.AudioBookDownloadItem audioBookDownloadItem$$1, Parcel parcel$$5, int flags, IdentityCollection identityMap$$1) {
        // An object already written in this pass is emitted as its identity number alone; the code
        // treats -1 as never written. For example, if two items share one Download, the second
        // write of that Download emits only its number.
        int identity$$1 = identityMap$$1.getKey(audioBookDownloadItem$$1);
        if (identity$$1 != -1) {
            parcel$$5.writeInt(identity$$1);
        } else {
            // The new identity goes out before any field so that read can register the instance
            // before filling it. The access error is stored by its constant name, with null kept
            // as a null string.
            parcel$$5.writeInt(identityMap$$1.put(audioBookDownloadItem$$1));
            StorageError$$Parcelable.write(audioBookDownloadItem$$1.storageError, parcel$$5, flags, identityMap$$1);
            Download$$Parcelable.write(audioBookDownloadItem$$1.download, parcel$$5, flags, identityMap$$1);
            AccessError accessError = audioBookDownloadItem$$1.accessError;
            parcel$$5.writeString(accessError == null ? null : accessError.name());
            Audio$$Parcelable.write(audioBookDownloadItem$$1.audio, parcel$$5, flags, identityMap$$1);
        }
    }

    @Override
    public net.obretro.download.model.AudioBookDownloadItem getParcel() {
        return audioBookDownloadItem$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static net.obretro.download.model.AudioBookDownloadItem read(Parcel parcel$$6, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$6.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            // A reserved number means the parcel points back at an object that is still being
            // built, and that object cannot be handed out half-filled.
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.obretro.download.model.AudioBookDownloadItem) identityMap$$2.get(identity$$2);
        } else {
            int reserve$$0 = identityMap$$2.reserve();
            // Needs the no-argument constructor. The empty item is registered under a reserved
            // slot first. Fields are then read in write order: storage error, download, access
            // error name, audio.
            net.obretro.download.model.AudioBookDownloadItem audioBookDownloadItem$$3 = new net.obretro.download.model.AudioBookDownloadItem();
            identityMap$$2.put(reserve$$0, audioBookDownloadItem$$3);
            audioBookDownloadItem$$3.storageError = StorageError$$Parcelable.read(parcel$$6, identityMap$$2);
            audioBookDownloadItem$$3.download = Download$$Parcelable.read(parcel$$6, identityMap$$2);
            String accessErrorName = parcel$$6.readString();
            // Enum.valueOf throws IllegalArgumentException if the stored name matches no
            // AccessError constant.
            audioBookDownloadItem$$3.accessError = accessErrorName == null ? null : Enum.valueOf(AccessError.class, accessErrorName);
            audioBookDownloadItem$$3.audio = Audio$$Parcelable.read(parcel$$6, identityMap$$2);
            identityMap$$2.put(identity$$2, audioBookDownloadItem$$3);
            return audioBookDownloadItem$$3;
        }
    }

    public static final Parcelable.Creator<AudioBookDownloadItem$$Parcelable> CREATOR = new Parcelable.Creator<AudioBookDownloadItem$$Parcelable>() {

        @Override
        public AudioBookDownloadItem$$Parcelable[] newArray(int size) {
            return new AudioBookDownloadItem$$Parcelable[size];
        }

        @Override
        public AudioBookDownloadItem$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new AudioBookDownloadItem$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }
    };
}
