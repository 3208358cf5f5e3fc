/*
 * Shows why a subscription can't be used here and offers a single close button. The fragment gets
 * its BackgroundController from Dagger in onCreate. In onViewCreated it unwraps the subscription
 * from its arguments, fills the title and message, and moves focus to the close button.
 */
package net.obretro.billing.bundles.atv.restrictions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import net.obretro.billing.bundles.atv.R;
import net.obretro.bundles.commons.PurchasedGeoTitleProvider;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.model.billing.DomainSubscription;

import org.parceler.Parcels;

/**
 * Tells why a subscription bought elsewhere cannot be used here: its title with the region it was
 * bought in, and the restriction text from the server.
 */
public class SubscriptionRestrictionsFragment extends Fragment {

    static final String EXTRA_SUBSCRIPTION = "extra_subscription";

    @Inject
    BackgroundController backgroundController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onViewCreated uses backgroundController.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.atv_bundles_fragment_subscription_restrictions, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backgroundController.attach(this);

        // Expects the arguments to carry EXTRA_SUBSCRIPTION, as SubscriptionRestrictionsActivity
        // puts it; a fragment created without arguments fails on getArguments here.
        DomainSubscription subscription = Parcels.unwrap(getArguments().getParcelable(EXTRA_SUBSCRIPTION));
        ((TextView) view.findViewById(R.id.title)).setText(new PurchasedGeoTitleProvider().getTitle(subscription));
        ((TextView) view.findViewById(R.id.message)).setText(subscription.getRestriction());
        View close = view.findViewById(R.id.close);
        // Finishing the host activity ends the whole screen, since
        // SubscriptionRestrictionsActivity holds only this fragment.
        close.setOnClickListener(v -> getActivity().finish());
        // Gives the close button focus so that key navigation starts on it.
        close.requestFocus();
    }
}
