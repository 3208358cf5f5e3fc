/*
 * Wraps a SelectableAgeLimit so Android can pass it through a Parcel, using Parceler's
 * IdentityCollection so that an instance already written in the same pass is written as a
 * back-reference instead of being written twice. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and then call the static write and read. Those two methods must agree on the
 * layout: an identity int, then isSelected as 0 or 1, maxAge, id and title. read registers the new
 * object before filling it, and afterwards files it under the index taken from the parcel.
 */
package net.obretro.parentalcontrol.atv.manage;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SelectableAgeLimit$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.parentalcontrol.atv.manage.SelectableAgeLimit> {

    private net.obretro.parentalcontrol.atv.manage.SelectableAgeLimit selectableAgeLimit$$17;

    public SelectableAgeLimit$$Parcelable(net.obretro.parentalcontrol.atv.manage.SelectableAgeLimit selectableAgeLimit$$17) {
        this.selectableAgeLimit$$17 = selectableAgeLimit$$17;
    }

    @Override
    public void writeToParcel(Parcel parcel$$5, int flags) {
        write(selectableAgeLimit$$17, parcel$$5, flags, new IdentityCollection());
    }

    public static void write(net.obretro.parentalcontrol.atv.manage.SelectableAgeLimit selectableAgeLimit$$18, Parcel parcel$$6, int flags$$3, IdentityCollection identity$$16) {
        // getKey returns -1 when this instance has not been written yet in this pass; otherwise
        // only its existing index is written and no fields follow.
        int mapSize$$18 = identity$$16.getKey(selectableAgeLimit$$18);
        if (mapSize$$18 != -1) {
            parcel$$6.writeInt(mapSize$$18);
        } else {
            // put assigns a new index, which goes first so read can key the instance; the field
            // writes below must stay in exactly the order read uses.
            parcel$$6.writeInt(identity$$16.put(selectableAgeLimit$$18));
            // Booleans travel as ints; read treats only 1 as true.
            parcel$$6.writeInt(selectableAgeLimit$$18.isSelected ? 1 : 0);
            parcel$$6.writeInt(selectableAgeLimit$$18.maxAge);
            parcel$$6.writeInt(selectableAgeLimit$$18.id);
            parcel$$6.writeString(selectableAgeLimit$$18.title);
        }
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public net.obretro.parentalcontrol.atv.manage.SelectableAgeLimit getParcel() {
        return selectableAgeLimit$$17;
    }

    public static net.obretro.parentalcontrol.atv.manage.SelectableAgeLimit read(Parcel parcel$$7, IdentityCollection identity$$17) {
        net.obretro.parentalcontrol.atv.manage.SelectableAgeLimit selectableAgeLimit$$19;
        int mapSize$$19 = parcel$$7.readInt();
        // A known index means this instance was already read in this pass, matching write's
        // index-only case, so the same object is returned and no fields are consumed.
        if (identity$$17.containsKey(mapSize$$19)) {
            // A reserved slot has no finished object behind it, so resolving it would return a
            // half-built instance; Parceler aborts instead.
            if (identity$$17.isReserved(mapSize$$19)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            selectableAgeLimit$$19 = (net.obretro.parentalcontrol.atv.manage.SelectableAgeLimit) identity$$17.get(mapSize$$19);
        } else {
            // A fresh slot is reserved and filled with the empty object before its fields are
            // read.
            int uuid$$18 = identity$$17.reserve();
            net.obretro.parentalcontrol.atv.manage.SelectableAgeLimit selectableAgeLimit$$20 = new net.obretro.parentalcontrol.atv.manage.SelectableAgeLimit();
            identity$$17.put(uuid$$18, selectableAgeLimit$$20);
            selectableAgeLimit$$19 = selectableAgeLimit$$20;
            selectableAgeLimit$$20.isSelected = parcel$$7.readInt() == 1;
            selectableAgeLimit$$20.maxAge = parcel$$7.readInt();
            selectableAgeLimit$$20.id = parcel$$7.readInt();
            selectableAgeLimit$$20.title = parcel$$7.readString();
            // Filing under the parcel's index lets later occurrences of that index resolve to this
            // same instance at the containsKey check.
            identity$$17.put(mapSize$$19, selectableAgeLimit$$19);
        }
        return selectableAgeLimit$$19;
    }

    /**
     * Android looks up a static field named CREATOR to rebuild the wrapper; each call reads with
     * its own empty IdentityCollection.
     */
    public static final Parcelable.Creator<SelectableAgeLimit$$Parcelable> CREATOR = new Parcelable.Creator<SelectableAgeLimit$$Parcelable>() {
        @Override
        public SelectableAgeLimit$$Parcelable createFromParcel(Parcel parcel$$8) {
            return new SelectableAgeLimit$$Parcelable(read(parcel$$8, new IdentityCollection()));
        }

        @Override
        public SelectableAgeLimit$$Parcelable[] newArray(int size) {
            return new SelectableAgeLimit$$Parcelable[size];
        }
    };
}
