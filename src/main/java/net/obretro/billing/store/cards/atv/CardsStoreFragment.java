/*
 * Runs a card payment inside a WebView, acting as the view of a CardsPurchaseController built in
 * onCreate from the purchase in the arguments. The controller is bound in onViewCreated, started
 * and stopped with the fragment, unbound in onDestroyView and disposed in onDestroy. It drives the
 * page through openUrl and setTitle, and every link the page tries to follow goes to the
 * controller first. A purchase result or purchase error goes to PurchaseViewDelegate and then
 * closes the screen, while other errors switch the page to an error state.
 */
package net.obretro.billing.store.cards.atv;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import net.obretro.billing.store.cards.R;
import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.core.PurchaseViewDelegate;
import net.obretro.billing.store.cards.CardsPurchaseController;
import net.obretro.billing.store.cards.CardsPurchaseView;
import net.obretro.commons.navigation.Navigation;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.billing.PaymentResult;
import net.obretro.views.state.StateSwitcher;

import org.parceler.Parcels;

/**
 * Card payment page: the payment service's form in a web view, posted with the encrypted purchase
 * data. Links back into the app (success, terms, close) are handed to the controller.
 */
public class CardsStoreFragment extends Fragment implements CardsPurchaseView {

    static final String EXTRA_PURCHASE = "extra_purchase";

    @Inject
    PurchaseViewDelegate purchaseViewDelegate;
    @Inject
    CardsPurchaseController.Factory factory;
    @Inject
    Navigation navigation;
    @Inject
    BackgroundController backgroundController;

    /**
     * Lives from onCreate to onDestroy, across any recreation of the view.
     */
    private CardsPurchaseController controller;

    private StateSwitcher stateSwitcher;
    private TextView titleView;
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);

        // Needs the arguments that CardsStoreActivity passes; factory was set by the injection
        // just above.
        PurchaseData purchaseData = Parcels.unwrap(getArguments().getParcelable(EXTRA_PURCHASE));
        controller = factory.createController(purchaseData);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.atv_cards_store_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backgroundController.attach(this);

        stateSwitcher = view.findViewById(R.id.state_switcher);
        titleView = view.findViewById(R.id.title);
        webView = view.findViewById(R.id.web_view);
        // JavaScript is turned on for every page loaded into this view, including the payment
        // form.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from loading the URL itself, so the controller
                // decides for each link whether to handle it or let the page navigate.
                return controller.OnURLIntercepted(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Every finished page, including later navigations, switches the switcher back to
                // content.
                hideProgress();
            }
        });
        // Any click on the error state closes the payment page.
        stateSwitcher.setStateClickListener(state -> close());

        // Progress is shown before binding, so the spinner stays until the first page finishes
        // loading.
        showProgress();
        controller.bindView(this);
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
        // Clearing the listener keeps the old state switcher from holding a lambda that calls
        // close on this fragment.
        stateSwitcher.setStateClickListener(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        controller.dispose();
    }

    @Override
    public void openUrl(String url, String data) {
        // The data goes out as a form body with one field. Uri.encode percent-encodes it so that
        // characters like = or & stay inside the value; for example, a=b&c becomes data=a%3Db%26c.
        webView.postUrl(url, ("data=" + Uri.encode(data)).getBytes());
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void showTos() {
        navigation.openTermsOfService(getActivity());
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
    public void close() {
        getActivity().finish();
    }

    @Override
    public void setPurchaseResult(PurchaseData purchase, PaymentResult paymentResult) {
        // The delegate gets the activity before close finishes it; the same order holds in
        // setPurchaseError.
        purchaseViewDelegate.setPurchaseResult(getActivity(), purchase, paymentResult);
        close();
    }

    @Override
    public void setPurchaseError(PurchaseData purchase, PaymentResult paymentResult) {
        purchaseViewDelegate.setPurchaseError(getActivity(), purchase, paymentResult);
        close();
    }

    @Override
    public void setError(ErrorInfo errorInfo) {
        // The third argument labels the error state's action with the close string, and the click
        // listener set in onViewCreated makes that action end the screen.
        stateSwitcher.setErrorState(errorInfo.getIconResId(), errorInfo.getMessageText(), getString(R.string.close));
    }
}
