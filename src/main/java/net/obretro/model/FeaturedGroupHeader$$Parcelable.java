/*
 * Writes a FeaturedGroupHeader into an Android Parcel as an identity int followed by the reason,
 * title and object strings, and reads it back in the same order. Parceler's IdentityCollection
 * maps each header instance to one id per parcel, so a header referenced twice comes back as the
 * same object. FeaturedGroup$$Parcelable passes its own map in when it writes a group's header.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({ "unchecked", "deprecation" })
public class FeaturedGroupHeader$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.FeaturedGroupHeader>
{

    private net.obretro.model.FeaturedGroupHeader featuredGroupHeader$$0;

    public FeaturedGroupHeader$$Parcelable(net.obretro.model.FeaturedGroupHeader featuredGroupHeader$$2) {
        featuredGroupHeader$$0 = featuredGroupHeader$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(featuredGroupHeader$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(net.obretro.model.FeaturedGroupHeader featuredGroupHeader$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
        // -1 from getKey means this header has no id yet in this map.
        int identity$$1 = identityMap$$1 .getKey(featuredGroupHeader$$1);
        if (identity$$1 != (-1)) {
            // A header already written under this map is recorded only by its id.
            parcel$$3 .writeInt(identity$$1);
        } else {
            parcel$$3 .writeInt(identityMap$$1 .put(featuredGroupHeader$$1));
            // The order reason, title, object is the wire format and must stay in step with read.
            parcel$$3 .writeString(featuredGroupHeader$$1 .reason);
            parcel$$3 .writeString(featuredGroupHeader$$1 .title);
            parcel$$3 .writeString(featuredGroupHeader$$1 .object);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public net.obretro.model.FeaturedGroupHeader getParcel() {
        return featuredGroupHeader$$0;
    }

    public static net.obretro.model.FeaturedGroupHeader read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$4 .readInt();
        // A known id returns the earlier instance, while an id still reserved raises an
        // instance-loop error.
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((net.obretro.model.FeaturedGroupHeader) identityMap$$2 .get(identity$$2));
        } else {
            // The new header is registered before its strings are read, and again under the stream
            // id once it is complete.
            int reserve$$2 = identityMap$$2 .reserve();
            net.obretro.model.FeaturedGroupHeader featuredGroupHeader$$3 = new net.obretro.model.FeaturedGroupHeader();
            identityMap$$2 .put(reserve$$2, featuredGroupHeader$$3);
            featuredGroupHeader$$3 .reason = parcel$$4 .readString();
            featuredGroupHeader$$3 .title = parcel$$4 .readString();
            featuredGroupHeader$$3 .object = parcel$$4 .readString();
            identityMap$$2 .put(identity$$2, featuredGroupHeader$$3);
            return featuredGroupHeader$$3;
        }
    }

    public static final Parcelable.Creator<FeaturedGroupHeader$$Parcelable> CREATOR = new Parcelable.Creator<FeaturedGroupHeader$$Parcelable>() {


        @Override
        public FeaturedGroupHeader$$Parcelable[] newArray(int size) {
            return new FeaturedGroupHeader$$Parcelable[size] ;
        }

        @Override
        public FeaturedGroupHeader$$Parcelable createFromParcel(Parcel parcel$$5) {
            // Top-level reads start with an empty map, the same as writeToParcel.
            return new FeaturedGroupHeader$$Parcelable(read(parcel$$5, new IdentityCollection()) );
        }

    }
    ;

}
