/*
 * Supplies the redeem objects. It builds a RedeemManager from the API service and device info, and
 * a RedeemController.Factory that closes over that manager, the purchase results emitter and the
 * error converter.
 */
package net.obretro.redeem.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.ObretroApiService;
import net.obretro.api.PurchaseResultsEmitter;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.redeem.RedeemController;
import net.obretro.redeem.RedeemManager;
import net.obretro.vendor.DeviceInfo;

@Module
public class RedeemModule {

    @Provides
    public RedeemManager certificateManager(ObretroApiService service, DeviceInfo deviceInfo) {
        return new RedeemManager(service, deviceInfo);
    }

    @Provides
    public RedeemController.Factory certificateControllerFactory(RedeemManager certificateManager,
                                                                 PurchaseResultsEmitter purchaseResultEmitter,
                                                                 ErrorInfoConverter errorInfoConverter) {
        // Each call to the returned factory makes a new controller, but all of those controllers
        // share the same three captured instances.
        return () -> new RedeemController(certificateManager, purchaseResultEmitter, errorInfoConverter);
    }
}
