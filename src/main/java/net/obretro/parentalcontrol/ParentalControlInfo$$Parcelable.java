/*
 * Writes a ParentalControlInfo into an Android Parcel and rebuilds it from one. It uses the
 * Parceler runtime's IdentityCollection so that an instance met twice in one parcel is written
 * once and afterwards referenced by its integer id. writeToParcel and the CREATOR each start a
 * fresh IdentityCollection and then hand off to the static write and read, which other wrappers
 * can also call with a shared collection. The order that write puts values in must match the order
 * that read takes them out: identity, limit count and items, default limit, PIN, then the PIN
 * flag.
 */
package net.obretro.parentalcontrol;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ParentalControlInfo$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.parentalcontrol.ParentalControlInfo> {

	private net.obretro.parentalcontrol.ParentalControlInfo parentalControlInfo;

	public ParentalControlInfo$$Parcelable(net.obretro.parentalcontrol.ParentalControlInfo parentalControlInfo$$2) {
		parentalControlInfo = parentalControlInfo$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(parentalControlInfo, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(net.obretro.parentalcontrol.ParentalControlInfo parentalControlInfo$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		// getKey returns -1 for an object not yet written in this parcel; any other value means
		// only that back-reference id is written and the fields are skipped.
		int identity$$0 = identityMap$$0.getKey(parentalControlInfo$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityMap$$0.put(parentalControlInfo$$1));
			if (parentalControlInfo$$1.getPossibleLimits() == null) {
				// A count of -1 marks a null list, which keeps it apart from an empty list, which
				// writes 0.
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(parentalControlInfo$$1.getPossibleLimits().size());
				for (net.obretro.model.AgeLimit ageLimit$$0 : parentalControlInfo$$1.getPossibleLimits()) {
					net.obretro.model.AgeLimit$$Parcelable.write(ageLimit$$0, parcel$$1, flags, identityMap$$0);
				}
			}
			// The default limit goes through the same identity map, so an AgeLimit already written
			// in the list above is written here only as its id.
			net.obretro.model.AgeLimit$$Parcelable.write(parentalControlInfo$$1.getDefaultLimit(), parcel$$1, flags, identityMap$$0);
			parcel$$1.writeString(parentalControlInfo$$1.getPinCode());
			// The boolean goes out as 1 or 0; read treats only 1 as true.
			parcel$$1.writeInt(parentalControlInfo$$1.isPinRequired ? 1 : 0);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public net.obretro.parentalcontrol.ParentalControlInfo getParcel() {
		return parentalControlInfo;
	}

	public static net.obretro.parentalcontrol.ParentalControlInfo read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
		int identity$$1 = parcel$$3.readInt();
		// A known id either points to an instance already rebuilt in this parcel, which is
		// returned shared, or to one still being built.
		if (identityMap$$2.containsKey(identity$$1)) {
			if (identityMap$$2.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (net.obretro.parentalcontrol.ParentalControlInfo)identityMap$$2.get(identity$$1);
		}
		// The slot is reserved before any child value is read, because the constructor cannot run
		// until every value is available; a nested reference back to this id therefore finds it
		// reserved and hits the loop error.
		int key$$1 = identityMap$$2.reserve();
		ArrayList<net.obretro.model.AgeLimit> list$$0;
		int count$$0 = parcel$$3.readInt();
		// Any negative count yields null, mirroring the -1 written for a null list.
		if (count$$0 < 0) {
			list$$0 = null;
		} else {
			list$$0 = new java.util.ArrayList<net.obretro.model.AgeLimit>(count$$0);
			for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
				list$$0.add(net.obretro.model.AgeLimit$$Parcelable.read(parcel$$3, identityMap$$2));
			}
		}
		net.obretro.model.AgeLimit defaultLimit$$1 = net.obretro.model.AgeLimit$$Parcelable.read(parcel$$3, identityMap$$2);
		String pinCode$$0 = parcel$$3.readString();
		boolean isPinRequired$$0 = parcel$$3.readInt() == 1;
		net.obretro.parentalcontrol.ParentalControlInfo parentalControlInfo$$0 = new net.obretro.parentalcontrol.ParentalControlInfo(list$$0, defaultLimit$$1, pinCode$$0, isPinRequired$$0);
		// The finished object is stored under both the reserved key and the id read from the
		// parcel, so later references to either resolve to this instance.
		identityMap$$2.put(key$$1, parentalControlInfo$$0);
		identityMap$$2.put(identity$$1, parentalControlInfo$$0);
		return parentalControlInfo$$0;
	}

	public static final Parcelable.Creator<ParentalControlInfo$$Parcelable> CREATOR = new Parcelable.Creator<ParentalControlInfo$$Parcelable>() {
		public ParentalControlInfo$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new ParentalControlInfo$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		public ParentalControlInfo$$Parcelable[] newArray(int size) {
			return new ParentalControlInfo$$Parcelable[size];
		}
	};
}
