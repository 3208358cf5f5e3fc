/*
 * Normalizes a raw language tag by passing it directly to the injected LanguageCodeNormalizer,
 * with no mapping step.
 */
package net.obretro.model.player.converter;

import net.obretro.model.converters.BaseConverter;

public class LanguageTagConverter extends BaseConverter<String, String> {

    private final LanguageCodeNormalizer normalizer;

    public LanguageTagConverter(LanguageCodeNormalizer normalizer) {
        this.normalizer = normalizer;
    }

    @Override
    public String convert(String languageTag) {
        return normalizer.normalizeLanguageCode(languageTag);
    }

}
