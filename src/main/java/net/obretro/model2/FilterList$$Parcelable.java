/*
 * Moves a FilterList through an Android Parcel: first the sort type as its constant name, then the
 * genre, country and year-range lists, with each element passed to its own type's wrapper. A
 * single IdentityCollection is carried through all nested calls. An element shared between entries
 * is therefore written in full once and later only by key, and it is restored as one object.
 * writeToParcel and CREATOR begin with an empty map, and read consumes values in exactly the order
 * write emits them.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class FilterList$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model2.FilterList> {

    /**
     * The FilterList held by this wrapper; it is set in the constructor and returned by getParcel.
     */
    private net.obretro.model2.FilterList filterList$$4;

    public FilterList$$Parcelable(net.obretro.model2.FilterList filterList$$2) {
        filterList$$4 = filterList$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(filterList$$4, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(FilterList filterList$$0, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$0 = identityMap$$1.getKey(filterList$$0);
        // A FilterList already written with this map becomes just its key, so neither the sort
        // type nor the lists are repeated.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(filterList$$0));
            // The enum is sent as its name() string, or null when unset, so renaming a SortType
            // constant changes both what is written and what read will accept.
            parcel$$1.writeString(filterList$$0.sortType == null ? null : filterList$$0.sortType.name());
            // A count of -1 marks a null list and 0 an empty one, so after a round trip a null
            // genres stays null rather than becoming empty.
            if (filterList$$0.genres == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(filterList$$0.genres.size());
                for (Genre genre$$0 : filterList$$0.genres) {
                    Genre$$Parcelable.write(genre$$0, parcel$$1, flags, identityMap$$1);
                }
            }
            if (filterList$$0.countries == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(filterList$$0.countries.size());
                for (Country country$$0 : filterList$$0.countries) {
                    Country$$Parcelable.write(country$$0, parcel$$1, flags, identityMap$$1);
                }
            }
            if (filterList$$0.years == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(filterList$$0.years.size());
                for (YearRange yearRange$$0 : filterList$$0.years) {
                    YearRange$$Parcelable.write(yearRange$$0, parcel$$1, flags, identityMap$$1);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public net.obretro.model2.FilterList getParcel() {
        return filterList$$4;
    }

    /**
     * Android finds this static field by name. Each createFromParcel call starts with an empty
     * map, so keys resolve only inside one payload.
     */
    public static final Parcelable.Creator<FilterList$$Parcelable> CREATOR = new Parcelable.Creator<FilterList$$Parcelable>() {
        @Override
        public FilterList$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new FilterList$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public FilterList$$Parcelable[] newArray(int size) {
            return new FilterList$$Parcelable[size];
        }
    };

    public static net.obretro.model2.FilterList read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        net.obretro.model2.FilterList filterList$$1;
        int identity$$1 = parcel$$3.readInt();
        // A known key returns the FilterList already built from this payload. A reserved key means
        // that object is unfinished, and reading aborts with ParcelerRuntimeException.
        if (identityMap$$2.containsKey(identity$$1)) {
            if (identityMap$$2.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            filterList$$1 = (net.obretro.model2.FilterList) identityMap$$2.get(identity$$1);
        } else {
            // The empty FilterList is put under a reserved key before its fields are read and
            // filed under the stream's key only at the end.
            int reserve$$0 = identityMap$$2.reserve();
            filterList$$1 = new net.obretro.model2.FilterList();
            identityMap$$2.put(reserve$$0, filterList$$1);
            String string$$0 = parcel$$3.readString();
            // Enum.valueOf throws IllegalArgumentException if the string names no SortType
            // constant. A null string skips the lookup and leaves sortType null.
            filterList$$1.sortType = string$$0 == null ? null : Enum.valueOf(net.obretro.model2.SortType.class, string$$0);
            int int$$0 = parcel$$3.readInt();
            java.util.List<Genre> list$$0;
            // A negative count restores null and zero restores an empty list. For a count of 2,
            // the loop reads two Genre records, and each may be a key pointing at a Genre already
            // built from this payload.
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList<Genre>(int$$0);
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    Genre genre$$1;
                    genre$$1 = Genre$$Parcelable.read(parcel$$3, identityMap$$2);
                    list$$0.add(genre$$1);
                }
            }
            filterList$$1.genres = list$$0;
            int int$$2 = parcel$$3.readInt();
            java.util.List<Country> list$$1;
            if (int$$2 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new java.util.ArrayList<Country>(int$$2);
                for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                    Country country$$1;
                    country$$1 = Country$$Parcelable.read(parcel$$3, identityMap$$2);
                    list$$1.add(country$$1);
                }
            }
            filterList$$1.countries = list$$1;
            int int$$4 = parcel$$3.readInt();
            java.util.List<YearRange> list$$2;
            if (int$$4 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new java.util.ArrayList<YearRange>(int$$4);
                for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                    YearRange yearRange$$1;
                    yearRange$$1 = YearRange$$Parcelable.read(parcel$$3, identityMap$$2);
                    list$$2.add(yearRange$$1);
                }
            }
            filterList$$1.years = list$$2;
            // Only after the sort type and all three lists are read is the object registered under
            // its stream key.
            identityMap$$2.put(identity$$1, filterList$$1);
        }
        return filterList$$1;
    }

}
