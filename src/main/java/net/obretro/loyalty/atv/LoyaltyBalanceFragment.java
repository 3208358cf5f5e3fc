/*
 * TV screen that shows the user's loyalty balance through a LoyaltyController kept in a shared
 * ControllerStorage. The controller is fetched by name in onCreate, bound to the view in
 * onViewCreated, started and stopped with onStart and onStop, and unbound in onDestroyView; it is
 * disposed and removed from storage only when the activity is finishing, so a controller and its
 * cached balance outlive configuration changes. The StateSwitcher shows progress, content or
 * error, and clicking the error state asks for the balance again.
 */
package net.obretro.loyalty.atv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.PageView;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.errors.ErrorInfo;
import net.obretro.loyalty.LoyaltyController;
import net.obretro.loyalty.LoyaltyView;
import net.obretro.model.LoyaltyBalance;
import net.obretro.views.state.StateSwitcher;

public class LoyaltyBalanceFragment extends Fragment implements LoyaltyView {

    @Inject
    ControllerStorage storage;
    @Inject
    LoyaltyController.Factory factory;
    @Inject
    BackgroundController backgroundController;
    @Inject
    ObretroEventTracker eventTracker;

    private LoyaltyController controller;

    private StateSwitcher stateSwitcher;
    private TextView balanceTitle;
    private TextView balanceSubtitle;


    public static LoyaltyBalanceFragment create() {
        Bundle args = new Bundle();
        LoyaltyBalanceFragment fragment = new LoyaltyBalanceFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);

        // getOrCreate under a fixed name returns the controller kept from an earlier instance, if
        // any, so a recreated fragment reuses it and its cached balance.
        controller = storage.getOrCreate(LoyaltyController.NAME, factory);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.loyalty_atv__fragment_balance, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backgroundController.attach(this);

        TextView message = view.findViewById(R.id.message);
        // Turns web addresses in the message into accent-coloured links without underlines; the
        // view is then made unfocusable and unclickable.
        UrlSpanUtils.addUrlsSpans(message, R.color.accent_100);
        message.setClickable(false);
        message.setFocusable(false);

        stateSwitcher = view.findViewById(R.id.state_switcher);

        balanceTitle    = view.findViewById(R.id.balance_title);
        balanceSubtitle = view.findViewById(R.id.balance_subtitle);

        // Must follow the view lookups: bindView may call showBalance or showProgress at once,
        // which use these fields.
        controller.bindView(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        controller.start();
        // Only the ERROR state triggers a retry; clicks on other states are ignored.
        stateSwitcher.setStateClickListener(state -> {
            if (state == StateSwitcher.State.ERROR) {
                controller.requestLoyaltyBalance();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        eventTracker.trackEvent(PageView.page("loyalty"));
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // On a configuration change the activity is not finishing, so the controller survives in
        // storage for the next fragment instance.
        if (getActivity().isFinishing()) {
            controller.dispose();
            storage.remove(LoyaltyController.NAME);
        }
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
    public void showBalance(LoyaltyBalance balance) {
        balanceTitle.setText(String.valueOf(balance.getBalance()));
        // The plural form is chosen from the same balance number, e.g. 1 picks the singular
        // resource text and 5 the plural one.
        balanceSubtitle.setText(getResources().getQuantityText(R.plurals.loyalty_atv__bonuses, balance.getBalance()));
    }

    @Override
    public void showError(ErrorInfo errorInfo) {
        stateSwitcher.setErrorState(errorInfo.getIconResId(),
                errorInfo.getShortMessageText(),
                errorInfo.getActionText());
    }
}
