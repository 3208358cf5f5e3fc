/*
 * Replaces a few language codes with other codes through a fixed lookup table and passes all other
 * codes through.
 */
package net.obretro.model.player.converter;

import java.util.HashMap;
import java.util.Map;

import net.obretro.utils.LangUtils;

public class LanguageCodeMapper {

    private static final Map<String, String> LANGUAGE_MAPPING;

    static {
        LANGUAGE_MAPPING = new HashMap<>();
        LANGUAGE_MAPPING.put("ua", "uk");
    }

    public String mapLanguageCode(String languageCode) {
        // Empty or missing input yields null instead of a code.
        if (LangUtils.isEmpty(languageCode)) {
            return null;
        }

        // The lookup ignores case, so "UA" also maps to "uk". Codes not in the table come back
        // with their original casing.
        String lowerCaseCode = languageCode.toLowerCase();
        String atgCode = LANGUAGE_MAPPING.get(lowerCaseCode);

        return atgCode != null ? atgCode : languageCode;
    }

}
