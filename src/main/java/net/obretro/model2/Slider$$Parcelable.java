/*
 * Wraps a Slider for Android Parcel transport. Its nested image, channel, video and program are
 * handed to their own Parcelable classes, all sharing one IdentityCollection. Each nested object
 * is written once per pass, and a repeat is written as its key only. The type enum travels as its
 * constant name, and read relies on reading every value in the exact order write produced.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Slider$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model2.Slider>
{

    private Slider slider$$0;
    public static final Creator<Slider$$Parcelable> CREATOR = new Creator<Slider$$Parcelable>() {


        public Slider$$Parcelable createFromParcel(Parcel parcel) {
            return new Slider$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Slider$$Parcelable[] newArray(int size) {
            return new Slider$$Parcelable[size];
        }

    }
    ;

    public Slider$$Parcelable(Slider slider$$2) {
        slider$$0 = slider$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(slider$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Slider slider$$2, Parcel parcel, int flags, IdentityCollection identitycollection) {
        // A key other than -1 means the Slider was already written in this pass, so only its key
        // goes out.
        int identity = identitycollection.getKey(slider$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identitycollection.put(slider$$2));
            Image$$Parcelable.write(slider$$2.image, parcel, flags, identitycollection);
            parcel.writeString(slider$$2.repeatDays);
            parcel.writeString(slider$$2.link);
            TvChannel$$Parcelable.write(slider$$2.channel, parcel, flags, identitycollection);
            parcel.writeString(slider$$2.description);
            parcel.writeInt(slider$$2.id);
            CompactVideo$$Parcelable.write(slider$$2.video, parcel, flags, identitycollection);
            SliderTvProgram$$Parcelable.write(slider$$2.program, parcel, flags, identitycollection);
            // The enum is stored by name(), which is the constant name such as "VIDEO", not the
            // "object" string held inside SliderType. A null type is written as a null string.
            Slider.SliderType slidertype = slider$$2.type;
            String typeName;
            if (slidertype == null) {
                typeName = null;
            } else {
                typeName = slidertype.name();
            }
            parcel.writeString(typeName);
            parcel.writeString(slider$$2.title);
            parcel.writeInt(slider$$2.objectId);
        }
    }

    public net.obretro.model2.Slider getParcel() {
        return slider$$0;
    }

    public static net.obretro.model2.Slider read(Parcel parcel, IdentityCollection identitycollection) {
        int identity = parcel.readInt();
        if (identitycollection.containsKey(identity)) {
            if (identitycollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Slider) identitycollection.get(identity);
        } else {
            // The Slider is registered before its nested objects are read. A nested object that
            // points back to it then resolves to this same instance.
            int reservation = identitycollection.reserve();
            Slider slider = new Slider();
            identitycollection.put(reservation, slider);
            slider.image = Image$$Parcelable.read(parcel, identitycollection);
            slider.repeatDays = parcel.readString();
            slider.link = parcel.readString();
            slider.channel = TvChannel$$Parcelable.read(parcel, identitycollection);
            slider.description = parcel.readString();
            slider.id = parcel.readInt();
            slider.video = CompactVideo$$Parcelable.read(parcel, identitycollection);
            slider.program = SliderTvProgram$$Parcelable.read(parcel, identitycollection);
            String typeName = parcel.readString();
            Slider.SliderType slidertype;
            if (typeName == null) {
                slidertype = null;
            } else {
                // valueOf expects the constant name written by write. A name that matches no
                // constant throws IllegalArgumentException rather than returning null.
                slidertype = Enum.valueOf(net.obretro.model2.Slider.SliderType.class, typeName);
            }
            slider.type = slidertype;
            slider.title = parcel.readString();
            slider.objectId = parcel.readInt();
            identitycollection.put(identity, slider);
            return slider;
        }
    }
}
