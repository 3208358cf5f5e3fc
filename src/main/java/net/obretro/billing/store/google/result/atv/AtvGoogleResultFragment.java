/*
 * TV fragment that shows the user id and order id for a Google purchase result and lets the user
 * retry after an error. It reads the purchase data and payment result from its arguments and
 * builds a new GoogleResultController for them in onCreate. The controller follows the lifecycle:
 * bind and set the navigator in onViewCreated, start and stop with the fragment, unbind in
 * onDestroyView, and dispose in onDestroy. The controller's states reach this class through the
 * GoogleResultView callbacks, which update the text views and the state switcher.
 */
package net.obretro.billing.store.google.result.atv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.store.google.atv.R;
import net.obretro.billing.store.google.result.GoogleResultController;
import net.obretro.billing.store.google.result.GoogleResultData;
import net.obretro.billing.store.google.result.GoogleResultNavigator;
import net.obretro.billing.store.google.result.GoogleResultView;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.billing.PaymentResult;
import net.obretro.views.state.StateSwitcher;

import org.parceler.Parcels;

public class AtvGoogleResultFragment extends Fragment implements GoogleResultView {

    @Inject GoogleResultController.Factory controllerFactory;
    @Inject GoogleResultNavigator navigator;
    @Inject BackgroundController backgroundController;

    private GoogleResultController controller;

    private TextView userIdView;
    private TextView orderIdView;
    private StateSwitcher stateSwitcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because backgroundController and controllerFactory are used right
        // after it.
        AndroidSupportInjection.inject(this);
        backgroundController.attach(this);

        // The arguments must be present and carry both objects, wrapped with Parceler, under these
        // two keys.
        Bundle args = getArguments();
        PurchaseData purchaseData = Parcels.unwrap(args.getParcelable("extra_purchase_data"));
        PaymentResult paymentResult = Parcels.unwrap(args.getParcelable("extra_payment_result"));

        // Each fragment instance gets a new controller, so a recreated fragment starts a fresh
        // support-info request.
        controller = controllerFactory.createController(purchaseData, paymentResult);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_google_result, container, false);

        userIdView = (TextView) root.findViewById(R.id.user_id);
        orderIdView = (TextView) root.findViewById(R.id.order_id);

        stateSwitcher = (StateSwitcher) root.findViewById(R.id.state_switcher);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has found the views that the view callbacks write to. A view
        // rebuilt later binds to the same controller, which already holds a state, so no new
        // request is made.
        controller.bindView(this);
        controller.setNavigator(navigator);

        stateSwitcher.setStateClickListener((state) -> controller.onRetry());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The controller outlives the view, so it is unbound and its navigator cleared here; the
        // next onViewCreated binds it again.
        controller.unbindView();
        controller.setNavigator(null);

        stateSwitcher.setStateClickListener(null);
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
    public void onDestroy() {
        super.onDestroy();
        controller.dispose();
    }

    @Override
    public void setData(GoogleResultData googleResultData) {
        // The order-id text is always set, but hidden for ids of zero or less: orderId 0 sets the
        // text and then hides it, while 42 shows it.
        orderIdView.setText(getString(R.string.store_google_error_order_id, String.valueOf(googleResultData.getOrderId())));
        orderIdView.setVisibility(googleResultData.getOrderId() > 0 ? View.VISIBLE : View.GONE);

        userIdView.setText(getString(R.string.google_store_error_user_id, String.valueOf(googleResultData.getUserId())));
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
    public void setErrorInfo(ErrorInfo errorInfo) {
        // Shows the error with its action; the click listener set in onViewCreated turns that
        // action into onRetry.
        stateSwitcher.setErrorState(
                errorInfo.getIconResId(),
                errorInfo.getMessageText(),
                errorInfo.getActionText()
        );
    }
}
