/*
 * Shows one gift's activation screen on a TV layout and hands the gift read from the fragment
 * arguments to a controller built by an injected factory. That controller then drives the screen
 * through the GiftActivationView callbacks below. The controller is created in onCreate and
 * receives this fragment as its view only in onCreateView, after the widgets are found. It runs
 * between onStart and onStop, and it is disposed and unbound in onDestroy only when the host
 * activity is finishing. Success and failure reuse the same title, description and image widgets,
 * while a StateSwitcher flips between a progress state and the content.
 */
package net.obretro.catalogue.gifts.atv.activation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import net.obretro.catalogue.gifts.activate.GiftActivationController;
import net.obretro.catalogue.gifts.activate.GiftActivationView;
import net.obretro.catalogue.gifts.atv.R;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.raw.GiftActivationResult;
import net.obretro.views.state.StateSwitcher;

import org.parceler.Parcels;

public class GiftActivationFragment extends Fragment implements GiftActivationView {

    @Inject
    GiftActivationController.Factory factory;

    /**
     * Argument key under which the gift arrives as a Parceler-wrapped Parcelable; onCreate reads
     * it back with Parcels.unwrap.
     */
    public static final String EXTRA_GIFT = "extra_gift";

    private GiftActivationController controller;

    private StateSwitcher stateSwitcher;

    private TextView titleView;
    private TextView descriptionView;

    private Button actionView;
    private ImageView imageView;

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before the controller is created, since the factory field stays
        // null until this call fills it.
        AndroidSupportInjection.inject(this);

        // When the arguments or the gift key are absent, close() is called, which finishes the
        // host activity.
        if (getArguments() == null || !getArguments().containsKey(EXTRA_GIFT)) {
            close();
        }

        controller = factory.createController(Parcels.unwrap(getArguments().getParcelable(EXTRA_GIFT)));

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gifts_atv__fragment_gift_activation, container, false);

        stateSwitcher = view.findViewById(R.id.state_switcher);

        titleView = view.findViewById(R.id.gift_title);
        descriptionView = view.findViewById(R.id.gift_description);
        actionView = view.findViewById(R.id.gift_action);
        imageView = view.findViewById(R.id.image);

        actionView.setText(R.string.gifts__action_continue);
        // The click carries no data of its own; the controller alone handles it.
        actionView.setOnClickListener(v -> controller.onActionClicked());

        // Binding happens after every findViewById call, so any callback the controller makes from
        // here on finds its widgets already assigned.
        controller.bindView(this);
        return view;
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

        // Teardown is limited to the case where the host activity is finishing; otherwise the
        // controller is neither disposed nor unbound here.
        if (getActivity().isFinishing()) {
            controller.dispose();
            controller.unbindView();
        }
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void setResult(GiftActivationResult result) {
        // Success swaps in a fixed title string, the result's message and the success image;
        // setErrorInfo below does the same with the fail title, the error text and the failure
        // image.
        titleView.setText(R.string.gifts__success_title);
        descriptionView.setText(result.getMessage());
        imageView.setImageResource(R.drawable.gift_success_background);
    }

    @Override
    public void setErrorInfo(ErrorInfo errorInfo) {
        titleView.setText(R.string.gifts__fail_title);
        descriptionView.setText(errorInfo.getMessageText());
        imageView.setImageResource(R.drawable.gift_failed_background);
    }

    @Override
    public void showProgress() {
        // Progress and content are only StateSwitcher states, so the text set on the content
        // widgets is kept while progress shows.
        stateSwitcher.setProgressState();
    }

    @Override
    public void hideProgress() {
        stateSwitcher.setContentState();
    }

    @Override
    public void close() {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }
}
