/*
 * A purchase controller for a Video. The video is wrapped as the purchasable item and
 * VideoTariffProvider draws its tariffs, while the store provider, flow manager and logger are
 * passed in.
 */
package net.obretro.bundles.purchase;

import net.obretro.billing.core.PurchaseFlowManager;
import net.obretro.billing.core.store.VideoPurchasable;
import net.obretro.billing.stores.StoreProvider;
import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.model2.Video;

public class VideoPurchaseController extends PurchaseController<Video, VideoPurchaseView> {

    /**
     * Set to this class's fully qualified name.
     */
    public static final String ID = VideoPurchaseController.class.getName();

    public VideoPurchaseController(Video video,
                                   StoreProvider storeProvider,
                                   PurchaseFlowManager purchaseFlowManager,
                                   PurchaseLogger purchaseLogger) {
        super(new VideoPurchasable(video),
                new VideoTariffProvider(video),
                storeProvider,
                purchaseFlowManager,
                purchaseLogger);
    }

    /**
     * Factory type parameterised on Video and this controller.
     */
    public interface Factory extends ControllerFactory1<Video, VideoPurchaseController> {}
}
