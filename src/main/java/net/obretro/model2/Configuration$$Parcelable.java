/*
 * Converts a Configuration, a set of reference lists plus a geo string and support info, to and
 * from an Android Parcel. writeToParcel and CREATOR each begin a fresh IdentityCollection and call
 * the static write and read. These pass the same collection into the helpers for AgeLimit,
 * YearRange, Genre, MemberType, Category, Country and SupportInfo, so an object reached twice is
 * written once and read back as one shared instance. The value order is fixed as ageLimits, geo,
 * yearRanges, genres, paymentSystems, memberTypes, categories, countries, supportInfo, and read
 * must follow it exactly.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Configuration$$Parcelable implements Parcelable, ParcelWrapper<Configuration> {

	/**
	 * Holds the Configuration supplied on the writing side, or the one rebuilt on the reading
	 * side. getParcel returns it.
	 */
	private Configuration configuration$$0;

	public static final Creator<Configuration$$Parcelable> CREATOR = new Creator<Configuration$$Parcelable> (){
		public Configuration$$Parcelable createFromParcel(Parcel parcel) {
			// A fresh IdentityCollection here limits shared-instance tracking to this one
			// parcelled configuration.
			return new Configuration$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public Configuration$$Parcelable[] newArray(int size) {
			return new Configuration$$Parcelable[size];
		}
	};

	public Configuration$$Parcelable(Configuration configuration$$2) {
		this.configuration$$0 = configuration$$2;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		write(configuration$$0, parcel, flags, new IdentityCollection());
	}

	/**
	 * Emits an int key first. If getKey finds the object already written in this parcel, only the
	 * key is written and the fields are skipped. Otherwise put assigns a new key, which is written
	 * before the fields.
	 */
	public static void write(Configuration configuration$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
		int identity = identityCollection.getKey(configuration$$1);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityCollection.put(configuration$$1));
			// Each list is a length prefix followed by its elements, with -1 for a null list. An
			// empty list writes 0 and reads back as an empty ArrayList, not null. For three age
			// limits the stream holds 3 and then three AgeLimit records.
			if (configuration$$1.ageLimits == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(configuration$$1.ageLimits.size());
				for (net.obretro.model2.AgeLimit ageLimit$$1 : configuration$$1.ageLimits) {
					AgeLimit$$Parcelable.write(ageLimit$$1, parcel, flags, identityCollection);
				}
			}
			parcel.writeString(configuration$$1.geo);
			if (configuration$$1.yearRanges == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(configuration$$1.yearRanges.size());
				for (net.obretro.model2.YearRange yearRange$$1 : configuration$$1.yearRanges) {
					YearRange$$Parcelable.write(yearRange$$1, parcel, flags, identityCollection);
				}
			}
			if (configuration$$1.genres == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(configuration$$1.genres.size());
				for (net.obretro.model2.Genre genre$$1 : configuration$$1.genres) {
					Genre$$Parcelable.write(genre$$1, parcel, flags, identityCollection);
				}
			}
			if (configuration$$1.paymentSystems == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(configuration$$1.paymentSystems.size());
				for (net.obretro.model2.PaymentSystem paymentSystem$$1 : configuration$$1.paymentSystems) {
					// PaymentSystem values are enums, so each one is sent as its name() string,
					// with null elements sent as null. No helper or identity key is involved.
					parcel.writeString(paymentSystem$$1 == null ? null : paymentSystem$$1.name());
				}
			}
			if (configuration$$1.memberTypes == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(configuration$$1.memberTypes.size());
				for (net.obretro.model2.MemberType memberType$$1 : configuration$$1.memberTypes) {
					MemberType$$Parcelable.write(memberType$$1, parcel, flags, identityCollection);
				}
			}
			if (configuration$$1.categories == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(configuration$$1.categories.size());
				for (net.obretro.model2.Category category$$1 : configuration$$1.categories) {
					Category$$Parcelable.write(category$$1, parcel, flags, identityCollection);
				}
			}
			if (configuration$$1.countries == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(configuration$$1.countries.size());
				for (net.obretro.model2.Country country$$1 : configuration$$1.countries) {
					Country$$Parcelable.write(country$$1, parcel, flags, identityCollection);
				}
			}
			// supportInfo goes last, and its helper receives the same collection, so identity
			// tracking carries into it.
			SupportInfo$$Parcelable.write(configuration$$1.supportInfo, parcel, flags, identityCollection);
		}
	}

	public int describeContents() {
		return 0;
	}

	public Configuration getParcel() {
		return configuration$$0;
	}

	/**
	 * Reads the key first. A key already present maps to an instance built earlier in this parcel,
	 * and that same object is returned. If the key is only reserved, the object it names is still
	 * being built and there is nothing to return, so a ParcelerRuntimeException ends reading.
	 */
	public static Configuration read(Parcel parcel, IdentityCollection identityCollection) {
		int identity = parcel.readInt();
		if (identityCollection.containsKey(identity)) {
			if (identityCollection.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Configuration) identityCollection.get(identity);
		} else {
			// A slot is reserved and the new, still empty Configuration is stored before its
			// fields are read. Any nested reference back to it then resolves to this instance.
			int key$$0 = identityCollection.reserve();
			Configuration configuration$$4 = new Configuration();
			identityCollection.put(key$$0, configuration$$4);
			int ageLimits$$ = parcel.readInt();
			// A negative count restores a null list. Otherwise the ArrayList is presized to the
			// count and filled by reading that many elements.
			java.util.ArrayList<net.obretro.model2.AgeLimit> ageLimits$$1 = ageLimits$$ < 0 ? null : new java.util.ArrayList<net.obretro.model2.AgeLimit>(ageLimits$$);
			if (ageLimits$$1 != null) {
				for (int __$$0 = 0; __$$0 < ageLimits$$; __$$0++) {
					net.obretro.model2.AgeLimit ageLimit$$2 = AgeLimit$$Parcelable.read(parcel, identityCollection);
					ageLimits$$1.add(ageLimit$$2);
				}
			}
			configuration$$4.ageLimits = ageLimits$$1;
			configuration$$4.geo = parcel.readString();
			int yearRanges$$ = parcel.readInt();
			java.util.ArrayList<net.obretro.model2.YearRange> yearRanges$$1 = yearRanges$$ < 0 ? null : new java.util.ArrayList<net.obretro.model2.YearRange>(yearRanges$$);
			if (yearRanges$$1 != null) {
				for (int __$$1 = 0; __$$1 < yearRanges$$; __$$1++) {
					net.obretro.model2.YearRange yearRange$$2 = YearRange$$Parcelable.read(parcel, identityCollection);
					yearRanges$$1.add(yearRange$$2);
				}
			}
			configuration$$4.yearRanges = yearRanges$$1;
			int genres$$ = parcel.readInt();
			java.util.ArrayList<net.obretro.model2.Genre> genres$$1 = genres$$ < 0 ? null : new java.util.ArrayList<net.obretro.model2.Genre>(genres$$);
			if (genres$$1 != null) {
				for (int __$$2 = 0; __$$2 < genres$$; __$$2++) {
					net.obretro.model2.Genre genre$$2 = Genre$$Parcelable.read(parcel, identityCollection);
					genres$$1.add(genre$$2);
				}
			}
			configuration$$4.genres = genres$$1;
			int paymentSystems$$ = parcel.readInt();
			java.util.ArrayList<net.obretro.model2.PaymentSystem> paymentSystems$$1 = paymentSystems$$ < 0 ? null : new java.util.ArrayList<net.obretro.model2.PaymentSystem>(paymentSystems$$);
			if (paymentSystems$$1 != null) {
				for (int __$$3 = 0; __$$3 < paymentSystems$$; __$$3++) {
					String paymentSystem$$2 = parcel.readString();
					// Enum.valueOf turns the name back into a constant and throws
					// IllegalArgumentException for a name the reading side's PaymentSystem lacks.
					paymentSystems$$1.add(paymentSystem$$2 == null ? null : (net.obretro.model2.PaymentSystem) Enum.valueOf(net.obretro.model2.PaymentSystem.class, paymentSystem$$2));
				}
			}
			configuration$$4.paymentSystems = paymentSystems$$1;
			int memberTypes$$ = parcel.readInt();
			java.util.ArrayList<net.obretro.model2.MemberType> memberTypes$$1 = memberTypes$$ < 0 ? null : new java.util.ArrayList<net.obretro.model2.MemberType>(memberTypes$$);
			if (memberTypes$$1 != null) {
				for (int __$$4 = 0; __$$4 < memberTypes$$; __$$4++) {
					net.obretro.model2.MemberType memberType$$2 = MemberType$$Parcelable.read(parcel, identityCollection);
					memberTypes$$1.add(memberType$$2);
				}
			}
			configuration$$4.memberTypes = memberTypes$$1;
			int categories$$ = parcel.readInt();
			java.util.ArrayList<net.obretro.model2.Category> categories$$1 = categories$$ < 0 ? null : new java.util.ArrayList<net.obretro.model2.Category>(categories$$);
			if (categories$$1 != null) {
				for (int __$$5 = 0; __$$5 < categories$$; __$$5++) {
					net.obretro.model2.Category category$$2 = Category$$Parcelable.read(parcel, identityCollection);
					categories$$1.add(category$$2);
				}
			}
			configuration$$4.categories = categories$$1;
			int countries$$ = parcel.readInt();
			java.util.ArrayList<net.obretro.model2.Country> countries$$1 = countries$$ < 0 ? null : new java.util.ArrayList<net.obretro.model2.Country>(countries$$);
			if (countries$$1 != null) {
				for (int __$$6 = 0; __$$6 < countries$$; __$$6++) {
					net.obretro.model2.Country country$$2 = Country$$Parcelable.read(parcel, identityCollection);
					countries$$1.add(country$$2);
				}
			}
			configuration$$4.countries = countries$$1;
			net.obretro.model2.SupportInfo supportInfo$$1 = SupportInfo$$Parcelable.read(parcel, identityCollection);
			configuration$$4.supportInfo = supportInfo$$1;
			// Registers the finished object under the key taken from the stream, so later
			// references to that key return it.
			identityCollection.put(identity, configuration$$4);
			return configuration$$4;
		}
	}
}
