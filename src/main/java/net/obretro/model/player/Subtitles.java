/*
 * Describes one subtitle track: title, SubtitleType, index, language codes, language tag and URL.
 * These are stored in package-private fields that the Parceler wrapper reads and writes directly.
 */
package net.obretro.model.player;

import org.parceler.Parcel;

@Parcel
public class Subtitles {

    String title;
    SubtitleType type;
    int index;
    String languageCode;
    String normalizedLanguageCode;
    String languageTag;
    String url;

    /**
     * Leaves every reference field null and index 0. The Parceler wrapper starts from this and
     * then sets each field.
     */
    public Subtitles() {
    }

    public Subtitles(String title, SubtitleType type, int index, String languageCode,
                     String normalizedLanguageCode, String languageTag, String url) {
        this.title = title;
        this.type = type;
        this.index = index;
        this.languageCode = languageCode;
        this.normalizedLanguageCode = normalizedLanguageCode;
        this.languageTag = languageTag;
        this.url = url;
    }

    /**
     * Copies field by field. All values are Strings, an enum and an int, so later changes to the
     * copy's fields do not affect o. A null o throws NullPointerException.
     */
    public Subtitles(Subtitles o) {
        this.title = o.title;
        this.type = o.type;
        this.index = o.index;
        this.languageCode = o.languageCode;
        this.normalizedLanguageCode = o.normalizedLanguageCode;
        this.languageTag = o.languageTag;
        this.url = o.url;
    }

    public int getIndex() {
        return index;
    }

    public SubtitleType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getNormalizedLanguageCode() {
        return normalizedLanguageCode;
    }

    public String getLanguageTag() {
        return languageTag;
    }

    public String getUrl() {
        return url;
    }
}
