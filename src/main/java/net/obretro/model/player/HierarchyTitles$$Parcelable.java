/*
 * Moves HierarchyTitles into and out of an Android Parcel through the Parceler library.
 * writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and hand off to
 * the static write and read. These give each instance an integer id, so a repeated reference under
 * one collection is written once and read back as the same object. The five titles are stored by
 * position, so write and read must keep one order.
 */
package net.obretro.model.player;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HierarchyTitles$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model.player.HierarchyTitles> {

	private net.obretro.model.player.HierarchyTitles hierarchyTitles$$0;

	public static final Parcelable.Creator<HierarchyTitles$$Parcelable> CREATOR = new Creator<HierarchyTitles$$Parcelable>() {
		@SuppressWarnings("UnusedDeclaration")
		public HierarchyTitles$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new HierarchyTitles$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		public HierarchyTitles$$Parcelable[] newArray(int size) {
			return new HierarchyTitles$$Parcelable[size];
		}
	};

	public HierarchyTitles$$Parcelable(net.obretro.model.player.HierarchyTitles hierarchyTitles$$2) {
		hierarchyTitles$$0 = hierarchyTitles$$2;
	}

	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(hierarchyTitles$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(net.obretro.model.player.HierarchyTitles hierarchyTitles$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		// A known instance gets -1 from getKey only when unseen; otherwise only its id is written
		// and the titles are skipped.
		int identity$$0 = identityMap$$0.getKey(hierarchyTitles$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			// Order is season, episode, tv, video, series, which differs from the declaration
			// order; read relies on this exact sequence.
			parcel$$1.writeInt(identityMap$$0.put(hierarchyTitles$$1));
			parcel$$1.writeString(hierarchyTitles$$1.seasonTitle);
			parcel$$1.writeString(hierarchyTitles$$1.episodeTitle);
			parcel$$1.writeString(hierarchyTitles$$1.tvTitle);
			parcel$$1.writeString(hierarchyTitles$$1.videoTitle);
			parcel$$1.writeString(hierarchyTitles$$1.seriesTitle);
		}
	}

	public int describeContents() {
		return 0;
	}

	public net.obretro.model.player.HierarchyTitles getParcel() {
		return hierarchyTitles$$0;
	}

	public static net.obretro.model.player.HierarchyTitles read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$3.readInt();
		if (identityMap$$1.containsKey(identity$$1)) {
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (net.obretro.model.player.HierarchyTitles) identityMap$$1.get(identity$$1);
		} else {
			// The empty instance is registered under a reserved key before its titles are read;
			// the reserved check above refuses an id whose instance is still in that state.
			int key$$14 = identityMap$$1.reserve();
			// Needs HierarchyTitles to keep its public no-argument constructor.
			HierarchyTitles hierarchyTitles$$3 = new net.obretro.model.player.HierarchyTitles();
			identityMap$$1.put(key$$14, hierarchyTitles$$3);
			hierarchyTitles$$3.seasonTitle = parcel$$3.readString();
			hierarchyTitles$$3.episodeTitle = parcel$$3.readString();
			hierarchyTitles$$3.tvTitle = parcel$$3.readString();
			hierarchyTitles$$3.videoTitle = parcel$$3.readString();
			hierarchyTitles$$3.seriesTitle = parcel$$3.readString();
			// Registering under the parcel's id lets later references to that id return this same
			// instance.
			identityMap$$1.put(identity$$1, hierarchyTitles$$3);
			return hierarchyTitles$$3;
		}
	}
}
