/*
 * Describes one user-selectable entry, such as a bitrate, audio track or subtitle, and writes it
 * to an Android Parcel so PlaybackSettingsInfo can carry lists of them.
 */
package net.obretro.player

import android.os.Parcel
import android.os.Parcelable

data class PlaybackSettingsVariant(
        val title: String,
        val subtitle: String?,
        val tag1: String,
        val tag2: String?,
        val isSelected: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(tag1)
        parcel.writeString(tag2)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<PlaybackSettingsVariant> = object : Parcelable.Creator<PlaybackSettingsVariant> {
            // Reads the fields back in exactly the order writeToParcel wrote them; a null title or
            // tag1 throws here, and any nonzero int counts as selected.
            override fun createFromParcel(source: Parcel): PlaybackSettingsVariant
                    = PlaybackSettingsVariant(source.readString()!!, source.readString(), source.readString()!!, source.readString(), source.readInt() != 0)
            override fun newArray(size: Int): Array<PlaybackSettingsVariant?> = arrayOfNulls(size)
        }
    }
}
