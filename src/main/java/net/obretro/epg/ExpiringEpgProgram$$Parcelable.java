/*
 * Flattens an ExpiringEpgProgram graph into an Android Parcel and rebuilds it for the Parceler
 * runtime. writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the
 * static write and read. Those two recurse into the nested program lists and share that
 * collection, so an instance met twice is written in full once and referred to by its key
 * afterwards. read consumes values in exactly the order write emits them: first the subclass lists
 * and expiration time, then the EpgProgram fields reached through EpgProgram$$PackageHelper. Any
 * change to one sequence must be mirrored in the other, or every later value is misread.
 */
package net.obretro.epg;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

import net.obretro.model.player.epg.EpgProgram;
import net.obretro.model.player.epg.EpgProgram$$PackageHelper;
import net.obretro.model.player.epg.EpgProgram$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ExpiringEpgProgram$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.epg.ExpiringEpgProgram> {

    /**
     * Each top-level unparcel gets its own IdentityCollection, so shared references are restored
     * only within one parcelled graph.
     */
    public static final Parcelable.Creator<ExpiringEpgProgram$$Parcelable> CREATOR = new Creator<ExpiringEpgProgram$$Parcelable>() {
        public ExpiringEpgProgram$$Parcelable createFromParcel(Parcel parcel) {
            return new ExpiringEpgProgram$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ExpiringEpgProgram$$Parcelable[] newArray(int size) {
            return new ExpiringEpgProgram$$Parcelable[size];
        }
    };
    private net.obretro.epg.ExpiringEpgProgram expiringEpgProgram$$0;

    public ExpiringEpgProgram$$Parcelable(net.obretro.epg.ExpiringEpgProgram program) {
        expiringEpgProgram$$0 = program;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(expiringEpgProgram$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(net.obretro.epg.ExpiringEpgProgram program, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A key other than -1 means this instance was already written into this parcel, so only
        // the key goes out and the reader resolves it to the same object instead of a copy.
        int identity = identityCollection.getKey(program);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The key returned by put precedes the fields; read uses it to file the rebuilt
            // instance so that later references to it resolve.
            parcel.writeInt(identityCollection.put(program));

            // A null list is encoded as size -1 and an empty one as 0, so read can restore the
            // difference between null and empty.
            if (program.programsBefore == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(program.programsBefore.size());
                // Nested expiring programs recurse with the same IdentityCollection, so a program
                // listed in several places is written in full only once.
                for (ExpiringEpgProgram programBefore : program.programsBefore) {
                    write(programBefore, parcel, flags, identityCollection);
                }
            }
            if (program.programsAfter == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(program.programsAfter.size());
                for (ExpiringEpgProgram programAfter : program.programsAfter) {
                    write(programAfter, parcel, flags, identityCollection);
                }
            }
            // The expiration time is a raw long with no null marker, so it is always present in
            // the stream.
            parcel.writeLong(program.expirationTimeMs);
            // This is the EpgProgram's own programsBefore list, separate from the subclass field
            // of the same name above; it is written with EpgProgram$$Parcelable, so its entries
            // are encoded as plain EpgProgram records.
            if (((EpgProgram$$PackageHelper.accessEpgProgram$FG$programsBefore(((EpgProgram) program)))) == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(((EpgProgram$$PackageHelper.accessEpgProgram$FG$programsBefore(((EpgProgram) program)))).size());
                for (EpgProgram baseProgramBefore : (EpgProgram$$PackageHelper.accessEpgProgram$FG$programsBefore(((EpgProgram) program)))) {
                    EpgProgram$$Parcelable.write(baseProgramBefore, parcel, flags, identityCollection);
                }
            }
            // Dates are written as Serializable and cast back to Date in read.
            parcel.writeSerializable(EpgProgram$$PackageHelper.accessEpgProgram$FG$endDate(((EpgProgram) program)));
            if (((EpgProgram$$PackageHelper.accessEpgProgram$FG$programsAfter(((EpgProgram) program)))) == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(((EpgProgram$$PackageHelper.accessEpgProgram$FG$programsAfter(((EpgProgram) program)))).size());
                for (EpgProgram baseProgramAfter : (EpgProgram$$PackageHelper.accessEpgProgram$FG$programsAfter(((EpgProgram) program)))) {
                    EpgProgram$$Parcelable.write(baseProgramAfter, parcel, flags, identityCollection);
                }
            }
            parcel.writeInt(EpgProgram$$PackageHelper.accessEpgProgram$FG$obretroId(((EpgProgram) program)));
            // The boolean is written as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(EpgProgram$$PackageHelper.accessEpgProgram$FG$gap(((EpgProgram) program)) ? 1 : 0);
            parcel.writeInt(EpgProgram$$PackageHelper.accessEpgProgram$FG$id(((EpgProgram) program)));
            parcel.writeString(EpgProgram$$PackageHelper.accessEpgProgram$FG$virtualId(((EpgProgram) program)));
            parcel.writeString(EpgProgram$$PackageHelper.accessEpgProgram$FG$title(((EpgProgram) program)));
            parcel.writeSerializable(EpgProgram$$PackageHelper.accessEpgProgram$FG$startDate(((EpgProgram) program)));
        }
    }

    public net.obretro.epg.ExpiringEpgProgram getParcel() {
        return expiringEpgProgram$$0;
    }

    /**
     * Mirrors write: the leading key either names an instance already rebuilt from this parcel or
     * announces a new one whose fields follow.
     */
    public static net.obretro.epg.ExpiringEpgProgram read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved key belongs to an instance whose fields are still being read, so meeting
            // it again is a cycle this reader cannot resolve, and it aborts with
            // ParcelerRuntimeException.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.obretro.epg.ExpiringEpgProgram) identityCollection.get(identity);
        } else {
            // The empty instance is registered under a fresh reservation before any nested list is
            // read, so its slot is claimed while the children are rebuilt.
            int reservation = identityCollection.reserve();
            net.obretro.epg.ExpiringEpgProgram program;
            program = new net.obretro.epg.ExpiringEpgProgram();
            identityCollection.put(reservation, program);
            int programsBeforeSize = parcel.readInt();
            java.util.ArrayList<net.obretro.epg.ExpiringEpgProgram> programsBefore;
            // A negative size is the null marker written by write, so the list stays null rather
            // than empty.
            if (programsBeforeSize < 0) {
                programsBefore = null;
            } else {
                programsBefore = new java.util.ArrayList<net.obretro.epg.ExpiringEpgProgram>(programsBeforeSize);
                for (int i = 0; i < programsBeforeSize; i++) {
                    programsBefore.add(read(parcel, identityCollection));
                }
            }
            program.programsBefore = programsBefore;
            int programsAfterSize = parcel.readInt();
            java.util.ArrayList<net.obretro.epg.ExpiringEpgProgram> programsAfter;
            if (programsAfterSize < 0) {
                programsAfter = null;
            } else {
                programsAfter = new java.util.ArrayList<net.obretro.epg.ExpiringEpgProgram>(programsAfterSize);
                for (int i = 0; i < programsAfterSize; i++) {
                    programsAfter.add(read(parcel, identityCollection));
                }
            }
            program.programsAfter = programsAfter;
            program.expirationTimeMs = parcel.readLong();
            int baseProgramsBeforeSize = parcel.readInt();
            java.util.ArrayList<net.obretro.model.player.epg.EpgProgram> baseProgramsBefore;
            if (baseProgramsBeforeSize < 0) {
                baseProgramsBefore = null;
            } else {
                baseProgramsBefore = new java.util.ArrayList<net.obretro.model.player.epg.EpgProgram>(baseProgramsBeforeSize);
                for (int i = 0; i < baseProgramsBeforeSize; i++) {
                    // Entries of the base-class lists are rebuilt as plain EpgProgram objects by
                    // EpgProgram$$Parcelable.read, sharing the same identity collection.
                    baseProgramsBefore.add(EpgProgram$$Parcelable.read(parcel, identityCollection));
                }
            }
            EpgProgram$$PackageHelper.accessEpgProgram$FS$programsBefore(program, (baseProgramsBefore));
            EpgProgram$$PackageHelper.accessEpgProgram$FS$endDate(program, ((java.util.Date) parcel.readSerializable()));
            int baseProgramsAfterSize = parcel.readInt();
            ArrayList<EpgProgram> baseProgramsAfter;
            if (baseProgramsAfterSize < 0) {
                baseProgramsAfter = null;
            } else {
                baseProgramsAfter = new java.util.ArrayList<net.obretro.model.player.epg.EpgProgram>(baseProgramsAfterSize);
                for (int i = 0; i < baseProgramsAfterSize; i++) {
                    baseProgramsAfter.add(EpgProgram$$Parcelable.read(parcel, identityCollection));
                }
            }
            EpgProgram$$PackageHelper.accessEpgProgram$FS$programsAfter(program, (baseProgramsAfter));
            EpgProgram$$PackageHelper.accessEpgProgram$FS$obretroId(program, (parcel.readInt()));
            EpgProgram$$PackageHelper.accessEpgProgram$FS$gap(program, (parcel.readInt() == 1));
            EpgProgram$$PackageHelper.accessEpgProgram$FS$id(program, (parcel.readInt()));
            EpgProgram$$PackageHelper.accessEpgProgram$FS$virtualId(program, (parcel.readString()));
            EpgProgram$$PackageHelper.accessEpgProgram$FS$title(program, (parcel.readString()));
            EpgProgram$$PackageHelper.accessEpgProgram$FS$startDate(program, ((java.util.Date) parcel.readSerializable()));
            // Only after every field is set is the program filed under the identity read at the
            // start; later references in the parcel resolve to that entry.
            identityCollection.put(identity, (program));
            return program;
        }
    }

    public int describeContents() {
        // Returns 0 because write only emits ints, longs, strings and serializables, never file
        // descriptors.
        return 0;
    }
}
