/*
 * Converts a RawVideoList into a list of CompactVideo entries through one CompactVideoConverter.
 */
package net.obretro.model2.converters;

import java.util.Collections;
import java.util.List;

import net.obretro.model2.CompactVideo;
import net.obretro.model2.raw.RawVideoList;

public class VideoListConverter extends BaseConverter<RawVideoList, List<CompactVideo>> {
    private CompactVideoConverter compactVideoConverter;

    public VideoListConverter(ConfigurationHelper configurationHelper) {
        this.compactVideoConverter = new CompactVideoConverter(configurationHelper);
    }

    @Override
    public List<CompactVideo> convert(RawVideoList from) {
        // A null list gives an immutable empty list without calling the compact converter.
        return from == null ? Collections.<CompactVideo>emptyList() : compactVideoConverter.convertAll(from.getItems());
    }
}
