/*
 * Carries an EpgChannel and its list of EpgProgram through an Android Parcel. The channel goes out
 * as identity, externalId, program list and title, and read takes them back in that order. Each
 * program is passed to EpgProgram$$Parcelable with the same IdentityCollection. A program instance
 * that appears more than once is therefore written in full only once, and it comes back as one
 * shared instance.
 */
package net.obretro.model2.player.epg;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EpgChannel$$Parcelable implements Parcelable, ParcelWrapper<EpgChannel> {

    public static final Parcelable.Creator<EpgChannel$$Parcelable> CREATOR = new Parcelable.Creator<EpgChannel$$Parcelable>() {
        @Override
        public EpgChannel$$Parcelable createFromParcel(Parcel source) {
            // Reads one channel, with all its programs, from the parcel's current position.
            return new EpgChannel$$Parcelable(EpgChannel$$Parcelable.read(source, new IdentityCollection()));
        }

        @Override
        public EpgChannel$$Parcelable[] newArray(int size) {
            return new EpgChannel$$Parcelable[size];
        }
    };

    private EpgChannel epgChannel$$2;

    public EpgChannel$$Parcelable(EpgChannel epgChannel$$2) {
        this.epgChannel$$2 = epgChannel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(epgChannel$$2, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(EpgChannel epgChannel$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap$$1) {
        // -1 means this channel has not yet been written with this map. Any other value is written
        // alone as a back-reference.
        int identity = identityMap$$1.getKey(epgChannel$$1);
        if (identity != -1) {
            parcel$$2.writeInt(identity);
        } else {
            parcel$$2.writeInt(identityMap$$1.put(epgChannel$$1));
            parcel$$2.writeInt(epgChannel$$1.externalId);
            // -1 stands for a null list so read can restore null. An empty list writes 0 and comes
            // back as an empty ArrayList. A list of two programs writes 2, followed by each
            // program's record.
            if (epgChannel$$1.programs == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(epgChannel$$1.programs.size());
                // Each program writes either its full record or just its identity, depending on
                // whether the shared map has already seen it.
                for (EpgProgram epgProgram$$0 : epgChannel$$1.programs) {
                    EpgProgram$$Parcelable.write(epgProgram$$0, parcel$$2, flags, identityMap$$1);
                }
            }
            parcel$$2.writeString(epgChannel$$1.title);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EpgChannel getParcel() {
        return epgChannel$$2;
    }

    public static EpgChannel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        EpgChannel epgChannel;
        if (identityMap.containsKey(identity)) {
            // A reserved identity signals an instance loop, so the read stops with
            // ParcelerRuntimeException rather than returning a half-built channel.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                epgChannel = (EpgChannel) identityMap.get(identity);
            }
        } else {
            int key = identityMap.reserve();
            EpgChannel epgChannel$$0 = new EpgChannel();
            identityMap.put(key, epgChannel$$0);
            epgChannel$$0.externalId = parcel.readInt();
            int size$$0 = parcel.readInt();
            ArrayList<EpgProgram> epgPrograms;
            // Any negative size, not only -1, gives a null list.
            if (size$$0 < 0) {
                epgPrograms = null;
            } else {
                epgPrograms = new ArrayList<>(size$$0);
                for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                    // Passing the same identityMap lets program back-references resolve to
                    // instances already read earlier in this parcel.
                    EpgProgram epgProgram = EpgProgram$$Parcelable.read(parcel, identityMap);
                    epgPrograms.add(epgProgram);
                }
            }
            epgChannel$$0.programs = epgPrograms;
            epgChannel$$0.title = parcel.readString();
            epgChannel = epgChannel$$0;
            // Registering the parcel's identity lets later back-references to this channel return
            // this instance.
            identityMap.put(identity, epgChannel$$0);
        }
        return epgChannel;
    }

}
