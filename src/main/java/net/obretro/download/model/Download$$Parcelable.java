/*
 * Moves a Download through an Android Parcel for Parceler, one value per field in a fixed order.
 * The static write and read share an IdentityCollection with whichever caller started the pass. A
 * Download held by several items is therefore written once, and every later reference is a number
 * that read resolves to the same instance. Enums go out by name and the locale goes through Java
 * serialization.
 */
package net.obretro.download.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import net.obretro.download.DownloadError;
import net.obretro.download.DownloadStatus;
import net.obretro.download.DownloadType;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Download$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.download.model.Download> {

    private net.obretro.download.model.Download download$$0;

    public Download$$Parcelable(net.obretro.download.model.Download download$$2) {
        download$$0 = download$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(download$$0, parcel$$4, flags, new IdentityCollection());
    }

    public static void write(net.obretro.download.model.Download download$$1, Parcel parcel$$5, int flags, IdentityCollection identityMap$$1) {
        // A Download already written in this pass is emitted as its identity number only.
        int identity$$1 = identityMap$$1.getKey(download$$1);
        if (identity$$1 != -1) {
            parcel$$5.writeInt(identity$$1);
        } else {
            // Field order here is the wire format: four longs (last updated, size, added, id),
            // type and error names, locale, userId, percent, objectId and status name. Read must
            // take them in exactly this order, or each later value lands in the wrong field.
            parcel$$5.writeInt(identityMap$$1.put(download$$1));
            parcel$$5.writeLong(download$$1.lastUpdatedTimestamp);
            parcel$$5.writeLong(download$$1.sizeInBytes);
            parcel$$5.writeLong(download$$1.addedTimestamp);
            parcel$$5.writeLong(download$$1.id);
            DownloadType type = download$$1.type;
            parcel$$5.writeString(type == null ? null : type.name());
            DownloadError error = download$$1.error;
            parcel$$5.writeString(error == null ? null : error.name());
            // Locale goes through writeSerializable, so a null locale is written and read back as
            // null.
            parcel$$5.writeSerializable(download$$1.locale);
            parcel$$5.writeInt(download$$1.userId);
            parcel$$5.writeInt(download$$1.percent);
            parcel$$5.writeString(download$$1.objectId);
            DownloadStatus status = download$$1.status;
            parcel$$5.writeString(status == null ? null : status.name());
        }
    }

    @Override
    public net.obretro.download.model.Download getParcel() {
        return download$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static net.obretro.download.model.Download read(Parcel parcel$$6, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$6.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            // Only a reserved number, one whose object is still being filled, triggers this; a
            // fully read Download is returned as a shared instance.
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.obretro.download.model.Download) identityMap$$2.get(identity$$2);
        } else {
            int reserve$$0 = identityMap$$2.reserve();
            // Relies on the public no-argument constructor; the empty object is registered under a
            // reserved slot before any field is read.
            net.obretro.download.model.Download download$$3 = new net.obretro.download.model.Download();
            identityMap$$2.put(reserve$$0, download$$3);
            download$$3.lastUpdatedTimestamp = parcel$$6.readLong();
            download$$3.sizeInBytes = parcel$$6.readLong();
            download$$3.addedTimestamp = parcel$$6.readLong();
            download$$3.id = parcel$$6.readLong();
            String typeName = parcel$$6.readString();
            // Each enum name is turned back with Enum.valueOf, which throws
            // IllegalArgumentException on a name the current enum lacks; a null string restores
            // null.
            download$$3.type = typeName == null ? null : Enum.valueOf(DownloadType.class, typeName);
            String errorName = parcel$$6.readString();
            download$$3.error = errorName == null ? null : Enum.valueOf(DownloadError.class, errorName);
            download$$3.locale = (Locale) parcel$$6.readSerializable();
            download$$3.userId = parcel$$6.readInt();
            download$$3.percent = parcel$$6.readInt();
            download$$3.objectId = parcel$$6.readString();
            String statusName = parcel$$6.readString();
            download$$3.status = statusName == null ? null : Enum.valueOf(DownloadStatus.class, statusName);
            // Re-registered under the parcel's own number so that later references in the same
            // read resolve to this instance.
            identityMap$$2.put(identity$$2, download$$3);
            return download$$3;
        }
    }

    public static final Parcelable.Creator<Download$$Parcelable> CREATOR = new Parcelable.Creator<Download$$Parcelable>() {

        @Override
        public Download$$Parcelable[] newArray(int size) {
            return new Download$$Parcelable[size];
        }

        @Override
        public Download$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new Download$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }
    };
}
