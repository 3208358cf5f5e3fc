/*
 * A single operation that turns a language code or tag into a normalized form.
 */
package net.obretro.model.player.converter;

public interface LanguageCodeNormalizer {

    String normalizeLanguageCode(String languageCode);

}
