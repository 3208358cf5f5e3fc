/*
 * Parceler wrapper that moves AuthData through an Android Parcel. An IdentityCollection makes a
 * repeated instance get written once and then referred to by key. writeToParcel and CREATOR each
 * start a fresh collection and call write or read. Each object is written as its key followed by
 * four strings, and read must consume them in the same order.
 */
package net.obretro.auth.core

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AuthData$$Parcelable`(private val authData: AuthData?) : Parcelable, ParcelWrapper<AuthData> {

    override fun getParcel() = authData

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(authData, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`AuthData$$Parcelable`> {
            override fun newArray(size: Int): Array<`AuthData$$Parcelable`?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): `AuthData$$Parcelable` {
                return `AuthData$$Parcelable`(read(parcel, IdentityCollection()))
            }
        }

        @JvmStatic
        fun write(`object`: AuthData?,
                  parcel: Parcel,
                  flags: Int,
                  collection: IdentityCollection) {
            // getKey gives -1 for an instance not yet written. Otherwise only its earlier key is
            // written.
            val key = collection.getKey(`object`)
            if (key != -1) {
                parcel.writeInt(key)
            }
            else {
                // The newly assigned key goes before the fields so that read can tell a new object
                // from a back-reference.
                parcel.writeInt(collection.put(`object`))
                // The field order password, code, nickname, login must match the reads below.
                parcel.writeString(`object`!!.password)
                parcel.writeString(`object`.code)
                parcel.writeString(`object`.nickname)
                parcel.writeString(`object`.login)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel,
                 collection: IdentityCollection): AuthData {
            val existingPosition = parcel.readInt()
            // A known key that is still only reserved means the instance is still being built,
            // which counts as a loop.
            if (collection.containsKey(existingPosition)) {
                if (collection.isReserved(existingPosition)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building " +
                            "Parcelable and deseralization cannot continue.  This error is most " +
                            "likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                else {
                    return collection[existingPosition]
                }
            }
            else {
                // The object is registered under a reservation before its fields are read, then
                // stored under the parcel's key so later back-references resolve to it.
                val reservation = collection.reserve()
                val `object` = AuthData()
                collection.put(reservation, `object`)
                `object`.password = parcel.readString()
                `object`.code = parcel.readString()
                `object`.nickname = parcel.readString()
                `object`.login = parcel.readString()
                collection.put(existingPosition, `object`)
                return `object`
            }
        }
    }
}
