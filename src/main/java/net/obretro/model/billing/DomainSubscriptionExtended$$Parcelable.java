/*
 * Copies a DomainSubscriptionExtended into an Android Parcel and rebuilds it field by field.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection and hand off to the static
 * write and read. Other wrappers can also call write and read while sharing one collection across
 * a whole object graph. Each object record begins with an int identity. The first time an object
 * is seen, its fields follow; any later occurrence writes only that identity, so read can return
 * the instance it already built. read must consume values in exactly the order write emits them,
 * so adding, removing or reordering a field means changing both methods together.
 */
package net.obretro.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.obretro.model.Promo$$Parcelable;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.TvChannelGroup$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Lets a subscription travel as a Parcelable, and getParcel from ParcelWrapper hands the model
 * object back after unmarshalling.
 */
public class DomainSubscriptionExtended$$Parcelable implements Parcelable, ParcelWrapper<DomainSubscriptionExtended> {

    /**
     * The wrapped model: writeToParcel serializes it, and the CREATOR sets it to the instance that
     * read rebuilt.
     */
    private DomainSubscriptionExtended domainSubscriptionExtended$$0;

    public DomainSubscriptionExtended$$Parcelable(DomainSubscriptionExtended domainSubscriptionExtended$$2) {
        domainSubscriptionExtended$$0 = domainSubscriptionExtended$$2;
    }

