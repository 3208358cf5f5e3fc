/*
 * Declares how each player converter is built and passes in the converters it depends on. The
 * language code and tag converters feed the audio track and subtitle converters, and those, with
 * the bitrate converter, feed the default, virtual and download stream converters.
 * LanguageCodeNormalizer is taken as a parameter but never provided here, so the component must
 * get it from another binding. No method carries a scope, so every request builds a fresh object.
 */
package net.obretro.model.dagger;

import dagger.Provides;

import net.obretro.model.player.converter.AudioTrackConverter;
import net.obretro.model.player.converter.BitrateConverter;
import net.obretro.model.player.converter.DefaultStreamConverter;
import net.obretro.model.player.converter.DownloadStreamConverter;
import net.obretro.model.player.converter.LanguageCodeConverter;
import net.obretro.model.player.converter.LanguageCodeMapper;
import net.obretro.model.player.converter.LanguageCodeNormalizer;
import net.obretro.model.player.converter.LanguageTagConverter;
import net.obretro.model.player.converter.SiblingConverter;
import net.obretro.model.player.converter.SubtitleConverter;
import net.obretro.model.player.converter.VirtualStreamConverter;

@dagger.Module
public class PlayerConvertersModule {

    @Provides
    LanguageCodeMapper languageCodeMapper() {
        return new LanguageCodeMapper();
    }

    @Provides
    BitrateConverter bitrateConverter() {
        return new BitrateConverter();
    }

    /**
     * Audio tracks and subtitles both depend on this converter, so changing the mapper or
     * normalizer binding affects language handling for both.
     */
    @Provides
    LanguageCodeConverter languageCodeConverter(LanguageCodeMapper mapper, LanguageCodeNormalizer normalizer) {
        return new LanguageCodeConverter(mapper, normalizer);
    }

    /**
     * This converter takes the same normalizer type as the language code converter. With no scope,
     * each of them gets its own instance.
     */
    @Provides
    LanguageTagConverter languageTagConverter(LanguageCodeNormalizer normalizer) {
        return new LanguageTagConverter(normalizer);
    }

    @Provides
    AudioTrackConverter audioTrackConverter(LanguageCodeConverter languageCodeConverter,
                                            LanguageTagConverter languageTagConverter) {
        return new AudioTrackConverter(languageCodeConverter, languageTagConverter);
    }

    @Provides
    SubtitleConverter subtitleConverter(LanguageCodeConverter languageCodeConverter,
                                        LanguageTagConverter languageTagConverter) {
        return new SubtitleConverter(languageCodeConverter, languageTagConverter);
    }

    @Provides
    SiblingConverter siblingConverter() {
        return new SiblingConverter();
    }

    /**
     * This is the only stream converter given a SiblingConverter; the virtual stream converter
     * gets the other three.
     */
    @Provides
    DefaultStreamConverter defaultStreamConverter(BitrateConverter bitrateConverter,
                                                  AudioTrackConverter audioTrackConverter,
                                                  SubtitleConverter subtitleConverter,
                                                  SiblingConverter siblingConverter) {
        return new DefaultStreamConverter(bitrateConverter, audioTrackConverter,
                subtitleConverter, siblingConverter);
    }

    @Provides
    VirtualStreamConverter virtualStreamConverter(BitrateConverter bitrateConverter,
                                                  AudioTrackConverter audioTrackConverter,
                                                  SubtitleConverter subtitleConverter) {
        return new VirtualStreamConverter(bitrateConverter, audioTrackConverter,
                subtitleConverter);
    }

    /**
     * Takes neither a subtitle nor a sibling converter, so neither is wired into download stream
     * conversion.
     */
    @Provides
    DownloadStreamConverter downloadStreamConverter(BitrateConverter bitrateConverter,
                                                    AudioTrackConverter audioTrackConverter) {
        return new DownloadStreamConverter(bitrateConverter, audioTrackConverter);
    }
}
