package net.obretro.player

import android.os.Parcel
import android.os.Parcelable

/**
 * Data structure to hold playback settings that represent user selectable tracks and subtitles.
 * Also contains info about track selection state, playback mode and ability to switch player
 * to the interactive mode.
 */
data class PlaybackSettingsInfo(
        // bitrate settings, can be an empty list
        val bitrates: List<PlaybackSettingsVariant>,
        // selection state of the video track
        val videoTrackSelectionState: PlaybackTrackSelectionState,
        // list of available audio tracks, can be an empty list
        val audioTracks: List<PlaybackSettingsVariant>,
        // selection state of the audio tracks
        val audioTrackSelectionState: PlaybackTrackSelectionState,
        // list of available text tracks, can be empty list
        val subtitles: List<PlaybackSettingsVariant>,
        // selection state of the text tracks
        val textTrackSelectionState: PlaybackTrackSelectionState,
        // current playback mode
        val playbackMode: PlaybackMode?,
        // state of the interactive availability
        val interactiveAvailability: InteractiveAvailability
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Field order here is the wire format: createFromParcel reads back in exactly this sequence,
     * so any reordering or insertion must be mirrored there or every later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as its size followed by that many variants; an empty list writes
        // only a zero count.
        parcel.writeInt(bitrates.size)
        bitrates.forEach { it.writeToParcel(parcel, 0) }
        // Enums travel by name, so renaming a constant breaks reading of parcels written under the
        // old name, while reordering constants does not.
        parcel.writeString(videoTrackSelectionState.name)

        parcel.writeInt(audioTracks.size)
        audioTracks.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(audioTrackSelectionState.name)

        parcel.writeInt(subtitles.size)
        subtitles.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(textTrackSelectionState.name)

        // A presence flag precedes the nullable mode: 1 means a name string follows, 0 means
        // nothing follows and the reader yields null.
        if (playbackMode != null) {
            parcel.writeInt(1)
            parcel.writeString(playbackMode.name)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(interactiveAvailability.name)
    }

    @Suppress("JoinDeclarationAndAssignment")
    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<PlaybackSettingsInfo> = object : Parcelable.Creator<PlaybackSettingsInfo> {
            // Reads must match writeToParcel step for step; an unknown enum name makes valueOf
            // throw IllegalArgumentException, and a missing string fails the non-null assertion.
            override fun createFromParcel(source: Parcel): PlaybackSettingsInfo {
                val bitrates: List<PlaybackSettingsVariant>
                run { // bitrates
                    val size = source.readInt()
                    val list = ArrayList<PlaybackSettingsVariant>(size)
                    // For size 0 the range is 0..-1, which is empty, so no variants are read; a
                    // size of 3 reads indices 0, 1 and 2.
                    for (i in 0..size.dec()) {
                        val variant = PlaybackSettingsVariant.CREATOR.createFromParcel(source)
                        list.add(variant)
                    }
                    bitrates = list
                }
                val videoTrackSelectionState = PlaybackTrackSelectionState.valueOf(source.readString()!!)

                val audioTracks: List<PlaybackSettingsVariant>
                run { // audio tracks
                    val size = source.readInt()
                    val list = ArrayList<PlaybackSettingsVariant>(size)
                    for (i in 0..size.dec()) {
                        val variant = PlaybackSettingsVariant.CREATOR.createFromParcel(source)
                        list.add(variant)
                    }
                    audioTracks = list
                }
                val audioTrackSelectionState = PlaybackTrackSelectionState.valueOf(source.readString()!!)

                val subtitles: List<PlaybackSettingsVariant>
                run { // subtitles
                    val size = source.readInt()
                    val list = ArrayList<PlaybackSettingsVariant>(size)
                    for (i in 0..size.dec()) {
                        val variant = PlaybackSettingsVariant.CREATOR.createFromParcel(source)
                        list.add(variant)
                    }
                    subtitles = list
                }
                val textTrackSelectionState = PlaybackTrackSelectionState.valueOf(source.readString()!!)

                val playbackMode =
                        if (source.readInt() != 0) {
                            PlaybackMode.valueOf(source.readString()!!)
                        } else {
                            null
                        }
                val interactiveAvailability = InteractiveAvailability.valueOf(source.readString()!!)

                return PlaybackSettingsInfo(bitrates, videoTrackSelectionState, audioTracks, audioTrackSelectionState,
                        subtitles, textTrackSelectionState, playbackMode, interactiveAvailability)
            }

            override fun newArray(size: Int): Array<PlaybackSettingsInfo?> = arrayOfNulls(size)
        }
    }
}