    /**
     * Each top-level write gets its own empty IdentityCollection, so no object counts as already
     * written because of some other parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(domainSubscriptionExtended$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * After the identity int, fields go out in this order: tokenId, channelGroups,
     * videosTotalCount, paymentTokens, videoGroups, audioTotalCount, audioGroups, the isArchive,
     * downloadable and isPurchasable flags, shortDescription, type, title, fullDescription,
     * isBought, products, promo, purchasedGeo, iconType, purchaseManagement, restriction,
     * expiration, id, isAutoRenewable and tariffs. Fields declared on DomainSubscription are
     * interleaved with the subclass's own fields, so the order follows this list rather than
     * either class declaration.
     */
    public static void write(DomainSubscriptionExtended domainSubscriptionExtended, Parcel parcel$$1, int flags, IdentityCollection identityMap$$2) {
        int identity$$3 = identityMap$$2.getKey(domainSubscriptionExtended);
        // An object already in the collection is a repeat reference within this graph. Only its
        // identity is written and its fields are skipped, so a shared or cyclic reference is
        // neither written twice nor followed forever.
        if (identity$$3 != -1) {
            parcel$$1.writeInt(identity$$3);
        } else {
            // The object is registered before its fields are written, so a nested child that
            // points back to it takes the branch above instead of recursing. put returns the new
            // identity, which is written first so read can key the rebuilt instance by it.
            parcel$$1.writeInt(identityMap$$2.put(domainSubscriptionExtended));
            parcel$$1.writeInt(domainSubscriptionExtended.tokenId);
            // A list is encoded as a count followed by that many elements, with -1 standing for a
            // null list. An empty list writes 0, so read can tell null from empty. For example,
            // two channel groups write 2 and then two nested group records.
            if (domainSubscriptionExtended.channelGroups == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(domainSubscriptionExtended.channelGroups.size());
                Iterator<TvChannelGroup> iterator$$4 = domainSubscriptionExtended.channelGroups.iterator();
                while (iterator$$4.hasNext()) {
                    TvChannelGroup TvChannelGroup = iterator$$4.next();
                    // The same identity collection is passed down, so a group that also appears
                    // elsewhere in the graph is written once and referenced by identity
                    // afterwards.
                    TvChannelGroup$$Parcelable.write(TvChannelGroup, parcel$$1, flags, identityMap$$2);
                }
            }
            parcel$$1.writeInt(domainSubscriptionExtended.videosTotalCount);
            if (domainSubscriptionExtended.paymentTokens == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(domainSubscriptionExtended.paymentTokens.size());
                Iterator<PaymentToken> iterator$$5 = domainSubscriptionExtended.paymentTokens.iterator();
                while (iterator$$5.hasNext()) {
                    PaymentToken PaymentToken$$0 = iterator$$5.next();
                    PaymentToken$$Parcelable.write(PaymentToken$$0, parcel$$1, flags, identityMap$$2);
                }
            }
            if (domainSubscriptionExtended.videoGroups == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(domainSubscriptionExtended.videoGroups.size());
                Iterator<VideoGroup> iterator$$6 = domainSubscriptionExtended.videoGroups.iterator();
                while (iterator$$6.hasNext()) {
                    VideoGroup VideoGroup = iterator$$6.next();
                    VideoGroup$$Parcelable.write(VideoGroup, parcel$$1, flags, identityMap$$2);
                }
            }
            parcel$$1.writeInt(domainSubscriptionExtended.audioTotalCount);
            if (domainSubscriptionExtended.audioGroups == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(domainSubscriptionExtended.audioGroups.size());
                Iterator<AudioGroup> iterator$$7 = domainSubscriptionExtended.audioGroups.iterator();
                while (iterator$$7.hasNext()) {
                    AudioGroup AudioGroup = iterator$$7.next();
                    AudioGroup$$Parcelable.write(AudioGroup, parcel$$1, flags, identityMap$$2);
                }
            }
            // Booleans go out as ints, 1 for true and 0 for false.
            parcel$$1.writeInt(domainSubscriptionExtended.isArchive ? 1 : 0);
            parcel$$1.writeInt(domainSubscriptionExtended.downloadable ? 1 : 0);
            parcel$$1.writeInt(domainSubscriptionExtended.isPurchasable ? 1 : 0);
            parcel$$1.writeString(domainSubscriptionExtended.shortDescription);
            // The enum is stored by its constant name, or as a null string when unset. read maps
            // it back with Enum.valueOf, which needs the exact constant name.
            parcel$$1.writeString(domainSubscriptionExtended.type == null ? null : domainSubscriptionExtended.type.name());
            parcel$$1.writeString(domainSubscriptionExtended.title);
            parcel$$1.writeString(domainSubscriptionExtended.fullDescription);
            parcel$$1.writeInt(domainSubscriptionExtended.isBought ? 1 : 0);
            // products holds plain strings, so each element is written directly with writeString
            // rather than through a nested wrapper. It uses the same count-or-minus-one header as
            // the other lists.
            if (domainSubscriptionExtended.products == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(domainSubscriptionExtended.products.size());
                Iterator<String> iterator$$8 = domainSubscriptionExtended.products.iterator();
                while (iterator$$8.hasNext()) {
                    String String$$0 = iterator$$8.next();
                    parcel$$1.writeString(String$$0);
                }
            }
            // A single nested object such as promo, and later purchaseManagement, has no list
            // header. Its own wrapper encodes it, sharing the identity collection just as the list
            // elements do.
            Promo$$Parcelable.write(domainSubscriptionExtended.promo, parcel$$1, flags, identityMap$$2);
            parcel$$1.writeString(domainSubscriptionExtended.purchasedGeo);
            parcel$$1.writeString(domainSubscriptionExtended.iconType);
            PurchaseManagement$$Parcelable.write(domainSubscriptionExtended.purchaseManagement, parcel$$1, flags, identityMap$$2);
            parcel$$1.writeString(domainSubscriptionExtended.restriction);
            parcel$$1.writeString(domainSubscriptionExtended.expiration);
            parcel$$1.writeInt(domainSubscriptionExtended.id);
            parcel$$1.writeInt(domainSubscriptionExtended.isAutoRenewable ? 1 : 0);
            if (domainSubscriptionExtended.tariffs == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(domainSubscriptionExtended.tariffs.size());
                Iterator<Tariff> iterator$$9 = domainSubscriptionExtended.tariffs.iterator();
                while (iterator$$9.hasNext()) {
                    Tariff Tariff = iterator$$9.next();
                    Tariff$$Parcelable.write(Tariff, parcel$$1, flags, identityMap$$2);
                }
            }
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor, the only special content the
     * Parcelable contract flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DomainSubscriptionExtended getParcel() {
        return domainSubscriptionExtended$$0;
    }

    /**
     * Android finds this static field by the name CREATOR when unmarshalling. It builds the
     * wrapper from a fresh identity collection, so each incoming parcel resolves identities on its
     * own.
     */
    public static final Parcelable.Creator<DomainSubscriptionExtended$$Parcelable> CREATOR = new Parcelable.Creator<DomainSubscriptionExtended$$Parcelable>() {
        @Override
        public DomainSubscriptionExtended$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new DomainSubscriptionExtended$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        // Lets the framework allocate a typed array of wrappers when a parcel carries several of
        // them.
        @Override
        public DomainSubscriptionExtended$$Parcelable[] newArray(int size) {
            return new DomainSubscriptionExtended$$Parcelable[size];
        }
    };

    /**
     * Mirrors write: it reads the identity and returns the existing instance for a back-reference.
     * Otherwise it creates a subscription and fills every field in the same order write produced
     * them.
     */
    public static DomainSubscriptionExtended read(Parcel parcel$$3, IdentityCollection identityMap$$10) {
        int identity$$11 = parcel$$3.readInt();
        // An identity already in the collection means this object was read earlier in the graph.
        // The same instance is returned, so references that were shared before parceling stay
        // shared afterwards.
        if (identityMap$$10.containsKey(identity$$11)) {
            // A slot that is reserved but not yet filled cannot be returned as an object, so
            // coming back to it aborts with ParcelerRuntimeException rather than recursing.
            if (identityMap$$10.isReserved(identity$$11)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DomainSubscriptionExtended) identityMap$$10.get(identity$$11);
        }
        // The empty instance is stored under a reserved key before any field is read. Nested reads
        // that refer back to this subscription then find it in the collection and receive the same
        // instance.
        int key$$5 = identityMap$$10.reserve();
        DomainSubscriptionExtended domainSubscriptionExtended$$6 = new DomainSubscriptionExtended();
        identityMap$$10.put(key$$5, domainSubscriptionExtended$$6);
        domainSubscriptionExtended$$6.tokenId = parcel$$3.readInt();
        // A length of -1 leaves the list null and 0 yields an empty ArrayList. Any positive n
        // presizes the list to n and reads exactly n group records, each of which may itself be a
        // back-reference.
        int length$$2 = parcel$$3.readInt();
        List<TvChannelGroup> arrayList$$3 = null;
        if (length$$2 >= 0) {
            arrayList$$3 = new ArrayList<TvChannelGroup>(length$$2);
            for (int i$$9 = 0; i$$9 < length$$2; i$$9++) {
                arrayList$$3.add(TvChannelGroup$$Parcelable.read(parcel$$3, identityMap$$10));
            }
        }
        domainSubscriptionExtended$$6.channelGroups = arrayList$$3;
        domainSubscriptionExtended$$6.videosTotalCount = parcel$$3.readInt();
        int length$$3 = parcel$$3.readInt();
        List<PaymentToken> arrayList$$4 = null;
        if (length$$3 >= 0) {
            arrayList$$4 = new ArrayList<PaymentToken>(length$$3);
            for (int i$$10 = 0; i$$10 < length$$3; i$$10++) {
                arrayList$$4.add(PaymentToken$$Parcelable.read(parcel$$3, identityMap$$10));
            }
        }
        domainSubscriptionExtended$$6.paymentTokens = arrayList$$4;
        int length$$4 = parcel$$3.readInt();
        List<VideoGroup> arrayList$$5 = null;
        if (length$$4 >= 0) {
            arrayList$$5 = new ArrayList<VideoGroup>(length$$4);
            for (int i$$11 = 0; i$$11 < length$$4; i$$11++) {
                arrayList$$5.add(VideoGroup$$Parcelable.read(parcel$$3, identityMap$$10));
            }
        }
        domainSubscriptionExtended$$6.videoGroups = arrayList$$5;
        domainSubscriptionExtended$$6.audioTotalCount = parcel$$3.readInt();
        int length$$5 = parcel$$3.readInt();
        List<AudioGroup> arrayList$$6 = null;
        if (length$$5 >= 0) {
            arrayList$$6 = new ArrayList<AudioGroup>(length$$5);
            for (int i$$12 = 0; i$$12 < length$$5; i$$12++) {
                arrayList$$6.add(AudioGroup$$Parcelable.read(parcel$$3, identityMap$$10));
            }
        }
        domainSubscriptionExtended$$6.audioGroups = arrayList$$6;
        // Only an int of exactly 1 becomes true; 0, or any other value, becomes false.
        domainSubscriptionExtended$$6.isArchive = parcel$$3.readInt() == 1;
        domainSubscriptionExtended$$6.downloadable = parcel$$3.readInt() == 1;
        domainSubscriptionExtended$$6.isPurchasable = parcel$$3.readInt() == 1;
        domainSubscriptionExtended$$6.shortDescription = parcel$$3.readString();
        String name$$1 = parcel$$3.readString();
        // Enum.valueOf throws IllegalArgumentException if the string names no Type constant. A
        // null string leaves type null.
        domainSubscriptionExtended$$6.type = name$$1 == null ? null : (DomainSubscription.Type) Enum.valueOf(DomainSubscription.Type.class, name$$1);
        domainSubscriptionExtended$$6.title = parcel$$3.readString();
        domainSubscriptionExtended$$6.fullDescription = parcel$$3.readString();
        domainSubscriptionExtended$$6.isBought = parcel$$3.readInt() == 1;
        // Reads the strings back one by one with readString under the same length rules as the
        // object lists.
        int length$$6 = parcel$$3.readInt();
        List<String> arrayList$$7 = null;
        if (length$$6 >= 0) {
            arrayList$$7 = new ArrayList<String>(length$$6);
            for (int i$$13 = 0; i$$13 < length$$6; i$$13++) {
                arrayList$$7.add(parcel$$3.readString());
            }
        }
        domainSubscriptionExtended$$6.products = arrayList$$7;
        // Delegates to the nested wrapper, which consumes that object's own identity and fields
        // before the next plain string is read.
        domainSubscriptionExtended$$6.promo = Promo$$Parcelable.read(parcel$$3, identityMap$$10);
        domainSubscriptionExtended$$6.purchasedGeo = parcel$$3.readString();
        domainSubscriptionExtended$$6.iconType = parcel$$3.readString();
        domainSubscriptionExtended$$6.purchaseManagement = PurchaseManagement$$Parcelable.read(parcel$$3, identityMap$$10);
        domainSubscriptionExtended$$6.restriction = parcel$$3.readString();
        domainSubscriptionExtended$$6.expiration = parcel$$3.readString();
        domainSubscriptionExtended$$6.id = parcel$$3.readInt();
        domainSubscriptionExtended$$6.isAutoRenewable = parcel$$3.readInt() == 1;
        int length$$7 = parcel$$3.readInt();
        List<Tariff> arrayList$$8 = null;
        if (length$$7 >= 0) {
            arrayList$$8 = new ArrayList<Tariff>(length$$7);
            for (int i$$14 = 0; i$$14 < length$$7; i$$14++) {
                arrayList$$8.add(Tariff$$Parcelable.read(parcel$$3, identityMap$$10));
            }
        }
        domainSubscriptionExtended$$6.tariffs = arrayList$$8;
        // Records the finished instance under the identity read from the parcel, the number the
        // writer assigned, so later back-references in this parcel resolve to it.
        identityMap$$10.put(identity$$11, domainSubscriptionExtended$$6);
        return domainSubscriptionExtended$$6;
    }
}
