/*
 * Turns a raw audio track into an AudioTrack. The raw language code goes through
 * LanguageCodeConverter, which yields a mapped code and its normalized form, and the raw tag goes
 * through LanguageTagConverter. Index, title, active flag and the subtitles-required flag are
 * copied as they are.
 */
package net.obretro.model.player.converter;

import android.util.Pair;

import net.obretro.model.converters.BaseConverter;
import net.obretro.model.player.AudioTrack;
import net.obretro.model.player.raw.RawAudioTrack;

public class AudioTrackConverter extends BaseConverter<RawAudioTrack, AudioTrack> {

    private final LanguageCodeConverter languageCodeConverter;
    private final LanguageTagConverter languageTagConverter;

    public AudioTrackConverter(LanguageCodeConverter languageCodeConverter,
                               LanguageTagConverter languageTagConverter) {
        this.languageCodeConverter = languageCodeConverter;
        this.languageTagConverter = languageTagConverter;
    }

    @Override
    public AudioTrack convert(RawAudioTrack raw) {
        // lang.first is the mapped code and lang.second its normalized form; the AudioTrack
        // constructor takes them in that order.
        Pair<String, String> lang = languageCodeConverter.convert(raw.languageCode);
        String languageTag = languageTagConverter.convert(raw.languageTag);

        return new AudioTrack(raw.index, raw.title, lang.first, lang.second, languageTag, raw.active,
                raw.requiresSubtitles);
    }

}
