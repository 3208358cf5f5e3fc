/*
 * Wraps a SupportInfo for Android Parcel transport. The wrapper writes the phone list as a count
 * followed by that many strings, and then the email. read rebuilds the list from the count and the
 * same ordered strings. A shared IdentityCollection lets an instance written twice in one pass be
 * sent in full once and by key afterwards.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SupportInfo$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model2.SupportInfo>
{

    private SupportInfo supportInfo$$0;
    public static final Creator<SupportInfo$$Parcelable> CREATOR = new Creator<SupportInfo$$Parcelable>() {


        public SupportInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new SupportInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SupportInfo$$Parcelable[] newArray(int size) {
            return new SupportInfo$$Parcelable[size];
        }

    }
    ;

    public SupportInfo$$Parcelable(SupportInfo supportInfo$$2) {
        supportInfo$$0 = supportInfo$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(supportInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SupportInfo supportInfo$$2, Parcel parcel, int flags, IdentityCollection identitycollection) {
        // A key other than -1 means the object was written earlier in this pass, so only its key
        // is emitted.
        int identity = identitycollection.getKey(supportInfo$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identitycollection.put(supportInfo$$2));
            // Null is written as the count -1, and an empty list is written as 0, so read can
            // restore the two cases separately.
            if (supportInfo$$2.phones == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(supportInfo$$2.phones.size());
                String phone;
                // Each phone string is written in the loop's update step, after it is taken from
                // the iterator. Two phones produce the count 2 followed by both strings, in list
                // order.
                for (Iterator iterator = supportInfo$$2.phones.iterator(); iterator.hasNext(); parcel.writeString(phone)) {
                    phone = (String)iterator.next();
                }

            }
            parcel.writeString(supportInfo$$2.email);
        }
    }

    public net.obretro.model2.SupportInfo getParcel() {
        return supportInfo$$0;
    }

    public static net.obretro.model2.SupportInfo read(Parcel parcel, IdentityCollection identitycollection) {
        int identity = parcel.readInt();
        if (identitycollection.containsKey(identity)) {
            if (identitycollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SupportInfo) identitycollection.get(identity);
        } else {
            // The empty object is registered before its fields are read, and the final put also
            // stores it under the key the writer used.
            int reservation = identitycollection.reserve();
            SupportInfo supportinfo = new SupportInfo();
            identitycollection.put(reservation, supportinfo);
            int size = parcel.readInt();
            Object list;
            // A negative count restores null. Otherwise exactly size strings are read into a new
            // ArrayList, so a count of 0 yields an empty list.
            if (size < 0) {
                list = null;
            } else {
                list = new ArrayList(size);
                for (int index = 0; index < size; index++) {
                    String phone = parcel.readString();
                    ((List) (list)).add(phone);
                }

            }
            supportinfo.phones = ((List) (list));
            supportinfo.email = parcel.readString();
            identitycollection.put(identity, supportinfo);
            return supportinfo;
        }
    }
}
