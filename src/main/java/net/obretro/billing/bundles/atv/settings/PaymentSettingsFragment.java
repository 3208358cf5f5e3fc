/*
 * Displays and changes one subscription's auto-renew setting, acting as the view of a
 * PaymentSettingsController. The controller is built once in onCreate from the subscription in the
 * arguments and lives until onDestroy. It is attached to the fragment's view in onViewCreated,
 * detached in onDestroyView, and started and stopped with onStart and onStop. Clicks go to the
 * controller, which answers through the PaymentSettingsView methods that update the texts and
 * progress state or show toasts.
 */
package net.obretro.billing.bundles.atv.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import net.obretro.billing.bundles.atv.R;
import net.obretro.bundles.commons.PaymentSettingsFormatter;
import net.obretro.bundles.settings.PaymentSettingNavigator;
import net.obretro.bundles.settings.PaymentSettingsController;
import net.obretro.bundles.settings.PaymentSettingsView;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.billing.DomainSubscriptionExtended;
import net.obretro.views.state.StateSwitcher;

import org.parceler.Parcels;

/**
 * Auto-renew settings of one subscription: the renewal terms, a button that switches auto-renew
 * and a button that buys the subscription again.
 */
public class PaymentSettingsFragment extends Fragment implements PaymentSettingsView {

    static final String EXTRA_SUBSCRIPTION = "extra_subscription";

    @Inject
    BackgroundController backgroundController;
    @Inject
    PaymentSettingNavigator navigator;
    @Inject
    PaymentSettingsController.Factory factory;

    /**
     * Created in onCreate and kept across view recreations, so whatever the controller holds
     * outlives a single view.
     */
    private PaymentSettingsController controller;
    /**
     * Formats the renewal message shown in setSubscription.
     */
    private PaymentSettingsFormatter formatter;

    private StateSwitcher stateSwitcher;
    private TextView titleView;
    private TextView messageView;
    private Button autoRenewView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);

        // Needs the arguments that PaymentSettingsActivity passes; factory is usable only because
        // injection ran on the line above.
        DomainSubscriptionExtended subscription = Parcels.unwrap(getArguments().getParcelable(EXTRA_SUBSCRIPTION));
        controller = factory.createController(subscription);
        formatter = new PaymentSettingsFormatter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.atv_bundles_fragment_payment_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backgroundController.attach(this);

        // The view fields are assigned before bindView, so any call the controller makes while
        // binding finds them set.
        stateSwitcher = view.findViewById(R.id.state_switcher);
        titleView = view.findViewById(R.id.title);
        messageView = view.findViewById(R.id.message);
        autoRenewView = view.findViewById(R.id.action);
        autoRenewView.setOnClickListener(v -> controller.onUpdatePaymentSettingsClicked());
        view.findViewById(R.id.renew).setOnClickListener(v -> controller.onRenewSubscriptionClicked());

        // The view is bound first and the navigator set second; onDestroyView undoes both in the
        // same order.
        controller.bindView(this);
        controller.setNavigator(navigator);
    }

    @Override
    public void onStart() {
        super.onStart();
        controller.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        controller.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        controller.unbindView();
        // Dropping the navigator here ties it to the view's lifetime, while the controller itself
        // lives on until onDestroy.
        controller.setNavigator(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The controller is released only here, after its view was already unbound in
        // onDestroyView.
        controller.dispose();
    }

    @Override
    public void showProgress() {
        stateSwitcher.setProgressState();
    }

    @Override
    public void hideProgress() {
        stateSwitcher.setContentState();
    }

    @Override
    public void setSubscription(DomainSubscriptionExtended subscription) {
        titleView.setText(subscription.getTitle());
        messageView.setText(formatter.formatMessage(getActivity(), subscription));
        // The button names the opposite of the current state. An auto-renewable subscription shows
        // the disable action; any other subscription shows the enable action.
        autoRenewView.setText(subscription.isAutoRenewable()
                ? R.string.subscription_renew_action_disable
                : R.string.subscription_renew_action_enable);
        // Focus moves to this button every time a subscription is set.
        autoRenewView.requestFocus();
    }

    @Override
    public void showAutoRenewEnabled(String productName) {
        // The product name fills the placeholder of the string resource.
        Toast.makeText(getActivity(), getString(R.string.subscription_renew_enabled_toast, productName),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAutoRenewDisabled() {
        Toast.makeText(getActivity(), R.string.subscription_renew_disabled_toast, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setError(ErrorInfo errorInfo) {
        // Errors only show a short toast; the state switcher is left in whatever state it is in.
        Toast.makeText(getActivity(), errorInfo.getMessageText(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void close() {
        // Finishes the host activity rather than removing the fragment, so the whole screen ends.
        getActivity().finish();
    }
}
