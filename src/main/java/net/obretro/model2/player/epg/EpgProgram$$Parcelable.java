/*
 * Carries an EpgProgram through an Android Parcel. write emits an identity and, the first time an
 * instance is seen, endDate, gap, id, title, objectId and startDate in that order. read consumes
 * the same order to rebuild the program, or returns an instance already read for that identity.
 * EpgChannel$$Parcelable calls write and read with its own map, so programs shared between
 * channels stay shared.
 */
package net.obretro.model2.player.epg;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EpgProgram$$Parcelable implements Parcelable, ParcelWrapper<EpgProgram> {

    public static final Parcelable.Creator<EpgProgram$$Parcelable> CREATOR = new Parcelable.Creator<EpgProgram$$Parcelable>() {
        @Override
        public EpgProgram$$Parcelable createFromParcel(Parcel source) {
            return new EpgProgram$$Parcelable(EpgProgram$$Parcelable.read(source, new IdentityCollection()));
        }

        @Override
        public EpgProgram$$Parcelable[] newArray(int size) {
            return new EpgProgram$$Parcelable[size];
        }
    };

    private EpgProgram epgProgram$$2;

    public EpgProgram$$Parcelable(EpgProgram epgProgram$$2) {
        this.epgProgram$$2 = epgProgram$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(epgProgram$$2, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(EpgProgram epgProgram$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // -1 means this program has not been written with this map yet. Any other value is emitted
        // alone as a back-reference.
        int identity = identityMap$$1.getKey(epgProgram$$1);
        if (identity != -1) {
            parcel$$1.writeInt(identity);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(epgProgram$$1));
            // Dates go through writeSerializable, so a null date is written and comes back as
            // null. gap is encoded as 1 or 0.
            parcel$$1.writeSerializable(epgProgram$$1.endDate);
            parcel$$1.writeInt(epgProgram$$1.gap ? 1 : 0);
            parcel$$1.writeInt(epgProgram$$1.id);
            parcel$$1.writeString(epgProgram$$1.title);
            parcel$$1.writeInt(epgProgram$$1.objectId);
            parcel$$1.writeSerializable(epgProgram$$1.startDate);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EpgProgram getParcel() {
        return epgProgram$$2;
    }

    public static EpgProgram read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$1 = parcel$$3.readInt();
        EpgProgram epgProgram;
        if (identityMap$$2.containsKey(identity$$1)) {
            if (identityMap$$2.isReserved(identity$$1)) {
                // A reserved identity means an instance loop, and reading stops with
                // ParcelerRuntimeException.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                epgProgram = (EpgProgram) identityMap$$2.get(identity$$1);
            }
        } else {
            int key = identityMap$$2.reserve();
            // The no-argument constructor is used, so dates read here are not checked for null as
            // the factory methods check them.
            EpgProgram epgProgram$$0 = new EpgProgram();
            identityMap$$2.put(key, epgProgram$$0);
            epgProgram$$0.endDate = (Date) parcel$$3.readSerializable();
            // Only 1 reads as true; any other stored int gives false.
            boolean gap = parcel$$3.readInt() == 1;
            epgProgram$$0.gap = gap;
            epgProgram$$0.id = parcel$$3.readInt();
            epgProgram$$0.title = parcel$$3.readString();
            epgProgram$$0.objectId = parcel$$3.readInt();
            epgProgram$$0.startDate = (Date) parcel$$3.readSerializable();
            epgProgram = epgProgram$$0;
            // Registering the parcel's identity lets later back-references return this instance.
            identityMap$$2.put(identity$$1, epgProgram$$0);
        }
        return epgProgram;
    }

}
