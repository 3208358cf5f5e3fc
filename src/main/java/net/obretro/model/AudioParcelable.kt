/*
 * Writes an Audio into an Android Parcel and rebuilds it, keeping shared objects shared through a
 * Parceler IdentityCollection. write emits a key int and, only for an instance not yet seen, every
 * field in one fixed order. read consumes the same sequence in the same order and sets the fields
 * by name on a blank Audio. Nested models go through the PurchaseInfo, CompactAudio, Season,
 * VideoDownloadRestriction and RestrictionReason wrappers with the same collection, so the whole
 * graph shares one key space.
 */
package net.obretro.model

import android.os.Parcel
import android.os.Parcelable
import net.obretro.model.billing.PurchaseInfo
import net.obretro.model.billing.`PurchaseInfo$$Parcelable`
import net.obretro.model.player.SecureType
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a possibly null Audio so it can go wherever a Parcelable is needed.
 */
class `Audio$$Parcelable`(private val audio: Audio?) : Parcelable, ParcelWrapper<Audio> {

    /**
     * Each call starts a new identity collection, so keys are shared only within this one write.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(this.audio, dest, flags, IdentityCollection())
    }

    /**
     * Hands back the same instance that was wrapped, or null.
     */
    override fun getParcel(): Audio? = audio

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<`Audio$$Parcelable`> {

            // Reads with a fresh identity collection, matching the fresh one used by
            // writeToParcel.
            override fun createFromParcel(parcel: Parcel): `Audio$$Parcelable` {
                return `Audio$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Audio$$Parcelable`?>? = arrayOfNulls(size)
        }

        // region Write
        @JvmStatic
        fun write(val_: Audio?, parcel_: Parcel, flags_: Int, identity: IdentityCollection) {
            // getKey gives -1 for an instance not yet in this collection, and a known instance is
            // written as its key alone. Example: writing the same Audio twice with one collection
            // emits all its fields the first time and a single int the second time.
            val key_: Int = identity.getKey(val_)
            if (key_ != -1) {
                parcel_.writeInt(key_)
            } else {
                // Registers the instance and writes its new key before any field, so a nested
                // reference back to this Audio can be written as a bare key.
                parcel_.writeInt(identity.put(val_))

                // From here on the field order is the wire format: read must consume exactly this
                // sequence, and it is not the declaration order of Audio. Adding or moving a field
                // means changing both methods in step; otherwise every later value is read from
                // the wrong bytes. Fields are looked up by their name strings, so renaming an
                // Audio property breaks this only at run time.
                `PurchaseInfo$$Parcelable`.write(InjectionUtil.getField(PurchaseInfo::class.java, Audio::class.java, val_, "purchaseInfo"), parcel_, flags_, identity)

                // Booleans travel as the ints 1 or 0.
                parcel_.writeInt((if (InjectionUtil.getField(Boolean::class.javaPrimitiveType!!, Audio::class.java, val_, "isAvailable")) 1 else 0))

                parcel_.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType!!, Audio::class.java, val_, "dislike"))
                parcel_.writeString(InjectionUtil.getField(String::class.java, Audio::class.java, val_, "description"))
                run {
                    // Lists use a size prefix with -1 for null. A null list writes only -1, an
                    // empty list writes 0 and no items, and a list of two strings writes 2 and
                    // then both strings.
                    if (InjectionUtil.getField(InjectionUtil.GenericType<List<SecureType?>>(), Audio::class.java, val_, "secureTypes") == null) {
                        parcel_.writeInt(-1)
                    } else {
                        // The size must match the number of items the loop below writes, because
                        // read takes the count from this int.
                        parcel_.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<SecureType?>>(), Audio::class.java, val_, "secureTypes").size)
                        for (type in InjectionUtil.getField(InjectionUtil.GenericType<List<SecureType?>>(), Audio::class.java, val_, "secureTypes")) {
                            // Enum entries are stored by name and a null entry as a null string;
                            // read maps names back with valueOf.
                            parcel_.writeString(type?.name)
                        }
                    }
                }

                run {
                    if (InjectionUtil.getField(InjectionUtil.GenericType<List<String?>>(), Audio::class.java, val_, "audioTracks") == null) {
                        parcel_.writeInt(-1)
                    } else {
                        parcel_.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<String?>>(), Audio::class.java, val_, "audioTracks").size)
                        for (track in InjectionUtil.getField(InjectionUtil.GenericType<List<String?>>(), Audio::class.java, val_, "audioTracks")) {
                            parcel_.writeString(track)
                        }
                    }
                }

                `CompactAudio$$Parcelable`.write(InjectionUtil.getField(CompactAudio::class.java, Audio::class.java, val_, "compactAudio"), parcel_, flags_, identity)

                // Stored by enum name.
                parcel_.writeString(InjectionUtil.getField(Audio.FavoriteState::class.java, Audio::class.java, val_, "favoriteState")?.name)

                parcel_.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType!!, Audio::class.java, val_, "vote"))

                parcel_.writeInt((if (InjectionUtil.getField(Boolean::class.javaPrimitiveType!!, Audio::class.java, val_, "isSelling")) 1 else 0))
                run {
                    // Same size-prefixed layout as the other string lists.
                    if (InjectionUtil.getField(InjectionUtil.GenericType<List<String?>>(), Audio::class.java, val_, "deliveryRules") == null) {
                        parcel_.writeInt(-1)
                    } else {
                        parcel_.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<String?>>(), Audio::class.java, val_, "deliveryRules").size)
                        for (rule in InjectionUtil.getField(InjectionUtil.GenericType<List<String?>>(), Audio::class.java, val_, "deliveryRules")) {
                            parcel_.writeString(rule)
                        }
                    }
                }

                run {
                    if (InjectionUtil.getField(InjectionUtil.GenericType<List<String?>>(), Audio::class.java, val_, "narrators") == null) {
                        parcel_.writeInt(-1)
                    } else {
                        parcel_.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<String?>>(), Audio::class.java, val_, "narrators").size)
                        for (narrator in InjectionUtil.getField(InjectionUtil.GenericType<List<String?>>(), Audio::class.java, val_, "narrators")) {
                            parcel_.writeString(narrator)
                        }
                    }
                }

                run {
                    if (InjectionUtil.getField(InjectionUtil.GenericType<List<Season?>>(), Audio::class.java, val_, "seasons") == null) {
                        parcel_.writeInt(-1)
                    } else {
                        parcel_.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<Season?>>(), Audio::class.java, val_, "seasons").size)
                        for (season in InjectionUtil.getField(InjectionUtil.GenericType<List<Season?>>(), Audio::class.java, val_, "seasons")) {
                            // Each season goes through its own wrapper with this collection, in
                            // list order.
                            `Season$$Parcelable`.write(season, parcel_, flags_, identity)
                        }
                    }
                }

                parcel_.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType!!, Audio::class.java, val_, "like"))

                parcel_.writeInt((if (InjectionUtil.getField(Boolean::class.javaPrimitiveType!!, Audio::class.java, val_, "isDrm")) 1 else 0))
                parcel_.writeString(InjectionUtil.getField(String::class.java, Audio::class.java, val_, "url"))
                parcel_.writeString(InjectionUtil.getField(String::class.java, Audio::class.java, val_, "quality"))
                run {
                    // Recommended items are written with the same CompactAudio wrapper and
                    // collection as the main compactAudio.
                    if (InjectionUtil.getField(InjectionUtil.GenericType<List<CompactAudio?>>(), Audio::class.java, val_, "recommended") == null) {
                        parcel_.writeInt(-1)
                    } else {
                        parcel_.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<CompactAudio?>>(), Audio::class.java, val_, "recommended").size)
                        for (recommendedItem in InjectionUtil.getField(InjectionUtil.GenericType<List<CompactAudio?>>(), Audio::class.java, val_, "recommended")) {
                            `CompactAudio$$Parcelable`.write(recommendedItem, parcel_, flags_, identity)
                        }
                    }
                }

                parcel_.writeInt((if (InjectionUtil.getField(Boolean::class.javaPrimitiveType!!, Audio::class.java, val_, "isSeries")) 1 else 0))

                `VideoDownloadRestriction$$Parcelable`.write(InjectionUtil.getField(VideoDownloadRestriction::class.java, Audio::class.java, val_, "downloadRestriction"), parcel_, flags_, identity)
                run {
                    // Same layout, with each reason written by its wrapper and this collection.
                    if (InjectionUtil.getField(InjectionUtil.GenericType<List<RestrictionReason?>>(), Audio::class.java, val_, "restrictionReasons") == null) {
                        parcel_.writeInt(-1)
                    } else {
                        parcel_.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<RestrictionReason?>>(), Audio::class.java, val_, "restrictionReasons").size)
                        for (restrictionReason in InjectionUtil.getField(InjectionUtil.GenericType<List<RestrictionReason?>>(), Audio::class.java, val_, "restrictionReasons")) {
                            `RestrictionReason$$Parcelable`.write(restrictionReason, parcel_, flags_, identity)
                        }
                    }
                }

                parcel_.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType!!, Audio::class.java, val_, "commentsCount"))
                // Stored by enum name, with null written as a null string.
                parcel_.writeString(InjectionUtil.getField(Restriction::class.java, Audio::class.java, val_, "restriction")?.name)
                parcel_.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType!!, Audio::class.java, val_, "trailerId"))
                run {
                    // Authors come last, so they are also the last value read.
                    if (InjectionUtil.getField(InjectionUtil.GenericType<List<String?>>(), Audio::class.java, val_, "authors") == null) {
                        parcel_.writeInt(-1)
                    } else {
                        parcel_.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<String?>>(), Audio::class.java, val_, "authors").size)
                        for (author in InjectionUtil.getField(InjectionUtil.GenericType<List<String?>>(), Audio::class.java, val_, "authors")) {
                            parcel_.writeString(author)
                        }
                    }
                }

            }
        }
        // endregion

        // region Read
        @JvmStatic
        fun read(parcel_: Parcel, identity: IdentityCollection): Audio? {
            // The first int is the key that write emitted: either a back-reference or the key of a
            // new instance whose fields follow.
            val identity_: Int = parcel_.readInt()
            // A key already in the collection means this Audio was read earlier from the same
            // parcel, so the existing instance is returned and no field bytes are consumed.
            if (identity.containsKey(identity_)) {
                // A reserved key with no finished instance marks an instance loop that cannot be
                // resolved, so reading stops with an exception.
                if (identity.isReserved(identity_)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identity.get(identity_) as Audio?
                }
            } else {
                // Reserves a local key and stores the blank Audio under it before any nested read,
                // so the object is already in the collection while its fields are filled.
                val reservation: Int = identity.reserve()
                // The no-argument constructor supplies the starting values, which the steps below
                // then overwrite one field at a time.
                val val_ = Audio()
                identity.put(reservation, val_)
                // Values are read in exactly the order write produced them, starting with
                // purchaseInfo.
                InjectionUtil.setField(Audio::class.java, val_, "purchaseInfo", `PurchaseInfo$$Parcelable`.read(parcel_, identity))

                // Any int other than 1 reads back as false.
                InjectionUtil.setField(Audio::class.java, val_, "isAvailable", (parcel_.readInt() == 1))

                InjectionUtil.setField(Audio::class.java, val_, "dislike", (parcel_.readInt()))
                InjectionUtil.setField(Audio::class.java, val_, "description", (parcel_.readString()))
                InjectionUtil.setField(Audio::class.java, val_, "secureTypes", run<List<SecureType?>?>({
                    val size: Int = parcel_.readInt()
                    // A negative size restores null, and 0 gives an empty ArrayList, so null and
                    // empty lists come back as they were written.
                    if (size < 0) null else run<List<SecureType?>>({
                        val list: ArrayList<SecureType?> = ArrayList<SecureType?>(size)
                        var index: Int = 0
                        while (index < size) {
                            // valueOf throws IllegalArgumentException for a name that is not a
                            // SecureType constant.
                            list.add(parcel_.readString().let { if (it == null) null else SecureType.valueOf(it) })
                            index++
                        }
                        list
                    })
                }))

                InjectionUtil.setField(Audio::class.java, val_, "audioTracks", run<List<String?>?>({
                    val size: Int = parcel_.readInt()
                    if (size < 0) null else run<List<String?>>({
                        val list: ArrayList<String?> = ArrayList<String?>(size)
                        var index: Int = 0
                        while (index < size) {
                            list.add(parcel_.readString())
                            index++
                        }
                        list
                    })
                }))
                InjectionUtil.setField(Audio::class.java, val_, "compactAudio", `CompactAudio$$Parcelable`.read(parcel_, identity))
                // Rebuilt from its enum name with valueOf.
                InjectionUtil.setField(Audio::class.java, val_, "favoriteState", parcel_.readString().let { if (it == null) null else Audio.FavoriteState.valueOf(it) })

                InjectionUtil.setField(Audio::class.java, val_, "vote", (parcel_.readInt()))

                InjectionUtil.setField(Audio::class.java, val_, "isSelling", (parcel_.readInt() == 1))
                InjectionUtil.setField(Audio::class.java, val_, "deliveryRules", run<List<String?>?>({
                    val size: Int = parcel_.readInt()
                    if (size < 0) null else run<List<String?>>({
                        val list: ArrayList<String?> = ArrayList<String?>(size)
                        var index: Int = 0
                        while (index < size) {
                            list.add(parcel_.readString())
                            index++
                        }
                        list
                    })
                }))

                InjectionUtil.setField(Audio::class.java, val_, "narrators", run<List<String?>?>({
                    val size: Int = parcel_.readInt()
                    if (size < 0) null else run<List<String?>>({
                        val list: ArrayList<String?> = ArrayList<String?>(size)
                        var index: Int = 0
                        while (index < size) {
                            list.add(parcel_.readString())
                            index++
                        }
                        list
                    })
                }))
                // Seasons are read one by one through their wrapper, sharing this collection, in
                // the order they were written.
                InjectionUtil.setField(Audio::class.java, val_, "seasons", run<List<Season?>?>({
                    val size: Int = parcel_.readInt()
                    if (size < 0) null else run<List<Season?>>({
                        val list: ArrayList<Season?> = ArrayList<Season?>(size)
                        var index: Int = 0
                        while (index < size) {
                            list.add(`Season$$Parcelable`.read(parcel_, identity))
                            index++
                        }
                        list
                    })
                }))

                InjectionUtil.setField(Audio::class.java, val_, "like", (parcel_.readInt()))

                InjectionUtil.setField(Audio::class.java, val_, "isDrm", (parcel_.readInt() == 1))
                InjectionUtil.setField(Audio::class.java, val_, "url", (parcel_.readString()))
                InjectionUtil.setField(Audio::class.java, val_, "quality", (parcel_.readString()))
                InjectionUtil.setField(Audio::class.java, val_, "recommended", run<List<CompactAudio?>?>({
                    val size: Int = parcel_.readInt()
                    if (size < 0) null else run<List<CompactAudio?>>({
                        val list: ArrayList<CompactAudio?> = ArrayList<CompactAudio?>(size)
                        var index: Int = 0
                        while (index < size) {
                            list.add(`CompactAudio$$Parcelable`.read(parcel_, identity))
                            index++
                        }
                        list
                    })
                }))

                InjectionUtil.setField(Audio::class.java, val_, "isSeries", (parcel_.readInt() == 1))
                // Read at the same point where write handed downloadRestriction to its wrapper.
                InjectionUtil.setField(Audio::class.java, val_, "downloadRestriction", `VideoDownloadRestriction$$Parcelable`.read(parcel_, identity))
                InjectionUtil.setField(Audio::class.java, val_, "restrictionReasons", run<List<RestrictionReason?>?>({
                    val size: Int = parcel_.readInt()
                    if (size < 0) null else run<List<RestrictionReason?>>({
                        val list: ArrayList<RestrictionReason?> = ArrayList<RestrictionReason?>(size)
                        var index: Int = 0
                        while (index < size) {
                            list.add(`RestrictionReason$$Parcelable`.read(parcel_, identity))
                            index++
                        }
                        list
                    })
                }))

                InjectionUtil.setField(Audio::class.java, val_, "commentsCount", (parcel_.readInt()))
                // Restores the restriction from its enum name; a null string gives null, which
                // makes isRestricted false.
                InjectionUtil.setField(Audio::class.java, val_, "restriction", parcel_.readString().let { if (it == null) null else Restriction.valueOf(it) })
                InjectionUtil.setField(Audio::class.java, val_, "trailerId", (parcel_.readInt()))
                InjectionUtil.setField(Audio::class.java, val_, "authors", run<List<String?>?>({
                    val size: Int = parcel_.readInt()
                    if (size < 0) null else run<List<String?>>({
                        val list: ArrayList<String?> = ArrayList<String?>(size)
                        var index: Int = 0
                        while (index < size) {
                            list.add(parcel_.readString())
                            index++
                        }
                        list
                    })
                }))
                // Also stores the instance under the key taken from the parcel, so later
                // back-references that carry that key resolve to this same object.
                identity.put(identity_, val_)
                // Returns the Audio after every field in the write sequence has been consumed.
                return val_
            }
        }
        // endregion

    }
}
