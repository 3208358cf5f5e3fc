/*
 * Shows the tariff choices for a video as leanback guided actions. create packs the guidance and
 * the tariffs into fragment arguments. onCreateActionList groups the tariffs by delivery type and
 * produces a header followed by HD and SD actions for each group. The action id is the tariff id,
 * so a selected action can be mapped back to its tariff.
 */
package net.obretro.tv.bundles.purchase.video;

import android.os.Bundle;
import android.support.v17.leanback.widget.GuidedAction;

import java.util.ArrayList;
import java.util.List;

import net.obretro.billing.core.utils.ParcelsUtils;
import net.obretro.model2.billing.DeliveryType;
import net.obretro.model2.billing.Tariff;
import net.obretro.model2.billing.TariffGroup;
import net.obretro.tv.R;
import net.obretro.tv.bundles.purchase.TariffsFragment;
import net.obretro.tv.bundles.purchase.common.PurchaseGuidance;
import net.obretro.tv.utils.Strings;

import org.parceler.Parcels;

public class VideoTariffsFragment extends TariffsFragment {

    public static VideoTariffsFragment create(PurchaseGuidance guidance, List<Tariff> tariffs) {
        Bundle args = new Bundle();
        args.putParcelable("extra_purchase_guidance", Parcels.wrap(guidance));
        args.putParcelableArrayList("extra_tariff_list", ParcelsUtils.wrap(tariffs));

        VideoTariffsFragment fragment = new VideoTariffsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected List<GuidedAction> onCreateActionList(List<Tariff> tariffs) {
        List<GuidedAction> actions = new ArrayList<>();
        // The groups list holds TVOD before DTO, so the rent section always comes above the
        // purchase section, even though the loop tests DTO first. For example, [DTO SD, TVOD HD,
        // TVOD SD] yields: rent header, TVOD HD, TVOD SD, purchase header, DTO SD.
        List<TariffGroup> tariffGroups = groupTariffsByDeliveryType(tariffs);
        for (TariffGroup group : tariffGroups) {
            if (DeliveryType.DTO.equals(group.getType())) {
                // The header is added whenever the group exists, even if the group has neither an
                // HD nor an SD tariff.
                actions.add(createHeader(getString(R.string.label_purchase).toUpperCase()));
                addTariffAction(actions, group.getTariffWithQuality(Tariff.Quality.HD),
                        R.string.purchase_quality_dto_title_hd, R.string.purchase_quality_subtitle_hd);
                addTariffAction(actions, group.getTariffWithQuality(Tariff.Quality.SD),
                        R.string.purchase_quality_dto_title_sd, R.string.purchase_quality_subtitle_sd);

            } else if (DeliveryType.TVOD.equals(group.getType())) {
                actions.add(createHeader(getString(R.string.label_rent).toUpperCase()));
                addTariffAction(actions, group.getTariffWithQuality(Tariff.Quality.HD),
                        R.string.purchase_quality_tvod_title_hd, R.string.purchase_quality_subtitle_hd);
                addTariffAction(actions, group.getTariffWithQuality(Tariff.Quality.SD),
                        R.string.purchase_quality_tvod_title_sd, R.string.purchase_quality_subtitle_sd);
            }
        }
        return actions;
    }

    private void addTariffAction(List<GuidedAction> actions, Tariff tariff, int titleResId, int subtitleResId) {
        // A missing quality is simply left out. No placeholder action is added for it.
        if (tariff != null) {
            actions.add(new GuidedAction.Builder(getActivity())
                    .id(tariff.getId())
                    .title(getString(titleResId))
                    .description(Strings.from(getActivity(), subtitleResId)
                            .with("price", tariff.getPriceValue())
                            .format().toString())
                    .build());
        }
    }

    private List<TariffGroup> groupTariffsByDeliveryType(List<Tariff> tariffs) {
        List<Tariff> tvodTariffs = new ArrayList<>();
        List<Tariff> dtoTariffs = new ArrayList<>();

        // Tariffs whose delivery type is neither TVOD nor DTO, including null, are dropped. Input
        // order is kept within each type.
        for (Tariff tariff : tariffs) {
            if (DeliveryType.TVOD.equals(tariff.getDeliveryType())) {
                tvodTariffs.add(tariff);
            } else if (DeliveryType.DTO.equals(tariff.getDeliveryType())) {
                dtoTariffs.add(tariff);
            }
        }

        List<TariffGroup> groups = new ArrayList<>();
        if (!tvodTariffs.isEmpty()) {
            groups.add(new TariffGroup(DeliveryType.TVOD, "TVOD", tvodTariffs));
        }
        if (!dtoTariffs.isEmpty()) {
            groups.add(new TariffGroup(DeliveryType.DTO, "DTO", dtoTariffs));
        }

        return groups;
    }

    private GuidedAction createHeader(String title) {
        // Headers are info-only and not focusable, so D-pad navigation skips them. Their text goes
        // in the description, not the title.
        return new GuidedAction.Builder(getActivity())
                .focusable(false)
                .description(title)
                .infoOnly(true)
                .build();
    }

}
