/*
 * Turns one raw language code into a pair: the mapped code first, and the normalizer's form of
 * that mapped code second.
 */
package net.obretro.model.player.converter;

import android.util.Pair;

import net.obretro.model.converters.BaseConverter;

public class LanguageCodeConverter extends BaseConverter<String, Pair<String, String>> {

    private final LanguageCodeMapper mapper;
    private final LanguageCodeNormalizer normalizer;

    public LanguageCodeConverter(LanguageCodeMapper mapper,
                                 LanguageCodeNormalizer normalizer) {
        this.mapper = mapper;
        this.normalizer = normalizer;
    }

    @Override
    public Pair<String, String> convert(String languageCode) {
        // Null for an empty or missing input, and that null is then passed on to the normalizer.
        String atgLanguage = mapper.mapLanguageCode(languageCode);
        String httpLanguage = normalizer.normalizeLanguageCode(atgLanguage);
        // The audio track and subtitle converters read first as the mapped code and second as the
        // normalized one.
        return new Pair<>(atgLanguage, httpLanguage);
    }
}
