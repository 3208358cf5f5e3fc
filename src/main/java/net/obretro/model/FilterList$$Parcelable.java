/*
 * Writes a FilterList into an Android Parcel and reads it back, keyed through Parceler's
 * IdentityCollection so a list object seen twice in one parcel is stored once. The stream holds an
 * identity int, the sort type's name, then genres, countries and years. Each of those lists is a
 * length prefix followed by elements written by their own wrappers with the same map. read
 * consumes the same sequence, and writeToParcel and CREATOR each start a fresh map.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({ "unchecked", "deprecation" })
public class FilterList$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.FilterList>
{

    // The wrapped filter list, returned by getParcel.
    private net.obretro.model.FilterList filterList$$0;

    public FilterList$$Parcelable(net.obretro.model.FilterList filterList$$2) {
        filterList$$0 = filterList$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(filterList$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(net.obretro.model.FilterList filterList$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
        // -1 means this FilterList is new to the map.
        int identity$$1 = identityMap$$1 .getKey(filterList$$1);
        if (identity$$1 != (-1)) {
            // A FilterList already written under this map is reduced to its id.
            parcel$$3 .writeInt(identity$$1);
        } else {
            parcel$$3 .writeInt(identityMap$$1 .put(filterList$$1));
            // sortType is written by constant name, or as a null string when unset; read restores
            // it with Enum.valueOf.
            parcel$$3 .writeString(((filterList$$1 .sortType)== null)?null:filterList$$1 .sortType.name());
            if (filterList$$1 .genres == null) {
                // -1 stands for a null genres list, while an empty list writes 0, so read can tell
                // the two apart; the same scheme covers countries and years.
                parcel$$3 .writeInt((-1));
            } else {
                parcel$$3 .writeInt(filterList$$1 .genres.size());
                for (net.obretro.model.Genre genre$$1 : filterList$$1 .genres) {
                    net.obretro.model.Genre$$Parcelable.write(genre$$1, parcel$$3, flags$$1, identityMap$$1);
                }
            }
            if (filterList$$1 .countries == null) {
                parcel$$3 .writeInt((-1));
            } else {
                parcel$$3 .writeInt(filterList$$1 .countries.size());
                for (net.obretro.model.Country country$$1 : filterList$$1 .countries) {
                    net.obretro.model.Country$$Parcelable.write(country$$1, parcel$$3, flags$$1, identityMap$$1);
                }
            }
            if (filterList$$1 .years == null) {
                parcel$$3 .writeInt((-1));
            } else {
                parcel$$3 .writeInt(filterList$$1 .years.size());
                for (net.obretro.model.YearRange yearRange$$1 : filterList$$1 .years) {
                    net.obretro.model.YearRange$$Parcelable.write(yearRange$$1, parcel$$3, flags$$1, identityMap$$1);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public net.obretro.model.FilterList getParcel() {
        return filterList$$0;
    }

    public static net.obretro.model.FilterList read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$4 .readInt();
        // An id already in the map returns the instance built earlier, unless it is still
        // reserved, in which case deserialization stops with ParcelerRuntimeException.
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((net.obretro.model.FilterList) identityMap$$2 .get(identity$$2));
        } else {
            int reserve$$2 = identityMap$$2 .reserve();
            net.obretro.model.FilterList filterList$$3 = new net.obretro.model.FilterList();
            // Registering the empty FilterList before reading its fields lets nested element reads
            // share the same map.
            identityMap$$2 .put(reserve$$2, filterList$$3);
            java.lang.String string$$1 = parcel$$4 .readString();
            // A name with no matching SortType constant makes Enum.valueOf throw
            // IllegalArgumentException.
            filterList$$3 .sortType = ((string$$1 == null)?null:Enum.valueOf(net.obretro.model.SortType.class, string$$1));
            int count$$2 = parcel$$4 .readInt();
            java.util.List<net.obretro.model.Genre> list$$2;
            // For example, a stored count of 2 reads two Genre entries into an ArrayList of
            // capacity 2, while -1 leaves genres null.
            if (count$$2 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new java.util.ArrayList<net.obretro.model.Genre>(count$$2);
                for (int i$$2 = 0; i$$2 < count$$2; i$$2 ++) {
                    list$$2 .add(net.obretro.model.Genre$$Parcelable.read(parcel$$4, identityMap$$2));
                }
            }
            filterList$$3 .genres = list$$2;
            int count$$3 = parcel$$4 .readInt();
            java.util.List<net.obretro.model.Country> list$$3;
            if (count$$3 < 0) {
                list$$3 = null;
            } else {
                list$$3 = new java.util.ArrayList<net.obretro.model.Country>(count$$3);
                for (int i$$3 = 0; i$$3 < count$$3; i$$3 ++) {
                    list$$3 .add(net.obretro.model.Country$$Parcelable.read(parcel$$4, identityMap$$2));
                }
            }
            filterList$$3 .countries = list$$3;
            int count$$4 = parcel$$4 .readInt();
            java.util.List<net.obretro.model.YearRange> list$$4;
            if (count$$4 < 0) {
                list$$4 = null;
            } else {
                list$$4 = new java.util.ArrayList<net.obretro.model.YearRange>(count$$4);
                for (int i$$4 = 0; i$$4 < count$$4; i$$4 ++) {
                    list$$4 .add(net.obretro.model.YearRange$$Parcelable.read(parcel$$4, identityMap$$2));
                }
            }
            filterList$$3 .years = list$$4;
            // The finished instance is keyed by the id from the stream for later back-references.
            identityMap$$2 .put(identity$$2, filterList$$3);
            return filterList$$3;
        }
    }

    public static final Parcelable.Creator<FilterList$$Parcelable> CREATOR = new Parcelable.Creator<FilterList$$Parcelable>() {


        @Override
        public FilterList$$Parcelable[] newArray(int size) {
            return new FilterList$$Parcelable[size] ;
        }

        @Override
        public FilterList$$Parcelable createFromParcel(Parcel parcel$$5) {
            return new FilterList$$Parcelable(read(parcel$$5, new IdentityCollection()) );
        }

    }
    ;

}
