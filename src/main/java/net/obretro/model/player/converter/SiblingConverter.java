/*
 * Turns a raw sibling into a Sibling with its id, its highest-quality image and an optional
 * series, season and episode title.
 */
package net.obretro.model.player.converter;

import net.obretro.model.converters.BaseConverter;
import net.obretro.model.converters.ConverterUtils;
import net.obretro.model.player.Sibling;
import net.obretro.model.player.raw.RawSibling;

public class SiblingConverter extends BaseConverter<RawSibling, Sibling> {

    @Override
    public Sibling convert(RawSibling raw) {
        // Null input gives null, so callers can pass a missing previous or next sibling straight
        // through.
        if (raw == null) {
            return null;
        }
        return new Sibling(raw.id,
                ConverterUtils.findHighestQualityImage(raw.image),
                raw.title != null ? new Sibling.Title(raw.title.series,
                        raw.title.season,
                        raw.title.episode
                ) : null);
    }
}
