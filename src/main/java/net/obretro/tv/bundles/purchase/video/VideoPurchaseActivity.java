/*
 * Runs the purchase flow for one Video and serves as the view for a VideoPurchaseController.
 * onCreate injects through the app component extended with BundlesModule, then gets the controller
 * from ControllerStorage under a fixed ID, so a recreated activity picks up the same controller.
 * The controller calls back into showTariffs, showStores, setPurchaseResult and setPurchaseError.
 * Tariff and store picks from the step fragments come in through onTariffSelected and
 * onStoreSelected and are passed straight on to the controller.
 */
package net.obretro.tv.bundles.purchase.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v17.leanback.app.GuidedStepFragment;

import java.util.List;

import javax.inject.Inject;

import net.obretro.billing.core.PurchaseResult;
import net.obretro.billing.core.store.StoreDescription;
import net.obretro.bundles.purchase.VideoPurchaseController;
import net.obretro.bundles.purchase.VideoPurchaseView;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.model2.Video;
import net.obretro.model2.billing.Tariff;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.bundles.di.BundlesModule;
import net.obretro.tv.bundles.purchase.StoresFragment;
import net.obretro.tv.bundles.purchase.common.PurchaseActivity;
import net.obretro.tv.bundles.purchase.common.PurchaseGuidance;

import org.parceler.Parcels;

public class VideoPurchaseActivity extends PurchaseActivity implements VideoPurchaseView {

    public static final String EXTRA_VIDEO = "extra_video";

    public static void show(Context parent, Video video) {
        Intent intent = new Intent(parent, VideoPurchaseActivity.class);
        intent.putExtra(EXTRA_VIDEO, Parcels.wrap(video));
        parent.startActivity(intent);
    }

    @Inject
    VideoPurchaseController.Factory factory;
    @Inject
    ControllerStorage controllerStorage;

    private VideoPurchaseController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ObretroTvApp) getApplication()).component()
                .plus(new BundlesModule())
                .inject(this);

        // The video is passed to the factory only when storage has no controller yet; otherwise
        // the stored one is reused.
        Video video = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_VIDEO));
        controller = controllerStorage.getOrCreate(VideoPurchaseController.ID, factory, video);
        controller.bindView(this);
    }

    @Override
    public void onBackPressed() {
        // The back press is handled by the activity first, and only then reported to the
        // controller.
        super.onBackPressed();
        controller.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every destroy unbinds the view, but the controller is removed and disposed only when the
        // activity is finishing. On a configuration change it stays in storage for the next
        // instance.
        controller.unbindView();
        if (isFinishing()) {
            controllerStorage.remove(VideoPurchaseController.ID);
            controller.dispose();
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onStoreSelected(StoreDescription store) {
        controller.onStoreSelected(store);
    }

    @Override
    public void onTariffSelected(Tariff tariff) {
        controller.onTariffSelected(tariff);
    }


    @Override
    public void setViewTitle(String title) {
        setTitle(title);
    }

    @Override
    public void setPurchaseResult(Video video, Tariff tariff, PurchaseResult result) {
        showPurchaseResult(video.getTitle(), tariff, result);
    }

    @Override
    public void setPurchaseError(Throwable error) {
        showPurchaseError(error);
    }

    @Override
    public void showStores(Video video, List<StoreDescription> storeDescriptions) {
        PurchaseGuidance guidance = createGuidance(video, R.string.purchase_option_payment_method);
        // add pushes the store step above the current one, so back returns to the tariffs.
        // showTariffs below uses addAsRoot, which makes the tariff list the first step of the
        // flow.
        GuidedStepFragment.add(getFragmentManager(), StoresFragment.create(guidance, storeDescriptions), R.id.holder);
    }

    @Override
    public void showTariffs(Video video, List<Tariff> tariffs) {
        PurchaseGuidance guidance = createGuidance(video, R.string.purchase_option_video_tariff);
        GuidedStepFragment.addAsRoot(this, VideoTariffsFragment.create(guidance, tariffs), R.id.holder);
    }

    /**
     * video.getImage() must not be null, because its URL becomes the guidance icon.
     */
    private PurchaseGuidance createGuidance(Video video, @StringRes int descriptionResId) {
        return new PurchaseGuidance.Builder()
                .iconUrl(video.getImage().getUrl())
                .title(video.getTitle())
                .description(getString(descriptionResId))
                .layoutResId(R.layout.purchase_guidance_video)
                .build();
    }

}
