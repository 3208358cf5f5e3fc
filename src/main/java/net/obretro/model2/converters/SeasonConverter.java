/*
 * Copies a raw season's id, titles and total, and converts its episode list through an episode
 * converter. That converter is a new one unless the caller supplies it.
 */
package net.obretro.model2.converters;

import net.obretro.model2.Season;
import net.obretro.model2.raw.RawSeason;

public class SeasonConverter extends BaseConverter<RawSeason, Season> {

    private final EpisodeConverter episodeConverter;

    public SeasonConverter() {
        this(new EpisodeConverter());
    }

    public SeasonConverter(EpisodeConverter episodeConverter) {
        this.episodeConverter = episodeConverter;
    }

    @Override
    public Season convert(RawSeason raw) {
        Season season = new Season();
        season.id = raw.id;
        season.title = raw.title;
        season.titleOriginal = raw.titleOriginal;
        season.total = raw.total;
        // The total comes from the source field, not from the number of converted episodes.
        season.episodes = episodeConverter.convertAll(raw.episodes);

        return season;
    }
}
