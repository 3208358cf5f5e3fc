/*
 * Turns a raw subtitle entry into Subtitles. It resolves the type through SubtitleType, the
 * language code into a mapped and a normalized form, and the tag through the normalizer. Title,
 * index and URL are copied as they are.
 */
package net.obretro.model.player.converter;

import android.util.Pair;

import net.obretro.model.converters.BaseConverter;
import net.obretro.model.player.SubtitleType;
import net.obretro.model.player.Subtitles;
import net.obretro.model.player.raw.RawSubtitles;

public class SubtitleConverter extends BaseConverter<RawSubtitles, Subtitles> {

    private final LanguageCodeConverter languageCodeConverter;
    private final LanguageTagConverter languageTagConverter;

    public SubtitleConverter(LanguageCodeConverter languageCodeConverter,
                             LanguageTagConverter languageTagConverter) {
        this.languageCodeConverter = languageCodeConverter;
        this.languageTagConverter = languageTagConverter;
    }

    @Override
    public Subtitles convert(RawSubtitles raw) {
        SubtitleType type = SubtitleType.from(raw.type);

        // As in AudioTrackConverter, first is the mapped code and second is its normalized form.
        Pair<String, String> lang = languageCodeConverter.convert(raw.languageCode);
        String languageTag = languageTagConverter.convert(raw.languageTag);

        return new Subtitles(raw.title, type, raw.index, lang.first, lang.second, languageTag, raw.url);
    }

}
