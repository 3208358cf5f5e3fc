/*
 * Writes a FeaturedGroupParams to an Android Parcel and reads it back, using the Parceler runtime.
 * write and read walk the fields in one fixed order: next page token, audio list, vod type,
 * videos, catch-ups, object types, featured group. Because of that, both methods must change
 * together. An IdentityCollection tracks the instances seen, so an object that repeats is written
 * only as its key and restored as the same instance. Each list is prefixed with its size, and -1
 * stands for null.
 */
package net.obretro.catalogue.categories.featured;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FeaturedGroupParams$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.catalogue.categories.featured.FeaturedGroupParams> {

	private net.obretro.catalogue.categories.featured.FeaturedGroupParams featuredGroupParams$$0;
	/**
	 * Each top-level read starts with a fresh identity collection.
	 */
	public static final Parcelable.Creator<FeaturedGroupParams$$Parcelable> CREATOR = new Parcelable.Creator<FeaturedGroupParams$$Parcelable>() {
		public FeaturedGroupParams$$Parcelable createFromParcel(Parcel parcel) {
			return new FeaturedGroupParams$$Parcelable(FeaturedGroupParams$$Parcelable.read(parcel, new IdentityCollection()));
		}

		public FeaturedGroupParams$$Parcelable[] newArray(int size) {
			return new FeaturedGroupParams$$Parcelable[size];
		}
	};

	public FeaturedGroupParams$$Parcelable(net.obretro.catalogue.categories.featured.FeaturedGroupParams featuredGroupParams$$2) {
		featuredGroupParams$$0 = featuredGroupParams$$2;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		// Each top-level write starts a fresh identity collection, so shared references are
		// tracked only within one parcel.
		write(featuredGroupParams$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(net.obretro.catalogue.categories.featured.FeaturedGroupParams featuredGroupParams$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
		// getKey returns -1 for an instance not yet written in this pass.
		int identity$$1 = identityCollection.getKey(featuredGroupParams$$1);
		if (identity$$1 != -1) {
			// An instance already written is stored only as its key, which keeps shared references
			// shared and stops cycles.
			parcel.writeInt(identity$$1);
		} else {
			// The new key goes before the fields so that read can register the instance before it
			// reads nested objects.
			parcel.writeInt(identityCollection.put(featuredGroupParams$$1));
			parcel.writeString(featuredGroupParams$$1.nextPageToken);
			// -1 marks a null list, which differs from an empty list written with size 0.
			if (featuredGroupParams$$1.audioList == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(featuredGroupParams$$1.audioList.size());
				for (net.obretro.model.CompactAudio megogoaudio$$7 : featuredGroupParams$$1.audioList) {
					net.obretro.model.CompactAudio$$Parcelable.write(megogoaudio$$7, parcel, flags, identityCollection);
				}
			}
			parcel.writeString(featuredGroupParams$$1.vodType);
			if (featuredGroupParams$$1.videos == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(featuredGroupParams$$1.videos.size());
				for (net.obretro.model.CompactVideo megogovideo$$7 : featuredGroupParams$$1.videos) {
					net.obretro.model.CompactVideo$$Parcelable.write(megogovideo$$7, parcel, flags, identityCollection);
				}
			}
			if (featuredGroupParams$$1.catchUps == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(featuredGroupParams$$1.catchUps.size());
				for (net.obretro.model.CatchUp megogocatchup$$7 : featuredGroupParams$$1.catchUps) {
					net.obretro.model.CatchUp$$Parcelable.write(megogocatchup$$7, parcel, flags, identityCollection);
				}
			}
			parcel.writeString(featuredGroupParams$$1.objectTypes);
			// The same identity collection is passed down so objects shared across the whole graph
			// stay linked.
			net.obretro.model.FeaturedGroup$$Parcelable.write(featuredGroupParams$$1.featuredGroup, parcel, flags, identityCollection);
		}
	}

	public int describeContents() {
		return 0;
	}

	public net.obretro.catalogue.categories.featured.FeaturedGroupParams getParcel() {
		return featuredGroupParams$$0;
	}

	public static net.obretro.catalogue.categories.featured.FeaturedGroupParams read(Parcel parcel, IdentityCollection identityCollection) {
		// The first int is either a key already read, whose instance is returned, or a new key to
		// register.
		int identity$$0 = parcel.readInt();
		if (identityCollection.containsKey(identity$$0)) {
			// A reserved key that has no object yet means the instance is referenced while it is
			// still being built, so reading cannot continue.
			if (identityCollection.isReserved(identity$$0)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (net.obretro.catalogue.categories.featured.FeaturedGroupParams) identityCollection.get(identity$$0);
		}
		// The empty instance is stored under a reserved key before its fields are read, so nested
		// references back to it resolve to this object.
		int key$$0 = identityCollection.reserve();
		net.obretro.catalogue.categories.featured.FeaturedGroupParams featuredGroupParams$$3 = new net.obretro.catalogue.categories.featured.FeaturedGroupParams();
		identityCollection.put(key$$0, featuredGroupParams$$3);
		featuredGroupParams$$3.nextPageToken = parcel.readString();
		List<net.obretro.model.CompactAudio> megogoaudio$$3;
		int count$$3 = parcel.readInt();
		// A negative count restores null, matching the -1 that write uses for a null list.
		if (count$$3 < 0) {
			megogoaudio$$3 = null;
		} else {
			megogoaudio$$3 = new ArrayList<net.obretro.model.CompactAudio>(count$$3);
			for (int i$$3 = 0; i$$3 < count$$3; i$$3++) {
				megogoaudio$$3.add(net.obretro.model.CompactAudio$$Parcelable.read(parcel, identityCollection));
			}
		}
		featuredGroupParams$$3.audioList = megogoaudio$$3;
		featuredGroupParams$$3.vodType = parcel.readString();
		List<net.obretro.model.CompactVideo> megogovideo$$3;
		int count$$4 = parcel.readInt();
		if (count$$4 < 0) {
			megogovideo$$3 = null;
		} else {
			megogovideo$$3 = new ArrayList<net.obretro.model.CompactVideo>(count$$4);
			for (int i$$4 = 0; i$$4 < count$$4; i$$4++) {
				megogovideo$$3.add(net.obretro.model.CompactVideo$$Parcelable.read(parcel, identityCollection));
			}
		}
		featuredGroupParams$$3.videos = megogovideo$$3;
		List<net.obretro.model.CatchUp> megogocatchup$$3;
		int count$$5 = parcel.readInt();
		if (count$$5 < 0) {
			megogocatchup$$3 = null;
		} else {
			megogocatchup$$3 = new ArrayList<net.obretro.model.CatchUp>(count$$5);
			for (int i$$5 = 0; i$$5 < count$$5; i$$5++) {
				megogocatchup$$3.add(net.obretro.model.CatchUp$$Parcelable.read(parcel, identityCollection));
			}
		}
		featuredGroupParams$$3.catchUps = megogocatchup$$3;
		featuredGroupParams$$3.objectTypes = parcel.readString();
		featuredGroupParams$$3.featuredGroup = net.obretro.model.FeaturedGroup$$Parcelable.read(parcel, identityCollection);
		// The instance is also registered under the key read from the parcel, so later occurrences
		// of that key return this same object.
		identityCollection.put(identity$$0, featuredGroupParams$$3);
		return featuredGroupParams$$3;
	}
}
