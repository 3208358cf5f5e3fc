/*
 * Screen for one subscription's details. It reads the subscription from a Parceler-wrapped intent
 * extra, gets a controller for it from an injected factory, exposes that controller through
 * getController, and hosts SubscriptionDetailsFragment. The activity is also the controller's
 * navigator, opening authorization, subscription purchase, TV channel playback or video details
 * when asked. The navigator is set in onCreate and cleared before the controller is disposed in
 * onDestroy.
 */
package net.obretro.tv.bundles.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.obretro.bundles.details.SubscriptionDetailsController;
import net.obretro.bundles.details.SubscriptionDetailsNavigator;
import net.obretro.commons.views.SceneTransitionData;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.TvChannel;
import net.obretro.model2.billing.DomainSubscription;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.activities.ContainerActivity;
import net.obretro.tv.auth.AuthActivity;
import net.obretro.tv.bundles.di.BundlesModule;
import net.obretro.tv.bundles.purchase.susbcription.SubscriptionPurchaseActivity;
import net.obretro.tv.player.tv.TvPlayerActivity;
import net.obretro.tv.video.VideoDetailsActivity;

import org.parceler.Parcels;

public class SubscriptionDetailsActivity extends ContainerActivity implements SubscriptionDetailsNavigator {

    private static final String EXTRA_SUBSCRIPTION = "extra_subscription";

    /**
     * Builds the intent with createIntent and starts it from the given context.
     */
    public static void show(Context parent, DomainSubscription subscription) {
        Intent intent = createIntent(parent, subscription);
        parent.startActivity(intent);
    }

    /**
     * The subscription travels wrapped by Parcels, and onCreate unwraps it from the same extra
     * key.
     */
    @NonNull
    public static Intent createIntent(Context parent, DomainSubscription subscription) {
        Intent intent = new Intent(parent, SubscriptionDetailsActivity.class);
        intent.putExtra(EXTRA_SUBSCRIPTION, Parcels.wrap(subscription));
        return intent;
    }

    @Inject
    SubscriptionDetailsController.Factory factory;

    private SubscriptionDetailsController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ObretroTvApp) getApplication()).component().plus(new BundlesModule()).inject(this);

        // factory is assigned by the injection just above, so that call has to come before
        // factory.create.
        Parcelable parcelable = getIntent().getParcelableExtra(EXTRA_SUBSCRIPTION);
        DomainSubscription subscription = Parcels.unwrap(parcelable);

        setTitle(subscription.getTitle());
        // A new controller is made on every onCreate, including after recreation.
        controller = factory.create(subscription);
        controller.setNavigator(this);

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would place a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new SubscriptionDetailsFragment()).commit();
        }
    }

    public SubscriptionDetailsController getController() {
        return controller;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The navigator is cleared before dispose, so the controller keeps no reference to the
        // destroyed activity.
        controller.setNavigator(null);
        controller.dispose();
    }

    @Override
    public void startAuthorization() {
        AuthActivity.show(this);
    }

    @Override
    public void startSubscriptionPurchase(DomainSubscription subscription) {
        SubscriptionPurchaseActivity.show(this, subscription);
    }

    @Override
    public void startTvChannelPlayback(TvChannel tvChannel) {
        TvPlayerActivity.play(this, tvChannel);
    }

    @Override
    public void openVideoDetails(CompactVideo video, SceneTransitionData transitionInfo) {
        VideoDetailsActivity.show(this, video, transitionInfo);
    }
}
