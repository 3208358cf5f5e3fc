/*
 * Converts a RawEpisodeSearchItem into an EpisodeSearchItem, picking the big image from the raw
 * image data and turning delivery rules into delivery types.
 */
package net.obretro.model.converters

import java.util.concurrent.TimeUnit

import net.obretro.model.EpisodeSearchItem
import net.obretro.model.raw.RawEpisodeSearchItem

class EpisodeSearchItemConverter : BaseConverter<RawEpisodeSearchItem, EpisodeSearchItem>() {
    private val deliveryTypeConverter: DeliveryTypeConverter = DeliveryTypeConverter()

    override fun convert(source: RawEpisodeSearchItem): EpisodeSearchItem =
        EpisodeSearchItem(
            id = source.id,
            title = source.title,
            image = ConverterUtils.findBigImage(source.image),
            rootId = source.rootId,
            duration = TimeUnit.SECONDS.toMillis(source.duration),
            deliveryRules = deliveryTypeConverter.convertAll(source.deliveryRules),
        )
}
