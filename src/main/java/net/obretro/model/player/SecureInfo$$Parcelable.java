/*
 * Moves SecureInfo into and out of an Android Parcel through the Parceler library. writeToParcel
 * and CREATOR.createFromParcel start a fresh IdentityCollection and hand off to the static write
 * and read. These tag each instance with an id, so repeats under one collection are stored once.
 * The SecureType enum travels as its constant name.
 */
package net.obretro.model.player;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SecureInfo$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model.player.SecureInfo> {

	private net.obretro.model.player.SecureInfo secureInfo$$0;

	public static final Parcelable.Creator<SecureInfo$$Parcelable> CREATOR = new Creator<SecureInfo$$Parcelable>() {
		@SuppressWarnings("UnusedDeclaration")
		public SecureInfo$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new SecureInfo$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		public SecureInfo$$Parcelable[] newArray(int size) {
			return new SecureInfo$$Parcelable[size];
		}
	};

	public SecureInfo$$Parcelable(net.obretro.model.player.SecureInfo secureInfo$$2) {
		secureInfo$$0 = secureInfo$$2;
	}

	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(secureInfo$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(net.obretro.model.player.SecureInfo secureInfo$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		// An instance already in the collection is written as its id only.
		int identity$$0 = identityMap$$0.getKey(secureInfo$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityMap$$0.put(secureInfo$$1));
			// Order is offline key, type, license server; read consumes the same sequence by
			// position.
			parcel$$1.writeString(secureInfo$$1.offlineLicenseKey);
			// Stores name(), not the raw type string, so a null type becomes a null string and
			// survives the round trip as null.
			parcel$$1.writeString((secureInfo$$1.type == null ? null : secureInfo$$1.type.name()));
			parcel$$1.writeString(secureInfo$$1.licenseServer);
		}
	}

	public int describeContents() {
		return 0;
	}

	public net.obretro.model.player.SecureInfo getParcel() {
		return secureInfo$$0;
	}

	public static net.obretro.model.player.SecureInfo read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$3.readInt();
		if (identityMap$$1.containsKey(identity$$1)) {
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (net.obretro.model.player.SecureInfo) identityMap$$1.get(identity$$1);
		} else {
			// The empty instance is registered under a reserved key before its fields are read;
			// the reserved check above refuses an id still in that state.
			int key$$9 = identityMap$$1.reserve();
			SecureInfo secureInfo$$3 = new net.obretro.model.player.SecureInfo();
			identityMap$$1.put(key$$9, secureInfo$$3);
			secureInfo$$3.offlineLicenseKey = parcel$$3.readString();
			String string$$1 = parcel$$3.readString();
			// Enum.valueOf throws IllegalArgumentException if the stored name is no longer a
			// SecureType constant.
			secureInfo$$3.type = (string$$1 == null ? null : Enum.valueOf(net.obretro.model.player.SecureType.class, string$$1));
			secureInfo$$3.licenseServer = parcel$$3.readString();
			// Registering under the parcel's id lets later references to that id return this
			// instance.
			identityMap$$1.put(identity$$1, secureInfo$$3);
			return secureInfo$$3;
		}
	}
}
