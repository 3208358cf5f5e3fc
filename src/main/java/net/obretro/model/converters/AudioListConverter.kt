/*
 * Copies the title, limit, total and both page tokens of a RawAudioList unchanged into a new
 * AudioList, and converts its items with the supplied CompactAudioConverter.
 */
package net.obretro.model.converters

import net.obretro.model.AudioList
import net.obretro.model.raw.RawAudioList

class AudioListConverter(
    private val audioConverter: CompactAudioConverter,
) : BaseConverter<RawAudioList, AudioList>() {

    override fun convert(from: RawAudioList): AudioList =
        AudioList().apply {
            title = from.title
            limit = from.limit
            total = from.total
            nextPageToken = from.nextPageToken
            prevPageToken = from.prevPageToken
            items = audioConverter.convertAll(from.items)
        }
}
