/*
 * Shows purchase tariffs for a video on TV. show stores the video and the delivery types in the
 * intent. The short form uses DTO and TVOD. After injection, onCreate passes the named video
 * tariffs controller and the navigator to the base class. The controller then delivers tariff
 * lists through setTariffs, each shown as a VideoTariffsFragment. On every resume, a page view is
 * tracked with the video's id, a display title and its first delivery rule.
 */
package net.obretro.purchase.atv.tariffs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.PageView;
import net.obretro.billing.core.store.Product;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.model.Video;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.Tariff;
import net.obretro.purchase.tariffs.TariffListController;
import net.obretro.purchase.tariffs.TariffListNavigator;
import net.obretro.purchase.tariffs.TariffListView;
import net.obretro.utils.LangUtils;

import org.parceler.Parcels;

public class VideoTariffsActivity extends BaseTariffsActivity implements TariffListView {

    private static final String EXTRA_VIDEO = "extra_video";
    private static final String EXTRA_DELIVERY_TYPES = "extra_delivery_types";

    @Inject
    @Named("video-tariffs-controller")
    TariffListController controller;

    @Inject TariffListNavigator navigator;
    @Inject BackgroundController backgroundController;
    @Inject ObretroEventTracker eventTracker;

    public static void show(Context context, Video video) {
        // The default covers DTO and TVOD; callers that need another set use the three-argument
        // form.
        List<DeliveryType> deliveryTypes = DeliveryType.asList(DeliveryType.DTO, DeliveryType.TVOD);
        show(context, video, deliveryTypes);
    }

    public static void show(Context context, Video video, List<DeliveryType> deliveryTypes) {
        Intent intent = new Intent(context, VideoTariffsActivity.class);
        intent.putExtra(EXTRA_VIDEO, Parcels.wrap(video));
        intent.putExtra(EXTRA_DELIVERY_TYPES, Parcels.wrap(deliveryTypes));
        // The new-task flag allows starting from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to precede setup, because controller and navigator are only filled in
        // here.
        AndroidInjection.inject(this);

        setup(controller, navigator);

        backgroundController.attach(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        Video video = getVideo();

        // Prefers the original title; if it is empty, the localized title is used. Example:
        // original title empty and title set to "X" tracks "X".
        String title = video.getOriginalTitle();
        if (LangUtils.isEmpty(title)) {
            title = video.getTitle();
        }

        // Only the first delivery rule of the video is sent with the page view.
        eventTracker.trackEvent(PageView.vodTariffs(video.getId(), title, LangUtils.first(video.getDeliveryRules())));
    }

    @Override
    public void setTariffs(Product product, List<Tariff> tariffs) {
        addGuidedStepFragment(VideoTariffsFragment.newInstance(product, tariffs));
    }

    public List<DeliveryType> getDeliveryTypes() {
        return Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_DELIVERY_TYPES));
    }

    public Video getVideo() {
        return Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_VIDEO));
    }
}
