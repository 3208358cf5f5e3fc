/*
 * Builds a Season from a raw season by copying its id, titles, order and total, then converting
 * its episode list with an EpisodeConverter. The no-argument constructor creates its own
 * EpisodeConverter; the other takes one that is passed in.
 */
package net.obretro.model.converters;

import net.obretro.model.Season;
import net.obretro.model.raw.RawSeason;

public class SeasonConverter extends BaseConverter<RawSeason, Season> {

    private final EpisodeConverter episodeConverter;

    public SeasonConverter() {
        this(new EpisodeConverter());
    }

    public SeasonConverter(EpisodeConverter episodeConverter) {
        this.episodeConverter = episodeConverter;
    }

    @Override
    public Season convert(RawSeason source) {
        Season destination = new Season();

        destination.id = source.id;
        destination.title = source.title;
        destination.titleOriginal = source.titleOriginal;
        destination.order = source.order;
        destination.total = source.total;

        // The same EpisodeConverter instance converts the episodes of every season this converter
        // handles.
        destination.episodes = episodeConverter.convertAll(source.episodes);

        return destination;
    }

}
