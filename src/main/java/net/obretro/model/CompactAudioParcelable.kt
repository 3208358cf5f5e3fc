/*
 * Converts a CompactAudio to and from an Android Parcel, field by field. write first stores an
 * identity key. It then stores each field's value, read by name through InjectionUtil reflection,
 * and hands images, genres, watch history and categories to their own wrappers. read follows the
 * same sequence and sets the fields reflectively on an instance made by the no-argument
 * constructor. One IdentityCollection is passed through every nested call of a single write or
 * read, so an object met twice comes back as one shared instance. writeToParcel and CREATOR each
 * start from a fresh collection, so keys restart for every parcel.
 */
package net.obretro.model

import android.os.Parcel
import android.os.Parcelable
import net.obretro.model.billing.DeliveryType
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler wrapper; fields must be read back in the same order they are written.
class `CompactAudio$$Parcelable`(private val compactAudio: CompactAudio):Parcelable,ParcelWrapper<CompactAudio> {

    override fun getParcel(): CompactAudio {
        return compactAudio
    }

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new IdentityCollection for each top-level write means keys are numbered only within
        // this parcel.
        `CompactAudio$$Parcelable`.write(compactAudio, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`CompactAudio$$Parcelable`> = object : Parcelable.Creator<`CompactAudio$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `CompactAudio$$Parcelable`? {
                // read returns the audio, which the !! requires to be non-null, and it is then
                // placed in a new wrapper.
                return `CompactAudio$$Parcelable`(`CompactAudio$$Parcelable`.read(source, IdentityCollection())!!)
            }

            override fun newArray(size: Int): Array<`CompactAudio$$Parcelable`?> {
                return arrayOfNulls<`CompactAudio$$Parcelable`>(size)
            }
        }
    
        /**
         * The write order below is the layout that read expects; adding, removing or reordering a
         * step needs the same change in read.
         */
        @JvmStatic
        fun write(audio: CompactAudio?, dest: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // An object already written in this parcel, or null, is stored as its key alone, so
            // shared references and cycles are written once.
            val id = identityCollection.getKey(audio)
            if (id != -1 || audio == null) {
                dest.writeInt(id)
            } else {
                // The new key is recorded before any field is written, so a nested object pointing
                // back at this audio writes just the key.
                val mapping = identityCollection.put(audio)
                dest.writeInt(mapping)

                run {
                    // Fields are looked up by their JVM name, so renaming a CompactAudio property
                    // means changing the string here and in read too.
                    val v = InjectionUtil.getField<String>(String::class.java, CompactAudio::class.java, audio, "country")
                    dest.writeString(v)
                }
                run {
                    val v = InjectionUtil.getField<Image>(Image::class.java, CompactAudio::class.java, audio, "image")
                    `Image$$Parcelable`.write(v, dest, flags, identityCollection)
                }
                run {
                    // firstGenre is written before the genres list, so if it is the same object as
                    // the list's first element, the full Genre goes here and the later list entry
                    // is written as its key.
                    val v = audio.firstGenre
                    `Genre$$Parcelable`.write(v, dest, flags, identityCollection)
                }
                run {
                    val v = InjectionUtil.getField<String>(String::class.java, CompactAudio::class.java, audio, "year")
                    dest.writeString(v)
                }
                run {
                    val v = InjectionUtil.getField<Image>(Image::class.java, CompactAudio::class.java, audio, "backgroundImage")
                    `Image$$Parcelable`.write(v, dest, flags, identityCollection)
                }
                run {
                    val v = InjectionUtil.getField<AudioType>(AudioType::class.java, CompactAudio::class.java, audio, "audioType")
                    // Stored as the constant's name, such as BOOK rather than its raw AUDIOBOOK
                    // string, because read restores it with Enum.valueOf.
                    dest.writeString(v?.name)
                }
                run {
                    val v = InjectionUtil.getField<Boolean>(Boolean::class.javaPrimitiveType, CompactAudio::class.java, audio, "isEmpty")
                    // Booleans travel as 1 or 0; read treats only 1 as true.
                    dest.writeInt(if (v) 1 else 0)
                }
                run {
                    val v = InjectionUtil.getField<WatchHistory>(WatchHistory::class.java, CompactAudio::class.java, audio, "watchHistory")
                    `WatchHistory$$Parcelable`.write(v, dest, flags, identityCollection)
                }
                run {
                    val v = InjectionUtil.getField<String>(String::class.java, CompactAudio::class.java, audio, "title")
                    dest.writeString(v)
                }
                run {
                    val v = InjectionUtil.getField<Long>(Long::class.javaPrimitiveType, CompactAudio::class.java, audio, "duration")
                    dest.writeLong(v)
                }
                // Lists write -1 for null, otherwise their size followed by each element. A list
                // of two genres writes 2 and then two Genre records; an empty list writes 0 and
                // reads back as empty rather than null.
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<Genre>>(), CompactAudio::class.java, audio, "genres") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<Genre>>(), CompactAudio::class.java, audio, "genres").size)
                    for (listItem in InjectionUtil.getField(InjectionUtil.GenericType<List<Genre>>(), CompactAudio::class.java, audio, "genres")) {
                        `Genre$$Parcelable`.write(listItem, dest, flags, identityCollection)
                    }
                }
                run {
                    val v = InjectionUtil.getField<Image>(Image::class.java, CompactAudio::class.java, audio, "fullscreenImage")
                    `Image$$Parcelable`.write(v, dest, flags, identityCollection)
                }
                run {
                    val v = InjectionUtil.getField<Int>(Int::class.javaPrimitiveType, CompactAudio::class.java, audio, "ageRestriction")
                    dest.writeInt(v)
                }
                run {
                    // The audio's own id goes here; the int written first is only the identity
                    // key.
                    val v = InjectionUtil.getField<Int>(Int::class.javaPrimitiveType, CompactAudio::class.java, audio, "id")
                    dest.writeInt(v)
                }
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<Category>>(), CompactAudio::class.java, audio, "categories") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<Category>>(), CompactAudio::class.java, audio, "categories").size)
                    for (listItem in InjectionUtil.getField(InjectionUtil.GenericType<List<Category>>(), CompactAudio::class.java, audio, "categories")) {
                        `Category$$Parcelable`.write(listItem, dest, flags, identityCollection)
                    }
                }
                run {
                    val v = audio.hasGenres
                    dest.writeInt(if (v) 1 else 0)
                }
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<DeliveryType>>(), CompactAudio::class.java, audio, "deliveryTypes") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<DeliveryType>>(), CompactAudio::class.java, audio, "deliveryTypes").size)
                    for (listItem in InjectionUtil.getField(InjectionUtil.GenericType<List<DeliveryType>>(), CompactAudio::class.java, audio, "deliveryTypes")) {
                        // Each element is written by name; a null element writes a null string and
                        // reads back as a null entry.
                        dest.writeString(listItem?.name)
                    }
                }
            }
        }

        @JvmStatic
        fun read(source: Parcel, identityCollection: IdentityCollection): CompactAudio? {
            // Returns the shared instance for a key seen earlier in this parcel, or builds a new
            // one from the fields that follow.
            var instance: CompactAudio? = null
            val id = source.readInt()
            if (identityCollection.containsKey(id)) {
                // A key that is reserved but not yet filled belongs to an object still being
                // built, which cannot be handed out.
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                instance = identityCollection.get(id) as CompactAudio?
            } else {
                // The empty instance is registered before its fields are read, so nested objects
                // that refer back to it get this same instance.
                val reservation = identityCollection.reserve()
                // Starts as the placeholder from the no-argument constructor; the fields set below
                // replace its defaults.
                instance = CompactAudio()
                identityCollection.put(reservation, instance)
                
                val v0 = source.readString()
                InjectionUtil.setField(CompactAudio::class.java, instance, "country", v0)
                val v1 = `Image$$Parcelable`.read(source, identityCollection)
                InjectionUtil.setField(CompactAudio::class.java, instance, "image", v1)
                val v2 = `Genre$$Parcelable`.read(source, identityCollection)
                // Reflection writes the val fields firstGenre and hasGenres directly, restoring
                // the writer's values instead of those computed from the placeholder's empty
                // genres.
                InjectionUtil.setField(CompactAudio::class.java, instance, "firstGenre", v2)
                val v3 = source.readString()
                InjectionUtil.setField(CompactAudio::class.java, instance, "year", v3)
                val v4 = `Image$$Parcelable`.read(source, identityCollection)
                InjectionUtil.setField(CompactAudio::class.java, instance, "backgroundImage", v4)
                val v5 = source.readString()
                // A null name stores null; an unknown name makes Enum.valueOf throw
                // IllegalArgumentException.
                InjectionUtil.setField(CompactAudio::class.java, instance, "audioType", if (v5 == null) null as AudioType? else java.lang.Enum.valueOf(AudioType::class.java, v5))
                val v6 = source.readInt() == 1
                InjectionUtil.setField(CompactAudio::class.java, instance, "isEmpty", v6)
                val v7 = `WatchHistory$$Parcelable`.read(source, identityCollection)
                InjectionUtil.setField(CompactAudio::class.java, instance, "watchHistory", v7)
                val v8 = source.readString()
                InjectionUtil.setField(CompactAudio::class.java, instance, "title", v8)
                val v9 = source.readLong()
                InjectionUtil.setField(CompactAudio::class.java, instance, "duration", v9)
                val genres_size = source.readInt()
                val genres_aux: ArrayList<Genre>?
                if (genres_size < 0) {
                    genres_aux = null
                } else {
                    genres_aux = ArrayList<Genre>(genres_size)
                    // With size 0 the range 0..-1 is empty, so no elements are read.
                    for (i in 0..genres_size - 1) {
                        genres_aux.add(`Genre$$Parcelable`.read(source, identityCollection))
                    }
                }
                InjectionUtil.setField(CompactAudio::class.java, instance, "genres", genres_aux)
                val v11 = `Image$$Parcelable`.read(source, identityCollection)
                InjectionUtil.setField(CompactAudio::class.java, instance, "fullscreenImage", v11)
                val v12 = source.readInt()
                InjectionUtil.setField(CompactAudio::class.java, instance, "ageRestriction", v12)
                val v13 = source.readInt()
                InjectionUtil.setField(CompactAudio::class.java, instance, "id", v13)
                val categories_size = source.readInt()
                val categories_aux: ArrayList<Category>?
                if (categories_size < 0) {
                    categories_aux = null
                } else {
                    categories_aux = ArrayList<Category>(categories_size)
                    for (i in 0..categories_size - 1) {
                        categories_aux.add(`Category$$Parcelable`.read(source, identityCollection))
                    }
                }
                InjectionUtil.setField(CompactAudio::class.java, instance, "categories", categories_aux)
                val v15 = source.readInt() == 1
                InjectionUtil.setField(CompactAudio::class.java, instance, "hasGenres", v15)
                val deliveryTypes_size = source.readInt()
                val deliveryTypes_aux: ArrayList<DeliveryType?>?
                if (deliveryTypes_size < 0) {
                    deliveryTypes_aux = null
                } else {
                    deliveryTypes_aux = ArrayList<DeliveryType?>(deliveryTypes_size)
                    for (i in 0..deliveryTypes_size - 1) {
                        val v17 = source.readString()
                        deliveryTypes_aux.add(if (v17 == null) null as DeliveryType? else java.lang.Enum.valueOf(DeliveryType::class.java, v17))
                    }
                }
                InjectionUtil.setField(CompactAudio::class.java, instance, "deliveryTypes", deliveryTypes_aux)
                // Registers the finished instance under the key read first, so later
                // back-references in this parcel resolve to it.
                identityCollection.put(id, instance)
            }
            return instance
        }

    }
}
