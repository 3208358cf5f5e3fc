/*
 * Wraps an EpisodeSearchItem as an Android Parcelable and moves its fields in and out of a Parcel
 * by reflection. writeToParcel and CREATOR each start a new IdentityCollection and hand it to
 * write and read, which share it with Image$$Parcelable so that an instance met twice is written
 * once and afterwards only referenced by its integer key. read must consume values in exactly the
 * order write produces them: key, duration, image, rootId, id, title, then the deliveryRules count
 * and names.
 */
package net.obretro.model

import android.os.Parcel
import android.os.Parcelable
import net.obretro.model.billing.DeliveryType
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `EpisodeSearchItem$$Parcelable`(private val episodeSearchItem: EpisodeSearchItem) : Parcelable, ParcelWrapper<EpisodeSearchItem> {

    /**
     * Each top-level write starts from an empty identity collection, so keys are assigned afresh
     * for every parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = write(episodeSearchItem, dest, flags, IdentityCollection())

    override fun getParcel() = episodeSearchItem

    override fun describeContents() = 0

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`EpisodeSearchItem$$Parcelable`> = object : Parcelable.Creator<`EpisodeSearchItem$$Parcelable`> {
            // Uses a new collection on the read side as well, so keys read back line up with those
            // assigned while writing.
            override fun createFromParcel(source: Parcel) = `EpisodeSearchItem$$Parcelable`(`EpisodeSearchItem$$Parcelable`.read(source, IdentityCollection()))

            override fun newArray(size: Int) = arrayOfNulls<`EpisodeSearchItem$$Parcelable`>(size)

        }

        /**
         * Emits either a lone back-reference key or a new key followed by every field; getKey
         * returning -1 means this instance has not yet been written into this parcel.
         */
        @JvmStatic fun write(episodeSearchItem: EpisodeSearchItem, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            val key = identityCollection.getKey(episodeSearchItem)

            if (key != -1){
                parcel.writeInt(key)
            }
            else {
                // The instance is registered before its fields and nested Image are written, which
                // keeps key numbering in step with read, where the slot is reserved before nested
                // values are read.
                val intKey = identityCollection.put(episodeSearchItem)
                parcel.writeInt(intKey)
                parcel.writeLong(InjectionUtil.getField<Long>(java.lang.Long.TYPE, EpisodeSearchItem::class.java, episodeSearchItem, "duration"))
                `Image$$Parcelable`.write(InjectionUtil.getField<Image>(Image::class.java, EpisodeSearchItem::class.java, episodeSearchItem, "image"), parcel, flags, identityCollection)
                parcel.writeInt(InjectionUtil.getField<Int>(Integer.TYPE, EpisodeSearchItem::class.java, episodeSearchItem, "rootId"))
                parcel.writeInt(InjectionUtil.getField<Int>(Integer.TYPE, EpisodeSearchItem::class.java, episodeSearchItem, "id"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, EpisodeSearchItem::class.java, episodeSearchItem, "title"))
                // A null list is encoded as count -1 so read can restore null, while an empty list
                // writes 0 and reads back as an empty list.
                if (InjectionUtil.getField<List<DeliveryType>>(InjectionUtil.GenericType<List<DeliveryType>>(), EpisodeSearchItem::class.java, episodeSearchItem, "deliveryRules") == null) {
                    parcel.writeInt(-1)
                }
                else {
                    parcel.writeInt(InjectionUtil.getField<List<DeliveryType>>(InjectionUtil.GenericType<List<DeliveryType>>(), EpisodeSearchItem::class.java, episodeSearchItem, "deliveryRules").size)
                    for (iter in InjectionUtil.getField<List<DeliveryType>>(InjectionUtil.GenericType<List<DeliveryType>>(), EpisodeSearchItem::class.java, episodeSearchItem, "deliveryRules")) {
                        // Enum entries travel as their names, and a null entry as a null string.
                        parcel.writeString(if (iter == null) null else iter.name)
                    }
                }
            }
        }

        /**
         * Returns the instance already built for a key seen earlier in this parcel; otherwise
         * builds a new one from the values that follow.
         */
        @JvmStatic fun read(parcel: Parcel, identityCollection: IdentityCollection): EpisodeSearchItem {
            val theInt = parcel.readInt()

            if (identityCollection.containsKey(theInt)){
                // A key that is still only reserved belongs to an object under construction, so
                // the parcel is pointing back into an unfinished instance.
                if (identityCollection.isReserved(theInt)){
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.get(theInt)
            }

            // The empty instance is placed in the reserved slot before anything nested is read.
            val reserve = identityCollection.reserve()
            val t: EpisodeSearchItem = EpisodeSearchItem()
            identityCollection.put(reserve, t)
            // Fields are set by reflection on the declared vals in the order write emitted them;
            // swapping any two steps here or in write shifts every later value.
            InjectionUtil.setField(EpisodeSearchItem::class.java, t, "duration", parcel.readLong())
            InjectionUtil.setField(EpisodeSearchItem::class.java, t, "image", `Image$$Parcelable`.read(parcel, identityCollection))
            InjectionUtil.setField(EpisodeSearchItem::class.java, t, "rootId", parcel.readInt())
            InjectionUtil.setField(EpisodeSearchItem::class.java, t, "id", parcel.readInt())
            InjectionUtil.setField(EpisodeSearchItem::class.java, t, "title", parcel.readString())
            var `val$deliveryRulesMap2` : ArrayList<DeliveryType?>? = null
            val `size$deliveryRulesMap` = parcel.readInt()
            // A negative count, the -1 written for a null list, leaves deliveryRules null; 0
            // yields an empty list.
            if (`size$deliveryRulesMap` >= 0){
                `val$deliveryRulesMap2` = ArrayList<DeliveryType?>(`size$deliveryRulesMap`)
                for (`deliveryRulesIter$5` in 0..`size$deliveryRulesMap` - 1){
                    // A null name stays a null entry; a name with no matching constant makes
                    // valueOf throw IllegalArgumentException.
                    `val$deliveryRulesMap2`.add(parcel.readString().let{ it -> if (it == null) null else DeliveryType.valueOf(it) })
                }
            }
            InjectionUtil.setField(EpisodeSearchItem::class.java, t, "deliveryRules", `val$deliveryRulesMap2`)
            // Also stores the finished item under the key read from the parcel, the key any later
            // back-reference in the same parcel carries.
            identityCollection.put(theInt, t)
            return t
        }

    }

}
