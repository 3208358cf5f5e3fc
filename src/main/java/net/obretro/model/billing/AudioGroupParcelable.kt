/*
 * Wraps an AudioGroup as an Android Parcelable, writing and reading its id, title, type and items
 * through a shared IdentityCollection that de-duplicates repeated instances by integer key. Each
 * item is passed to CompactAudio$$Parcelable with the same collection, so an audio instance
 * repeated in the list is written once. Unlike the episode wrapper, read gathers every value first
 * and only then calls the constructor, since AudioGroup is built through its full constructor
 * rather than by setting fields.
 */
package net.obretro.model.billing

import android.os.Parcel
import android.os.Parcelable
import net.obretro.model.CompactAudio
import net.obretro.model.`CompactAudio$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AudioGroup$$Parcelable`(private val audioGroup: AudioGroup) : Parcelable, ParcelWrapper<AudioGroup> {

    override fun writeToParcel(dest: Parcel, flags: Int) = write(audioGroup, dest, flags, IdentityCollection())

    override fun getParcel() = audioGroup

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`AudioGroup$$Parcelable`> = object : Parcelable.Creator<`AudioGroup$$Parcelable`> {
            override fun createFromParcel(source: Parcel) = `AudioGroup$$Parcelable`(`AudioGroup$$Parcelable`.read(source, IdentityCollection()))

            override fun newArray(size: Int) = arrayOfNulls<`AudioGroup$$Parcelable`>(size)

        }

        /**
         * Writes only the key for an instance already in this parcel; otherwise a new key followed
         * by id, title, type and the item list.
         */
        @JvmStatic fun write(audioGroup: AudioGroup, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            val key = identityCollection.getKey(audioGroup)

            if (key != -1){
                parcel.writeInt(key)
            }
            else {
                val intKey = identityCollection.put(audioGroup)
                parcel.writeInt(intKey)
                parcel.writeInt(InjectionUtil.getField<Int>(Integer.TYPE, AudioGroup::class.java, audioGroup, "id"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, AudioGroup::class.java, audioGroup, "title"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, AudioGroup::class.java, audioGroup, "type"))
                // -1 marks a null list; otherwise the count precedes the items, so two items write
                // 2 and then two CompactAudio records.
                if (InjectionUtil.getField<List<CompactAudio>>(InjectionUtil.GenericType<List<CompactAudio>>(), AudioGroup::class.java, audioGroup, "items") == null) {
                    parcel.writeInt(-1)
                }
                else {
                    parcel.writeInt(InjectionUtil.getField<List<CompactAudio>>(InjectionUtil.GenericType<List<CompactAudio>>(), AudioGroup::class.java, audioGroup, "items").size)
                    for (iter in InjectionUtil.getField<List<CompactAudio>>(InjectionUtil.GenericType<List<CompactAudio>>(), AudioGroup::class.java, audioGroup, "items")) {
                        `CompactAudio$$Parcelable`.write(iter, parcel, flags, identityCollection)
                    }
                }
            }
        }

        /**
         * Returns the cached instance for a key already seen; otherwise reads the fields in
         * write's order and constructs the group.
         */
        @JvmStatic fun read(parcel: Parcel, identityCollection: IdentityCollection): AudioGroup {
            val theInt = parcel.readInt()

            if (identityCollection.containsKey(theInt)){
                // A reserved key means its group is still being built, so the parcel refers back
                // into an unfinished instance.
                if (identityCollection.isReserved(theInt)){
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.get(theInt)
            }

            // The reserved slot stays empty until construction, so if a nested item refers back to
            // this group while the items are read, the reserved check above throws.
            val reserve = identityCollection.reserve()
            val idMap2 = parcel.readInt()
            val titleMap2 = parcel.readString()
            val typeMap2 = parcel.readString()
            var itemsMap2: ArrayList<CompactAudio>? = null
            val `size$itemsMap` = parcel.readInt()
            if (`size$itemsMap` >= 0){
                itemsMap2 = ArrayList<CompactAudio>(`size$itemsMap`)
                // Loops count times; with a count of 0 the range 0..-1 is empty and the list stays
                // empty.
                for (ignored in 0..`size$itemsMap` - 1){
                    val compactAudio = `CompactAudio$$Parcelable`.read(parcel, identityCollection)
                    itemsMap2.add(compactAudio!!)
                }
            }
            // All values are known at this point, so the group is built in one call and then
            // registered under both the reserved slot and the key read from the parcel.
            val t: AudioGroup = AudioGroup(idMap2, titleMap2, typeMap2, itemsMap2!!)
            identityCollection.put(reserve, t)
            identityCollection.put(theInt, t)
            return t
        }
    }

}
