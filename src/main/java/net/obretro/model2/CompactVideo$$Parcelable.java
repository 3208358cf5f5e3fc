/*
 * Converts a CompactVideo to and from an Android Parcel so it can travel in Intents, Bundles or
 * across processes. writeToParcel and CREATOR are the platform entry points, and each one starts a
 * fresh IdentityCollection before handing off to the static write and read. The helpers for nested
 * types receive that same collection, so an object reached twice in one tree is written once and
 * comes back as one shared instance. read must consume values in exactly the order write emits
 * them, so the two methods change together.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CompactVideo$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model2.CompactVideo> {

	/**
	 * Holds the object passed to the constructor on the writing side, or the one rebuilt by read
	 * on the receiving side. getParcel returns it.
	 */
	private net.obretro.model2.CompactVideo compactVideo$$0;

	public static final Creator<CompactVideo$$Parcelable> CREATOR = new Creator<CompactVideo$$Parcelable> (){
		public CompactVideo$$Parcelable createFromParcel(Parcel parcel) {
			// A new IdentityCollection for each top-level parcel keeps shared-reference tracking
			// inside this one object graph.
			return new CompactVideo$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public CompactVideo$$Parcelable[] newArray(int size) {
			return new CompactVideo$$Parcelable[size];
		}
	};

	public CompactVideo$$Parcelable(net.obretro.model2.CompactVideo compactVideo$$2) {
		this.compactVideo$$0 = compactVideo$$2;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		write(compactVideo$$0, parcel, flags, new IdentityCollection());
	}

	/**
	 * Writes one int key first. If the key is already in the collection, the object was written
	 * earlier in this parcel, so only that number is emitted. Otherwise a fresh key is stored and
	 * followed by every field. For example, if image and backgroundImage are the same Image, the
	 * second write is just its key.
	 */
	public static void write(net.obretro.model2.CompactVideo compactVideo$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
		int identity = identityCollection.getKey(compactVideo$$1);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityCollection.put(compactVideo$$1));
			parcel.writeString(compactVideo$$1.country);
			Image$$Parcelable.write(compactVideo$$1.image, parcel, flags, identityCollection);
			parcel.writeDouble(compactVideo$$1.ratingImdb);
			parcel.writeString(compactVideo$$1.year);
			Image$$Parcelable.write(compactVideo$$1.backgroundImage, parcel, flags, identityCollection);
			WatchHistory$$Parcelable.write(compactVideo$$1.watchHistory, parcel, flags, identityCollection);
			parcel.writeString(compactVideo$$1.title);
			parcel.writeDouble(compactVideo$$1.ratingKinopoisk);
			parcel.writeLong(compactVideo$$1.duration);
			// Booleans travel as 1 or 0, and read treats only 1 as true.
			parcel.writeInt(compactVideo$$1.isExclusive ? 1 : 0);
			// Lists are written as a length prefix followed by each element, with -1 marking a
			// null list. A null genres therefore comes back null, and an empty one comes back as
			// an empty ArrayList. For two genres the stream holds 2 and then two Genre records.
			if (compactVideo$$1.genres == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(compactVideo$$1.genres.size());
				for (net.obretro.model2.Genre genre$$1 : compactVideo$$1.genres) {
					Genre$$Parcelable.write(genre$$1, parcel, flags, identityCollection);
				}
			}
			parcel.writeInt(compactVideo$$1.ageRestriction);
			parcel.writeInt(compactVideo$$1.id);
			if (compactVideo$$1.categories == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(compactVideo$$1.categories.size());
				for (net.obretro.model2.Category category$$1 : compactVideo$$1.categories) {
					Category$$Parcelable.write(category$$1, parcel, flags, identityCollection);
				}
			}
			if (compactVideo$$1.deliveryTypes == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(compactVideo$$1.deliveryTypes.size());
				for (net.obretro.model2.billing.DeliveryType deliveryType$$1 : compactVideo$$1.deliveryTypes) {
					// Enum elements are sent by name(), and a null element is sent as a null
					// string.
					parcel.writeString(deliveryType$$1 == null ? null : deliveryType$$1.name());
				}
			}
		}
	}

	public int describeContents() {
		return 0;
	}

	public net.obretro.model2.CompactVideo getParcel() {
		return compactVideo$$0;
	}

	/**
	 * Mirrors write by reading the key first. If the key is already known, the instance built for
	 * it earlier is returned as the same shared object. A key that is reserved but holds no object
	 * yet has nothing to return, so reading stops with ParcelerRuntimeException.
	 */
	public static net.obretro.model2.CompactVideo read(Parcel parcel, IdentityCollection identityCollection) {
		int identity = parcel.readInt();
		if (identityCollection.containsKey(identity)) {
			if (identityCollection.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (net.obretro.model2.CompactVideo) identityCollection.get(identity);
		} else {
			// The new instance is registered before any field is read. A nested record that refers
			// back to this video by key then gets this partly built object instead of recursing.
			int key$$0 = identityCollection.reserve();
			net.obretro.model2.CompactVideo compactVideo$$4 = new net.obretro.model2.CompactVideo();
			identityCollection.put(key$$0, compactVideo$$4);
			compactVideo$$4.country = parcel.readString();
			net.obretro.model2.Image image$$1 = Image$$Parcelable.read(parcel, identityCollection);
			compactVideo$$4.image = image$$1;
			compactVideo$$4.ratingImdb = parcel.readDouble();
			compactVideo$$4.year = parcel.readString();
			net.obretro.model2.Image backgroundImage$$1 = Image$$Parcelable.read(parcel, identityCollection);
			compactVideo$$4.backgroundImage = backgroundImage$$1;
			net.obretro.model2.WatchHistory watchHistory$$1 = WatchHistory$$Parcelable.read(parcel, identityCollection);
			compactVideo$$4.watchHistory = watchHistory$$1;
			compactVideo$$4.title = parcel.readString();
			compactVideo$$4.ratingKinopoisk = parcel.readDouble();
			compactVideo$$4.duration = parcel.readLong();
			compactVideo$$4.isExclusive = parcel.readInt() == 1;
			int genres$$ = parcel.readInt();
			java.util.ArrayList<net.obretro.model2.Genre> genres$$1 = genres$$ < 0 ? null : new java.util.ArrayList<net.obretro.model2.Genre>(genres$$);
			if (genres$$1 != null) {
				for (int __$$0 = 0; __$$0 < genres$$; __$$0++) {
					net.obretro.model2.Genre genre$$2 = Genre$$Parcelable.read(parcel, identityCollection);
					genres$$1.add(genre$$2);
				}
			}
			compactVideo$$4.genres = genres$$1;
			compactVideo$$4.ageRestriction = parcel.readInt();
			compactVideo$$4.id = parcel.readInt();
			int categories$$ = parcel.readInt();
			java.util.ArrayList<net.obretro.model2.Category> categories$$1 = categories$$ < 0 ? null : new java.util.ArrayList<net.obretro.model2.Category>(categories$$);
			if (categories$$1 != null) {
				for (int __$$1 = 0; __$$1 < categories$$; __$$1++) {
					net.obretro.model2.Category category$$2 = Category$$Parcelable.read(parcel, identityCollection);
					categories$$1.add(category$$2);
				}
			}
			compactVideo$$4.categories = categories$$1;
			int deliveryTypes$$ = parcel.readInt();
			java.util.ArrayList<net.obretro.model2.billing.DeliveryType> deliveryTypes$$1 = deliveryTypes$$ < 0 ? null : new java.util.ArrayList<net.obretro.model2.billing.DeliveryType>(deliveryTypes$$);
			if (deliveryTypes$$1 != null) {
				for (int __$$2 = 0; __$$2 < deliveryTypes$$; __$$2++) {
					String deliveryType$$1 = parcel.readString();
					// Enum.valueOf throws IllegalArgumentException for a name with no constant in
					// the reader's DeliveryType, so both sides need the same constants.
					deliveryTypes$$1.add(deliveryType$$1 == null ? null : (net.obretro.model2.billing.DeliveryType) Enum.valueOf(net.obretro.model2.billing.DeliveryType.class, deliveryType$$1));
				}
			}
			compactVideo$$4.deliveryTypes = deliveryTypes$$1;
			// Stores the finished object under the key read from the stream, so later references
			// to that key in this parcel resolve to it.
			identityCollection.put(identity, compactVideo$$4);
			return compactVideo$$4;
		}
	}
}
