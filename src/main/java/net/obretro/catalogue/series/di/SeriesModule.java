/*
 * Binds a VideoRestrictionErrorInfoConverter over the general ErrorInfoConverter, and builds the
 * VideoSeriesController factory from the series provider and that converter.
 */
package net.obretro.catalogue.series.di;

import dagger.Provides;

import net.obretro.catalogue.series.VideoSeriesController;
import net.obretro.catalogue.series.error.VideoRestrictionErrorInfoConverter;
import net.obretro.core.providers.SeriesProvider;
import net.obretro.errors.ErrorInfoConverter;

@dagger.Module
public class SeriesModule {

    @Provides
    public VideoRestrictionErrorInfoConverter errorInfoConverter(ErrorInfoConverter errorInfoConverter) {
        return new VideoRestrictionErrorInfoConverter(errorInfoConverter);
    }

    /**
     * Gets the wrapping converter from the method above, not the plain ErrorInfoConverter.
     */
    @Provides
    public VideoSeriesController.Factory seriesControllerFactory(SeriesProvider seriesProvider,
                                                                 VideoRestrictionErrorInfoConverter errorInfoConverter) {
        return new VideoSeriesController.Factory(seriesProvider, errorInfoConverter);
    }
}
