/*
 * Maps an item to the type label sent in analytics events: video, audiobook or podcast, resolved
 * from the item's class and, for audio, its audioType.
 */
package net.obretro.analytics.firebase.events.itemclick

import net.obretro.model.Audio
import net.obretro.model.AudioType
import net.obretro.model.CompactAudio
import net.obretro.model.CompactVideo

enum class ItemType(val value: String) {
    VIDEO("video"),
    BOOK("audiobook"),
    PODCAST("podcast");

    companion object {
        /**
         * Accepts the same three classes as getBaseParams; anything else throws
         * UnsupportedOperationException.
         */
        fun getItemType(item: Any): ItemType {
            return when (item) {
                is CompactVideo -> VIDEO
                is CompactAudio -> getAudioType(item)
                is Audio -> getAudioType(item.compactAudio)
                else -> throw UnsupportedOperationException("Item should be video or audio!")
            }
        }

        private fun getAudioType(item: CompactAudio): ItemType {
            // Any audioType other than AudioType.BOOK reports as PODCAST.
            return if (item.audioType == AudioType.BOOK) BOOK else PODCAST
        }
    }
}
