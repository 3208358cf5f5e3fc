/*
 * Lists a video's tariffs grouped by delivery type and quality. Tariffs are first grouped by
 * TariffGroupHelper. Each DTO or TVOD group then becomes an unfocusable header followed by one
 * action per quality it has, in the order UHD, HD, SD. Groups of any other type add nothing. Each
 * tariff action's id is the tariff's own id, and a click searches the tariff list for that id. The
 * match goes to the hosting VideoTariffsActivity. The guidance area shows the product title and a
 * fixed prompt. The product image is loaded into the icon view with Glide.
 */
package net.obretro.purchase.atv.tariffs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obretro.billing.core.store.Product;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.Tariff;
import net.obretro.model.billing.TariffGroup;
import net.obretro.purchase.commons.TariffGroupHelper;
import net.obretro.purchases.atv.R;

import org.parceler.Parcels;

public class VideoTariffsFragment extends BaseTariffsFragment {

    /**
     * Stores Parceler-wrapped values under the base class keys that onCreate reads back.
     */
    public static VideoTariffsFragment newInstance(Product product, List<Tariff> tariffs) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PRODUCT, Parcels.wrap(product));
        args.putParcelable(EXTRA_TARIFFS, Parcels.wrap(tariffs));

        VideoTariffsFragment fragment = new VideoTariffsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new GuidanceStylist() {
            @Override
            public int onProvideLayoutId() {
                // Uses a video-specific layout for the guidance panel.
                return R.layout.atv_purchase_video_guidance;
            }
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Grouping uses resources, and the groups drive all actions built below.
        List<TariffGroup> tariffGroups = new TariffGroupHelper(getResources()).group(getTariffs());

        List<GuidedAction> actions = new ArrayList<>();
        for (TariffGroup group : tariffGroups) {
            // Example: a DTO group holding HD and SD tariffs adds three actions: the DTO header,
            // then HD, then SD.
            if (DeliveryType.DTO.equals(group.getType())) {
                actions.add(createHeaderAction(R.string.purchase_quality_dto_header));
                // A quality is added only if the group has it, and the fixed check order puts UHD
                // above HD above SD.
                if (group.hasQuality(Tariff.Quality.UHD)) {
                    actions.add(createTariffAction(
                            group.getTariffWithQuality(Tariff.Quality.UHD),
                            R.string.purchase_quality_dto_title_uhd,
                            R.string.purchase_quality_subtitle_uhd
                    ));
                }
                if (group.hasQuality(Tariff.Quality.HD)) {
                    actions.add(createTariffAction(
                            group.getTariffWithQuality(Tariff.Quality.HD),
                            R.string.purchase_quality_dto_title_hd,
                            R.string.purchase_quality_subtitle_hd
                    ));
                }
                if (group.hasQuality(Tariff.Quality.SD)) {
                    actions.add(createTariffAction(
                            group.getTariffWithQuality(Tariff.Quality.SD),
                            R.string.purchase_quality_dto_title_sd,
                            R.string.purchase_quality_subtitle_sd
                    ));
                }
            } else if (DeliveryType.TVOD.equals(group.getType())) {
                // TVOD groups follow the same pattern as DTO, but with TVOD header and title
                // strings. The quality subtitles are shared with DTO.
                actions.add(createHeaderAction(R.string.purchase_quality_tvod_header));
                if (group.hasQuality(Tariff.Quality.UHD)) {
                    actions.add(createTariffAction(
                            group.getTariffWithQuality(Tariff.Quality.UHD),
                            R.string.purchase_quality_tvod_title_uhd,
                            R.string.purchase_quality_subtitle_uhd
                    ));
                }
                if (group.hasQuality(Tariff.Quality.HD)) {
                    actions.add(createTariffAction(
                            group.getTariffWithQuality(Tariff.Quality.HD),
                            R.string.purchase_quality_tvod_title_hd,
                            R.string.purchase_quality_subtitle_hd
                    ));
                }
                if (group.hasQuality(Tariff.Quality.SD)) {
                    actions.add(createTariffAction(
                            group.getTariffWithQuality(Tariff.Quality.SD),
                            R.string.purchase_quality_tvod_title_sd,
                            R.string.purchase_quality_subtitle_sd
                    ));
                }
            }
        }
        // Replaces the whole action list at once.
        setActions(actions);

        final Product product = getProduct();
        final GuidanceStylist guidanceStylist = getGuidanceStylist();
        guidanceStylist.getDescriptionView().setText(R.string.purchase_option_subscription_tariff);
        guidanceStylist.getTitleView().setText(product.getTitle());
        // The icon view is made visible before Glide fills it with the product image, tied to the
        // hosting activity.
        guidanceStylist.getIconView().setVisibility(View.VISIBLE);
        Glide.with(getActivity())
                .load(product.getImage())
                .into(guidanceStylist.getIconView());
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // The click is passed to super before the matching tariff is looked up.
        super.onGuidedActionClicked(action);

        long id = action.getId();
        List<Tariff> tariffs = getTariffs();
        for (Tariff tariff : tariffs) {
            // Actions are matched by tariff id, not by position. A click whose id matches no
            // tariff falls through the loop and selects nothing. At most one tariff is selected,
            // because the loop stops at the first match.
            if (id == tariff.getId()) {
                ((VideoTariffsActivity) getActivity()).onTariffSelected(tariff);
                break;
            }
        }
    }

    /**
     * The description joins the tariff's price value and the quality subtitle with ", ". For
     * example, a price value of "199" and a subtitle of "Full HD" give "199, Full HD".
     */
    private GuidedAction createTariffAction(Tariff tariff, int titleRes, int descriptionRes) {
        return new GuidedAction.Builder(getActivity())
                .id(tariff.getId())
                .title(getString(titleRes))
                .description(TextUtils.join(", ", Arrays.asList(
                        tariff.getPriceValue(),
                        getString(descriptionRes)
                )))
                .build();
    }

    /**
     * Header text goes in the description slot with no title. The row can't be focused and is
     * info-only, so it only labels the group below it.
     */
    private GuidedAction createHeaderAction(int titleRes) {
        return new GuidedAction.Builder(getActivity())
                .focusable(false)
                .description(titleRes)
                .infoOnly(true)
                .build();
    }
}
