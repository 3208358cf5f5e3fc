/*
 * Provides a SetupTvController.Factory whose createController builds a new controller on each
 * call. Every controller shares the API service and error converter captured when the factory was
 * provided.
 */
package net.obretro.binding.dagger;

import dagger.Provides;

import net.obretro.api.ObretroApiService;
import net.obretro.binding.controller.SetupTvController;
import net.obretro.errors.ErrorInfoConverter;

@dagger.Module
public class SetupTvModule {

    @Provides
    public SetupTvController.Factory setupTvControllerFactory(ObretroApiService obretroApiService,
            ErrorInfoConverter errorInfoConverter) {
        return new SetupTvController.Factory() {
            @Override
            public SetupTvController createController() {
                return new SetupTvController(obretroApiService, errorInfoConverter);
            }
        };
    }
}
