/*
 * Displays a PromoResult: a success or failure icon, a title, an optional description and one
 * action button whose click is passed to RedeemResultActivity. The result arrives Parceler-wrapped
 * in the arguments built by create, is unwrapped in onCreate, and is bound to the views in
 * onViewCreated after onCreateView has found them. On success with a subscription, the description
 * shows the expiration date in the locale's short date form. On success without a subscription,
 * the description is hidden.
 */
package net.obretro.redeem.atv;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.obretro.model.PromoResult;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.utils.DateUtils;

import org.parceler.Parcels;

public class RedeemResultFragment extends Fragment {

    public static final String EXTRA_PROMO_RESULT = "extra_redeem_result";

    /**
     * The result is placed in the arguments so that it is restored with the fragment after
     * recreation.
     */
    public static RedeemResultFragment create(PromoResult result) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PROMO_RESULT, Parcels.wrap(result));

        RedeemResultFragment fragment = new RedeemResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ImageView iconView;
    private TextView titleView;
    private TextView descriptionView;
    private Button actionView;

    private PromoResult result;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unwrapped on every onCreate, including after recreation, because arguments are restored
        // with the fragment.
        result = Parcels.unwrap(getArguments().getParcelable(EXTRA_PROMO_RESULT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.redeem_atv__fragment_redeem_result, container, false);

        iconView = root.findViewById(R.id.icon);
        titleView = root.findViewById(R.id.title);
        descriptionView = root.findViewById(R.id.description);
        actionView = root.findViewById(R.id.action);
        actionView.setOnClickListener(v -> onActionViewClicked());

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On success the result's message is the title; on failure a generic error is the title
        // and the message moves to the description.
        if (result.isOk()) {
            iconView.setImageResource(R.drawable.redeem_atv__ic_success);
            titleView.setText(result.getMessage());

            DomainSubscription subscription = result.getSubscription();
            if (subscription != null) {
                descriptionView.setVisibility(View.VISIBLE);
                // The expiration string is parsed by DateUtils and then reformatted in the default
                // locale's short style.
                Date date = DateUtils.parseDate(subscription.getExpiration());
                DateFormat dateFormat = SimpleDateFormat.getDateInstance(DateFormat.SHORT);
                descriptionView.setText(getString(
                        R.string.redeem_atv__subscription_expiration,
                        dateFormat.format(date)));
            } else {
                descriptionView.setVisibility(View.GONE);
            }

            // The button reads as a watch action only when a subscription came with the result,
            // and as OK otherwise.
            actionView.setText(subscription != null
                    ? R.string.redeem_atv__watch_video_action
                    : R.string.ok);

        } else {
            // This branch leaves the description's visibility as the layout sets it.
            iconView.setImageResource(R.drawable.redeem_atv__ic_fail);
            titleView.setText(R.string.error_general_short_message);
            descriptionView.setText(result.getMessage());
            actionView.setText(R.string.redeem_atv__dismiss_action);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus moves to the button on each resume, so directional navigation lands on the only
        // action.
        actionView.requestFocus();
    }

    void onActionViewClicked() {
        // Requires hosting by RedeemResultActivity, because the cast fails under any other
        // activity.
        RedeemResultActivity activity = (RedeemResultActivity) getActivity();
        activity.onActionClicked();
    }
}
