/*
 * Shows the outcome screen of a restrictions flow: an icon, a title, a description and an OK
 * button that reports confirmation to the shared controller. newInstance packs the icon id and the
 * two StringResource values, wrapped with Parceler, into the arguments. onCreateView appends the
 * result layout to the guided-step view. onViewCreated binds the views and renders both strings
 * with the activity context. The host activity must be a ManageRestrictionsActivity, because the
 * controller is taken from it.
 */
package net.obretro.tv.restrictions.manage;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v17.leanback.app.GuidedStepFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import net.obretro.tv.R;
import net.obretro.tv.utils.StringResource;

import org.parceler.Parcels;

public class ManageRestrictionsResultFragment extends GuidedStepFragment {

    private static final String EXTRA_ICON        = "extra_icon";
    private static final String EXTRA_TITLE       = "extra_title";
    private static final String EXTRA_DESCRIPTION = "extra_description";

    public static ManageRestrictionsResultFragment newInstance(@DrawableRes int iconResId,
                                                               StringResource title,
                                                               StringResource description) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_ICON, iconResId);
        args.putParcelable(EXTRA_TITLE, Parcels.wrap(title));
        args.putParcelable(EXTRA_DESCRIPTION, Parcels.wrap(description));

        ManageRestrictionsResultFragment fragment = new ManageRestrictionsResultFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private ManageRestrictionsController controller;

    @InjectView(R.id.icon) ImageView  iconView;
    @InjectView(R.id.title) TextView  titleView;
    @InjectView(R.id.description) TextView  descriptionView;
    @InjectView(R.id.action) Button actionView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast requires a ManageRestrictionsActivity host; the controller is fetched here so
        // it is set before any click can arrive.
        controller = ((ManageRestrictionsActivity) getActivity()).controller();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The result layout is added only when the base view is a ViewGroup; otherwise the views
        // bound in onViewCreated would not be found.
        if (view instanceof ViewGroup) {
            // Inflated without attaching, so container only supplies layout params; the explicit
            // addView below places it inside the guided-step view.
            View progress = inflater.inflate(R.layout.fragment_restrictions_result, container, false);
            ((ViewGroup) view).addView(progress);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.inject(this, view);

        Bundle args = getArguments();

        int iconResId = args.getInt(EXTRA_ICON);
        iconView.setImageResource(iconResId);

        Context context = getActivity();

        // Unwrapping expects the argument stored by newInstance; a fragment built any other way
        // has no title to render.
        StringResource title = (StringResource) Parcels.unwrap(args.getParcelable(EXTRA_TITLE));
        titleView.setText(title.render(context));

        StringResource description = (StringResource) Parcels.unwrap(args.getParcelable(EXTRA_DESCRIPTION));
        descriptionView.setText(description.render(context));

        // The button label is the same for every flow; only the icon and texts differ.
        actionView.setText(R.string.ok);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Gives the button focus when the screen resumes, so confirming needs no navigation.
        actionView.requestFocus();
    }

    @OnClick(R.id.action)
    void onActionViewClicked(View view) {
        controller.onFlowSuccessConfirmed();
    }
}
