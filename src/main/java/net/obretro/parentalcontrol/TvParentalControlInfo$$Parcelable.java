/*
 * Writes a TvParentalControlInfo into an Android Parcel and rebuilds it with the Parceler runtime.
 * Each top-level call uses one IdentityCollection, so a repeated instance is written once and then
 * referenced by id. Fields are set directly, so read creates the object with its no-argument
 * constructor before reading anything. The order on the parcel is identity, default limit, PIN,
 * limit count and items, then the PIN flag. read must follow this order exactly, and it differs
 * from the order used for ParentalControlInfo.
 */
package net.obretro.parentalcontrol;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TvParentalControlInfo$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.parentalcontrol.TvParentalControlInfo> {

	private net.obretro.parentalcontrol.TvParentalControlInfo tvParentalControlInfo;

	public TvParentalControlInfo$$Parcelable(net.obretro.parentalcontrol.TvParentalControlInfo tvParentalControlInfo$$2) {
		tvParentalControlInfo = tvParentalControlInfo$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(tvParentalControlInfo, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(net.obretro.parentalcontrol.TvParentalControlInfo tvParentalControlInfo$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		int identity$$0 = identityMap$$0.getKey(tvParentalControlInfo$$1);
		// -1 from getKey means the object has not been seen; otherwise only its id is written and
		// the fields are skipped.
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityMap$$0.put(tvParentalControlInfo$$1));
			net.obretro.model.AgeLimit$$Parcelable.write(tvParentalControlInfo$$1.defaultLimit, parcel$$1, flags, identityMap$$0);
			parcel$$1.writeString(tvParentalControlInfo$$1.pinCode);
			if (tvParentalControlInfo$$1.possibleLimits == null) {
				// -1 marks a null list; an empty list writes 0.
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(tvParentalControlInfo$$1.possibleLimits.size());
				for (net.obretro.model.AgeLimit ageLimit$$2 : tvParentalControlInfo$$1.possibleLimits) {
					net.obretro.model.AgeLimit$$Parcelable.write(ageLimit$$2, parcel$$1, flags, identityMap$$0);
				}
			}
			// Written as 1 or 0; read counts only 1 as true.
			parcel$$1.writeInt(tvParentalControlInfo$$1.isPinRequired ? 1 : 0);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public net.obretro.parentalcontrol.TvParentalControlInfo getParcel() {
		return tvParentalControlInfo;
	}

	public static net.obretro.parentalcontrol.TvParentalControlInfo read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
		int identity$$1 = parcel$$3.readInt();
		if (identityMap$$2.containsKey(identity$$1)) {
			if (identityMap$$2.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (net.obretro.parentalcontrol.TvParentalControlInfo)identityMap$$2.get(identity$$1);
		}
		net.obretro.parentalcontrol.TvParentalControlInfo tvParentalControlInfo$$5;
		int key$$1 = identityMap$$2.reserve();
		tvParentalControlInfo$$5 = new net.obretro.parentalcontrol.TvParentalControlInfo();
		// The empty object is stored under the reserved key before any field is read, unlike
		// ParentalControlInfo, which can be stored only once its constructor has every value.
		identityMap$$2.put(key$$1, tvParentalControlInfo$$5);
		tvParentalControlInfo$$5.defaultLimit = net.obretro.model.AgeLimit$$Parcelable.read(parcel$$3, identityMap$$2);
		tvParentalControlInfo$$5.pinCode = parcel$$3.readString();
		ArrayList<net.obretro.model.AgeLimit> list$$2;
		int count$$2 = parcel$$3.readInt();
		// Any negative count yields null, matching the -1 written for a null list.
		if (count$$2 < 0) {
			list$$2 = null;
		} else {
			list$$2 = new java.util.ArrayList<net.obretro.model.AgeLimit>(count$$2);
			for (int i$$1 = 0; i$$1 < count$$2; i$$1++) {
				list$$2.add(net.obretro.model.AgeLimit$$Parcelable.read(parcel$$3, identityMap$$2));
			}
		}
		tvParentalControlInfo$$5.possibleLimits = list$$2;
		tvParentalControlInfo$$5.isPinRequired = parcel$$3.readInt() == 1;
		// Stores the finished object under the id read from the parcel, so later references in the
		// same parcel return it.
		identityMap$$2.put(identity$$1, tvParentalControlInfo$$5);
		return tvParentalControlInfo$$5;
	}

	public static final Parcelable.Creator<TvParentalControlInfo$$Parcelable> CREATOR = new Parcelable.Creator<TvParentalControlInfo$$Parcelable>() {
		public TvParentalControlInfo$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new TvParentalControlInfo$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		public TvParentalControlInfo$$Parcelable[] newArray(int size) {
			return new TvParentalControlInfo$$Parcelable[size];
		}
	};
}
