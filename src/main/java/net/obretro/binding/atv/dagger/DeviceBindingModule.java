/*
 * Supplies the device-binding controller and the two providers it needs. The controller method
 * takes the data and status providers that the other two methods build, so resolving the
 * controller pulls in both.
 */
package net.obretro.binding.atv.dagger;

import dagger.Provides;

import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.binding.atv.DeviceBindingController;
import net.obretro.binding.provider.DeviceBindingDataProvider;
import net.obretro.binding.provider.DeviceBindingStatusProvider;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.vendor.DeviceInfo;

@dagger.Module
public class DeviceBindingModule {

    /**
     * There is no scope annotation, so each request builds a new controller along with new data
     * and status providers.
     */
    @Provides
    public DeviceBindingController bindingController(UserManager userManager, DeviceBindingDataProvider codeProvider,
                                              DeviceBindingStatusProvider statusProvider, ErrorInfoConverter errorInfoConverter) {
        return new DeviceBindingController(userManager, codeProvider, statusProvider, errorInfoConverter);
    }

    /**
     * Pairs the API service with device info; neither is provided by this module.
     */
    @Provides
    public DeviceBindingDataProvider bindingCodeProvider(ObretroApiService obretroApiService, DeviceInfo deviceInfo) {
        return new DeviceBindingDataProvider(obretroApiService, deviceInfo);
    }

    @Provides
    public DeviceBindingStatusProvider bindingStatusProvider(UserManager userManager) {
        return new DeviceBindingStatusProvider(userManager);
    }
}
