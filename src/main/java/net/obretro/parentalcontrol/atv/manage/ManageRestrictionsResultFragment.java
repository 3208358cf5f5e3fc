/*
 * Shows the result screen of a restrictions flow: an icon, a title and a description taken from
 * the fragment arguments, plus one OK button that reports confirmation to the shared controller.
 * newInstance packs the values into a Bundle, and onCreate injects ControllerStorage and looks up
 * the controller under ManageRestrictionsController.NAME. onCreateView adds the result layout to
 * the guided-step view and caches its widgets, and onViewCreated unwraps the arguments into those
 * widgets. The order matters, since onViewCreated and onResume use the widget fields that
 * onCreateView sets.
 */
package net.obretro.parentalcontrol.atv.manage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidedActionsStylist;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.parentalcontrol.atv.CustomGuidedActionsStylist;
import net.obretro.parentalcontrol.atv.R;
import net.obretro.parentalcontrol.atv.StringResource;

import org.parceler.Parcels;

public class ManageRestrictionsResultFragment extends GuidedStepSupportFragment {

    private static final String EXTRA_ICON = "extra_icon";
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_DESCRIPTION = "extra_description";

    /**
     * Arguments go into a Bundle so they survive fragment recreation; both StringResource values
     * are wrapped with Parcels.wrap so they can be stored as Parcelables, and onViewCreated
     * reverses this with Parcels.unwrap.
     */
    public static ManageRestrictionsResultFragment newInstance(@DrawableRes int iconId,
                                                               StringResource title,
                                                               StringResource description) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_ICON, iconId);
        args.putParcelable(EXTRA_TITLE, Parcels.wrap(title));
        args.putParcelable(EXTRA_DESCRIPTION, Parcels.wrap(description));

        ManageRestrictionsResultFragment fragment = new ManageRestrictionsResultFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Set by AndroidSupportInjection in onCreate; controller below is fetched from it by name, so
     * controller stays null until onCreate has run.
     */
    @Inject
    ControllerStorage controllerStorage;
    ManageRestrictionsController controller;

    private ImageView iconView;
    private TextView titleView;
    private TextView descriptionView;
    private Button actionView;

    public ManageRestrictionsResultFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to happen before the lookup on the next line, which dereferences
        // controllerStorage.
        AndroidSupportInjection.inject(this);
        controller = controllerStorage.get(ManageRestrictionsController.NAME);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The result layout is inflated with attachToRoot false and then added by hand as the last
        // child of the guided-step root, only when that root is a ViewGroup.
        if (view instanceof ViewGroup) {
            View feedbackContent = inflater.inflate(R.layout.parental_control_atv__fragment_restrictions_result,
                    container, false);
            ((ViewGroup) view).addView(feedbackContent);
        }

        // Widgets are cached in fields here because onViewCreated fills them and onResume focuses
        // the button later.
        iconView = view.findViewById(R.id.icon);
        titleView = view.findViewById(R.id.title);
        descriptionView = view.findViewById(R.id.description);
        actionView = view.findViewById(R.id.action);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();

        // Reads the values newInstance stored; each StringResource is rendered against the hosting
        // activity to produce its text.
        iconView.setImageResource(args.getInt(EXTRA_ICON));

        FragmentActivity activity = getActivity();

        StringResource title = Parcels.unwrap(args.getParcelable(EXTRA_TITLE));
        titleView.setText(title.render(activity));

        StringResource description = Parcels.unwrap(args.getParcelable(EXTRA_DESCRIPTION));
        descriptionView.setText(description.render(activity));

        actionView.setText(R.string.ok);
        // The OK button calls onActionViewClicked, which tells the controller that the flow's
        // success was confirmed.
        actionView.setOnClickListener(v -> onActionViewClicked());
    }

    void onActionViewClicked() {
        controller.onFlowSuccessConfirmed();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The OK button takes focus each time the fragment resumes, so it is the selected control
        // whenever the screen comes back.
        actionView.requestFocus();
    }

    @NonNull
    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        return new CustomGuidedActionsStylist();
    }
}
