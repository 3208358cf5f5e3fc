/*
 * Renders a redemption outcome as an icon, a title, an optional expiry line and one action button.
 * A button press is passed to RedeemResultActivity. The PromoResult is read from the fragment
 * arguments in onCreate, before any view exists, and the views are bound and filled in
 * onViewCreated.
 */
package net.obretro.tv.redeem;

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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.obretro.model2.PromoResult;
import net.obretro.model2.billing.DomainSubscription;
import net.obretro.tv.R;
import net.obretro.tv.utils.Utils;

import org.parceler.Parcels;

public class RedeemResultFragment extends Fragment {

    /**
     * Same string as RedeemResultActivity's intent key, but here it only keys this fragment's own
     * arguments bundle.
     */
    public static final String EXTRA_PROMO_RESULT = "extra_redeem_result";

    @InjectView(R.id.icon)
    ImageView iconView;
    @InjectView(R.id.title)
    TextView titleView;
    @InjectView(R.id.description)
    TextView descriptionView;
    @InjectView(R.id.action)
    Button actionView;

    private PromoResult result;

    /**
     * Keeping the result in the arguments lets it survive when the fragment is recreated by the
     * fragment manager.
     */
    public static RedeemResultFragment create(PromoResult promoResult) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PROMO_RESULT, Parcels.wrap(promoResult));
        RedeemResultFragment fragment = new RedeemResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.result = Parcels.unwrap(getArguments().getParcelable(EXTRA_PROMO_RESULT));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_redeem_result, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the views below are used, since they are null until inject
        // assigns them.
        ButterKnife.inject(this, view);

        // On success the server message becomes the title. A subscription adds an expiry line and
        // a watch-video button, and without one the line is hidden and the button reads OK. On
        // failure a generic caption is the title, the server message moves to the description, and
        // the button reads dismiss.
        if (result.isOk()) {
            iconView.setImageResource(R.drawable.ic_success);
            titleView.setText(result.getMessage());

            DomainSubscription subscription = result.getSubscription();
            if (subscription != null) {
                descriptionView.setVisibility(View.VISIBLE);
                // The expiration string is parsed by Utils.parseDate and then formatted in the
                // device locale's short numeric date style.
                Date date = Utils.parseDate(subscription.getExpiration());
                DateFormat formatter = SimpleDateFormat.getDateInstance(DateFormat.SHORT);
                descriptionView.setText(getString(R.string.subscription_expiration, formatter.format(date)));
            } else {
                descriptionView.setVisibility(View.GONE);
            }
            // The label matches what the controller's onActionClicked will do: open the
            // subscription details when a subscription exists, otherwise just close.
            actionView.setText(subscription != null ? R.string.watch_video_default : R.string.ok);
        } else {
            iconView.setImageResource(R.drawable.ic_fail);
            titleView.setText(R.string.error_general_caption);
            descriptionView.setText(result.getMessage());
            actionView.setText(R.string.dismiss);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus moves to the button on each resume so a remote's select key triggers it right
        // away.
        actionView.requestFocus();
    }

    @OnClick(R.id.action)
    void onActionViewClicked(View view) {
        // The cast requires the host to be RedeemResultActivity, which also sets the activity
        // result.
        RedeemResultActivity activity = (RedeemResultActivity) getActivity();
        activity.onActionClicked();
    }
}
