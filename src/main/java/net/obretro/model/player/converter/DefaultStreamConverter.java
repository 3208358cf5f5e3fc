/*
 * Converts a raw default stream by running the shared base conversion and then adding the ids and
 * previews of the neighbouring items. createResult supplies the DefaultStream instance that the
 * base class fills in.
 */
package net.obretro.model.player.converter;

import net.obretro.model.player.DefaultStream;
import net.obretro.model.player.raw.RawDefaultStream;

public class DefaultStreamConverter extends RawBaseStreamConverter<RawDefaultStream, DefaultStream> {

    private final SiblingConverter siblingConverter;

    public DefaultStreamConverter(BitrateConverter bitrateConverter,
                                  AudioTrackConverter audioTrackConverter,
                                  SubtitleConverter subtitleConverter,
                                  SiblingConverter siblingConverter) {
        super(bitrateConverter, audioTrackConverter, subtitleConverter);
        this.siblingConverter = siblingConverter;
    }

    @Override
    protected DefaultStream createResult() {
        return new DefaultStream();
    }

    @Override
    public DefaultStream convert(RawDefaultStream raw) {
        // The base class fills in all shared stream fields first; only the sibling data is added
        // here.
        DefaultStream stream = super.convert(raw);

        stream.previousId = raw.previousId;
        stream.nextId = raw.nextId;

        // Without siblings, previous and next keep their defaults. A missing prev or next inside
        // siblings becomes null, because SiblingConverter returns null for null input.
        if (raw.siblings != null) {
            stream.previous = siblingConverter.convert(raw.siblings.prev);
            stream.next = siblingConverter.convert(raw.siblings.next);
        }

        return stream;
    }
}
