/*
 * Shows the success screen after a purchase: a success icon and title, an OK button that finishes
 * the activity, and a description chosen by the tariff's delivery type. Its arguments carry the
 * product title and the Parceler-wrapped tariff and purchase result, either from create() or from
 * PurchaseResultActivity's intent extras under the same keys. ButterKnife binds the views in
 * onViewCreated before any of them is used.
 */
package net.obretro.tv.bundles.purchase.result;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import net.obretro.billing.core.PurchaseResult;
import net.obretro.model2.billing.Tariff;
import net.obretro.tv.R;

import org.parceler.Parcels;

public class PurchaseResultFragment extends Fragment {

    public static final String EXTRA_PRODUCT_TITLE = "extra_product_title";
    public static final String EXTRA_PRODUCT_TARIFF = "extra_product_tariff";
    public static final String EXTRA_PURCHASE_RESULT = "extra_purchase_result";

    /**
     * These fields are package-private so the injector class in this package can assign them
     * directly.
     */
    @InjectView(R.id.icon)
    ImageView iconView;
    @InjectView(R.id.title)
    TextView titleView;
    @InjectView(R.id.description)
    TextView descriptionView;
    @InjectView(R.id.action)
    Button actionView;

    public static PurchaseResultFragment create(String productTitle, Tariff tariff, PurchaseResult purchaseResult) {
        Bundle args = new Bundle();
        args.putString(EXTRA_PRODUCT_TITLE, productTitle);
        args.putParcelable(EXTRA_PRODUCT_TARIFF, Parcels.wrap(tariff));
        args.putParcelable(EXTRA_PURCHASE_RESULT, Parcels.wrap(purchaseResult));

        PurchaseResultFragment fragment = new PurchaseResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_purchase_result, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must run before the view fields below are used, because they are null until it
        // does.
        ButterKnife.inject(this, view);

        Bundle extras = getArguments();
        String productTitle = extras.getString(EXTRA_PRODUCT_TITLE);
        Tariff tariff = (Tariff) Parcels.unwrap(extras.getParcelable(EXTRA_PRODUCT_TARIFF));

        iconView.setImageResource(R.drawable.ic_success);
        actionView.setText(R.string.ok);

        titleView.setText(R.string.purchase_result_success);
        StringBuilder sb = new StringBuilder();
        // SVOD shows the subscription message with the product title, TVOD shows a rent message
        // and DTO shows a buy message; any other type leaves the builder empty, so the description
        // is blank.
        switch (tariff.getDeliveryType()) {
            case SVOD:
                sb.append(getString(R.string.purchase_result_message_subscription, productTitle));
                break;
            case TVOD:
                // The period both picks the plural form and fills its placeholder; for example, a
                // period of 3 selects the form for three and puts "3" in the day count inside the
                // rent message.
                sb.append(getString(
                        R.string.purchase_result_message_video_rent,
                        getResources().getQuantityString(R.plurals.length_in_days, tariff.getPeriod(), tariff.getPeriod())));
                break;
            case DTO:
                sb.append(getString(R.string.purchase_result_message_video_buy));
                break;
            default:
                break;
        }
        descriptionView.setText(sb);
    }

    @OnClick(R.id.action)
    void onActionViewClicked(View view) {
        getActivity().finish();
    }
}
