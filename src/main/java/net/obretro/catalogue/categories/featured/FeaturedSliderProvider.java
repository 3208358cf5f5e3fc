/*
 * Fetches the slider banners for a category and turns them into model sliders. The configuration
 * and the raw slider list are requested together and combined once both arrive. The configuration
 * feeds one helper shared by the video and TV-channel converters, and the slider converter uses
 * both for each slider's contents. The work is subscribed on the I/O scheduler.
 */
package net.obretro.catalogue.categories.featured;

import java.util.List;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.model2.Configuration;
import net.obretro.model2.Slider;
import net.obretro.model2.converters.CompactVideoConverter;
import net.obretro.model2.converters.ConfigurationHelper;
import net.obretro.model2.converters.SliderConverter;
import net.obretro.model2.converters.TvChannelConverter;
import net.obretro.model2.raw.RawSlider;

import rx.Observable;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class FeaturedSliderProvider {

    private final ObretroApiService apiService;
    private final ConfigurationManager configManager;

    public FeaturedSliderProvider(ObretroApiService apiService, ConfigurationManager configManager) {
        this.apiService = apiService;
        this.configManager = configManager;
    }

    public Observable<List<Slider>> getSliders(int categoryId) {
        return Observable.zip(
                configManager.getConfiguration(),
                apiService.sliders(categoryId, "big", "single"),
                new Func2<Configuration, List<RawSlider>, List<Slider>>() {
                    @Override
                    public List<Slider> call(Configuration configuration, List<RawSlider> rawSliders) {
                        ConfigurationHelper configurationHelper = new ConfigurationHelper(configuration);
                        CompactVideoConverter videoConverter = new CompactVideoConverter(configurationHelper);
                        TvChannelConverter channelConverter = new TvChannelConverter(configurationHelper);
                        // Videos and channels inside sliders are converted with the same
                        // configuration helper, so both follow the same settings.
                        SliderConverter converter = new SliderConverter(videoConverter, channelConverter);
                        return converter.convertAll(rawSliders);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

}
