/*
 * Copies the title, limit, total and both page tokens of a RawVideoList unchanged into a new
 * VideoList, and converts its items with the supplied CompactVideoConverter.
 */
package net.obretro.model.converters

import net.obretro.model.VideoList
import net.obretro.model.raw.RawVideoList

class VideoListConverter(
    private val videoConverter: CompactVideoConverter,
) : BaseConverter<RawVideoList, VideoList>() {

    override fun convert(from: RawVideoList): VideoList =
        VideoList().apply {
            title = from.title
            limit = from.limit
            total = from.total
            nextPageToken = from.nextPageToken
            prevPageToken = from.prevPageToken
            items = videoConverter.convertAll(from.items)
        }
}
