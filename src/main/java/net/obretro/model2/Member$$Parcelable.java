/*
 * Moves a Member through an Android Parcel, writing its strings, id, two Image fields and
 * filmography list in a fixed order and reading them back in that same order. Nested Image and
 * CompactVideo objects go through their own wrappers' static write and read with the same
 * IdentityCollection, so an instance reached twice is written once and afterwards as a key only.
 * For example, if avatarImage and backgroundImage are the same Image, the second write emits just
 * its key, and read returns one shared instance for both fields.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Member$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model2.Member>
{

    private net.obretro.model2.Member member$$0;

    public static final Creator<Member$$Parcelable> CREATOR = new Creator<Member$$Parcelable>() {
        public Member$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new Member$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public Member$$Parcelable[] newArray(int size) {
            return new Member$$Parcelable[size];
        }
    }
    ;

    public Member$$Parcelable(net.obretro.model2.Member member$$2) {
        member$$0 = member$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(member$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(net.obretro.model2.Member member$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(member$$1);
        if (key != -1) {
            parcel$$2 .writeInt(key);
        } else {
            parcel$$2 .writeInt(identityMap.put(member$$1));
            parcel$$2 .writeString(member$$1.nameOriginal);
            Image$$Parcelable.write(member$$1.avatarImage, parcel$$2, flags, identityMap);
            Image$$Parcelable.write(member$$1.backgroundImage, parcel$$2, flags, identityMap);
            parcel$$2 .writeString(member$$1.name);
            parcel$$2 .writeString(member$$1.description);
            parcel$$2 .writeInt(member$$1.id);
            parcel$$2 .writeString(member$$1.type);
            // A null filmography is marked with -1 and any list with its size. So an empty list
            // writes 0 and reads back as an empty list rather than null.
            if (member$$1.filmography == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(member$$1.filmography.size());
                for (net.obretro.model2.CompactVideo compactVideo : member$$1.filmography) {
                    CompactVideo$$Parcelable.write(compactVideo, parcel$$2, flags, identityMap);
                }
            }
        }
    }

    public int describeContents() {
        return  0;
    }

    public net.obretro.model2.Member getParcel() {
        return member$$0;
    }

    public static net.obretro.model2.Member read(Parcel parcel$$3, IdentityCollection identityMap) {
        int id = parcel$$3 .readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.obretro.model2.Member) identityMap.get(id);
        }
        // The Member is registered under a reserved key before its nested Images and videos are
        // read, and under the parcel id only once all fields are filled.
        int key = identityMap.reserve();
        net.obretro.model2.Member member$$2 = new net.obretro.model2.Member();
        identityMap.put(key, member$$2);
        member$$2.nameOriginal = parcel$$3 .readString();
        // Field reads here must mirror the order in write exactly; moving one line shifts every
        // later value.
        member$$2.avatarImage = Image$$Parcelable.read(parcel$$3, identityMap);
        member$$2.backgroundImage = Image$$Parcelable.read(parcel$$3, identityMap);
        member$$2.name = parcel$$3 .readString();
        member$$2.description = parcel$$3 .readString();
        member$$2.id = parcel$$3 .readInt();
        member$$2.type = parcel$$3 .readString();
        // Any negative count, not just -1, restores filmography as null. Otherwise the list is
        // presized to the count and filled with that many CompactVideo reads.
        int int$$0 = parcel$$3 .readInt();
        if (int$$0 < 0) {
            member$$2.filmography = null;
        } else {
            List<net.obretro.model2.CompactVideo> list$$0 = new ArrayList<net.obretro.model2.CompactVideo>(int$$0);
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                list$$0 .add(CompactVideo$$Parcelable.read(parcel$$3, identityMap));
            }
            member$$2.filmography = list$$0;
        }
        identityMap.put(id, member$$2);
        return member$$2;
    }

}
