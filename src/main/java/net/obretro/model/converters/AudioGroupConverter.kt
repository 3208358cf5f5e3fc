/*
 * Converts a RawAudioGroup into an AudioGroup, turning its items into compact audio and taking the
 * title from configuration.
 */
package net.obretro.model.converters

import net.obretro.model.billing.AudioGroup
import net.obretro.model.billing.raw.RawAudioGroup

class AudioGroupConverter(
    private val configHelper: ConfigurationHelper,
) : BaseConverter<RawAudioGroup, AudioGroup>() {

    /**
     * Built without an HtmlConverter, so item titles are copied as they are.
     */
    private val audioConverter = CompactAudioConverter(configHelper)

    override fun convert(source: RawAudioGroup): AudioGroup =
        AudioGroup(
            id = source.id,
            title = getTitleForGroup(source),
            type = source.type,
            items = audioConverter.convertAll(source.items),
        )

    /**
     * Null when the helper finds no category with the group's id.
     */
    private fun getTitleForGroup(source: RawAudioGroup): String? =
        configHelper.findCategory(source.id)?.title
}
