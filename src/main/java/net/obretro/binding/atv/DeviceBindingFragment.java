/*
 * Shows the device-binding step as a leanback guided-step screen and implements DeviceBindingView
 * for the controller. Custom stylists supply the layouts. The guidance side holds a title, a
 * description with the profile URL coloured, and a code text. Each action row can show a progress
 * spinner, an icon or neither. The action list is rebuilt from currentActions whenever the
 * controller toggles the check button or reports success. Lifecycle callbacks drive the
 * controller: bindView once the views exist, start and stop with the fragment, unbind when the
 * view is destroyed and dispose on destroy.
 */
package net.obretro.binding.atv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidedActionsStylist;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.PageView;
import net.obretro.binding.views.DeviceBindingView;
import net.obretro.commons.views.atv.GuidedStepHelper;
import net.obretro.device.binding.atv.R;
import net.obretro.errors.ErrorInfo;
import net.obretro.views.state.StateSwitcher;

public class DeviceBindingFragment extends GuidedStepSupportFragment
        implements DeviceBindingView {

    /**
     * Action ids that onGuidedActionClicked compares to decide what a click does.
     */
    private static final int ACTION_CHECK = 1;
    private static final int ACTION_CANCEL = 2;
    private static final int ACTION_CONTINUE = 3;

    /**
     * Keeps the code TextView from its own guidance layout so showCode and onActivationCompleted
     * can reach it; it stays null until onCreateView has run.
     */
    private static class CustomGuidanceStylist extends GuidanceStylist {

        private TextView codeTextView;

        @Override
        public int onProvideLayoutId() {
            return R.layout.device_binding_atv__layout_guidance;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Guidance guidance) {
            View view = super.onCreateView(inflater, container, guidance);
            codeTextView = view.findViewById(R.id.device_binding_code);
            return view;
        }

        TextView getCodeTextView() {
            return codeTextView;
        }
    }

    private static class CustomGuidedActionsStylist extends GuidedActionsStylist {
        @Override
        public int onProvideItemLayoutId() {
            return R.layout.device_binding_atv__layout_guidedactions;
        }

        /**
         * Copies focus into the item's selected state and keeps the description at full opacity
         * whatever the focus.
         */
        @Override
        public void onAnimateItemFocused(ViewHolder viewHolder, boolean focused) {
            super.onAnimateItemFocused(viewHolder, focused);
            viewHolder.itemView.setSelected(focused);
            viewHolder.getDescriptionView().setAlpha(1.0f);
        }
    }

    private static class CustomGuidanceActionsStylist extends CustomGuidedActionsStylist {
        /**
         * Equals 2 and names the row type used for CustomGuidedAction items, separate from the
         * base stylist's types.
         */
        private static final int VIEW_TYPE_CUSTOM = 1 + 1;

        @Override
        public int getItemViewType(GuidedAction action) {
            // Every action this fragment builds is a CustomGuidedAction, so all its rows take the
            // custom type.
            if (action instanceof CustomGuidedAction) {
                return VIEW_TYPE_CUSTOM;
            }
            return super.getItemViewType(action);
        }

        @Override
        public GuidedActionsStylist.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Default rows go through the base path. Any other type inflates the layout for that
            // type and uses the local ViewHolder with a non-editable description, whose
            // two-argument constructor looks up the image and spinner views.
            if (viewType == VIEW_TYPE_DEFAULT) {
                return onCreateViewHolder(parent);
            }
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(onProvideItemLayoutId(viewType), parent, false);
            return new ViewHolder(view, false);
        }

        @Override
        public void onBindViewHolder(GuidedActionsStylist.ViewHolder viewHolder, GuidedAction action) {
            super.onBindViewHolder(viewHolder, action);

            // Only custom rows have these views, and the action's type picks which of them is
            // visible. Example: cancelAction after setProgress(true) has TYPE_PROGRESS, so the
            // spinner shows and the image is gone. TYPE_NONE hides both.
            if (action instanceof CustomGuidedAction) {
                ViewHolder customViewHolder = (ViewHolder) viewHolder;
                CustomGuidedAction customAction = (CustomGuidedAction) action;
                switch (customAction.getType()) {
                    case CustomGuidedAction.TYPE_PROGRESS:
                        customViewHolder.indicatorView.setVisibility(View.VISIBLE);
                        customViewHolder.imageView.setVisibility(View.GONE);
                        break;
                    case CustomGuidedAction.TYPE_ICON:
                        customViewHolder.imageView.setVisibility(View.VISIBLE);
                        customViewHolder.indicatorView.setVisibility(View.GONE);
                        break;
                    case CustomGuidedAction.TYPE_NONE:
                        customViewHolder.imageView.setVisibility(View.GONE);
                        customViewHolder.indicatorView.setVisibility(View.GONE);
                        break;
                }
            }
        }

        @Override
        public int onProvideItemLayoutId(int viewType) {
            // The custom type maps to this fragment's row layout; other types keep the base
            // layout.
            switch (viewType) {
                case VIEW_TYPE_CUSTOM:
                    return R.layout.device_binding_atv__layout_guided_action;
                default:
                    return super.onProvideItemLayoutId(viewType);
            }
        }

        /**
         * Only the two-argument constructor looks up imageView and indicatorView; the one-argument
         * one leaves them null.
         */
        static class ViewHolder extends GuidedActionsStylist.ViewHolder {

            private View imageView;
            private View indicatorView;

            public ViewHolder(View v) {
                super(v);
            }

            public ViewHolder(View v, boolean descriptionEditable) {
                super(v, descriptionEditable);

                imageView = v.findViewById(R.id.guidedactions_item_image);
                indicatorView = v.findViewById(R.id.guidedactions_item_progress);
            }
        }
    }

    /**
     * An action whose type picks its row decoration. The type can change after building through
     * setProgress, so the cancel row can switch its spinner on and off between setActions calls.
     */
    private static class CustomGuidedAction extends GuidedAction {
        static final int TYPE_NONE = -1;
        static final int TYPE_PROGRESS = 1 + 1;
        static final int TYPE_ICON = 2 + 1;

        private int type;

        void setProgress(boolean value) {
            // true gives TYPE_PROGRESS and false gives TYPE_NONE, so an icon type set by the
            // builder is replaced either way.
            type = value ? TYPE_PROGRESS : TYPE_NONE;
        }

        public int getType() {
            return type;
        }

        static class Builder extends GuidedAction.BuilderBase<Builder> {
            /**
             * Actions start with no decoration unless setProgressType or setIconType is called.
             */
            private int type = TYPE_NONE;

            public Builder(Context context) {
                super(context);
            }

            public CustomGuidedAction build() {
                CustomGuidedAction action = new CustomGuidedAction();
                // applyValues copies the builder's common fields such as id and title; the custom
                // type is set afterwards.
                applyValues(action);
                action.type = type;
                return action;
            }

            Builder setProgressType() {
                type = TYPE_PROGRESS;
                return this;
            }

            Builder setIconType() {
                type = TYPE_ICON;
                return this;
            }
        }
    }

    private StateSwitcher stateSwitcher;
    /**
     * One list that is cleared and refilled before each setActions call, never replaced.
     */
    private final List<GuidedAction> currentActions = new ArrayList<>();

    private CustomGuidedAction checkAction;
    private CustomGuidedAction cancelAction;
    private CustomGuidedAction continueAction;

    @Inject DeviceBindingController controller;
    @Inject ObretroEventTracker eventTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills controller and eventTracker before any later callback uses them.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GuidedStepHelper.fixGuidedActionsContainerPadding(view);

        // Actions and guidance must exist before bindView, because the controller calls straight
        // back into view methods that use the stylists and cancelAction.
        setupActions();
        setupGuidance();

        // Looked up in the activity's layout, not this fragment's view. A click while it shows the
        // error state reruns the whole flow.
        stateSwitcher = getActivity().findViewById(R.id.state_switcher);
        stateSwitcher.setStateClickListener(state -> {
            if (state == StateSwitcher.State.ERROR) {
                controller.onRetry();
            }
        });

        controller.bindView(this);
    }

    private void setupActions() {
        // Cancel starts with the progress type, so its spinner shows during the first load.
        // Continue and check have no decoration.
        cancelAction = new CustomGuidedAction.Builder(getActivity())
                .id(ACTION_CANCEL)
                .title(R.string.cancel)
                .setProgressType()
                .build();
        continueAction = new CustomGuidedAction.Builder(getActivity())
                .id(ACTION_CONTINUE)
                .title(R.string.device_binding_atv__continue)
                .build();
        checkAction = new CustomGuidedAction.Builder(getActivity())
                .id(ACTION_CHECK)
                .title(R.string.device_binding_atv__action)
                .build();

        // At first only cancel is offered; check and continue are added later by
        // setCheckButtonVisible and onActivationCompleted.
        currentActions.add(cancelAction);
        setActions(currentActions);
    }

    private void setupGuidance() {
        CustomGuidanceStylist guidanceStylist = (CustomGuidanceStylist) getGuidanceStylist();
        guidanceStylist.getTitleView().setText(R.string.device_binding_atv__title);

        String profileUrl = getString(R.string.device_binding_profile_url);
        // The message resource is formatted with the profile URL, and that URL is then coloured
        // inside the result.
        String description = getString(R.string.device_binding_atv__message, profileUrl);

        Resources res = getResources();
        int infoTextColor = ResourcesCompat.getColor(res, R.color.accent_100, getActivity().getTheme());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(description);
        createSpan(spannableStringBuilder, description, profileUrl, infoTextColor);
        guidanceStylist.getDescriptionView().setText(spannableStringBuilder);
        // No icon is shown until success sets one.
        guidanceStylist.getIconView().setImageDrawable(null);
    }

    private void createSpan(SpannableStringBuilder spannableStringBuilder, String description,
                            String url, int infoTextColor) {
        // Colours the first occurrence of url in description. Example: description "Open abc now"
        // and url "abc" give from = 5 and to = 8. The url must occur in the text for the range to
        // be valid.
        int from = description.indexOf(url);
        int to = from + url.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(infoTextColor), from, to, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds before the view is gone and clears the listener, so the activity's switcher no
        // longer calls into this controller.
        controller.unbindView();
        stateSwitcher.setStateClickListener(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The controller is disposed only when the fragment itself is destroyed, not when just its
        // view is.
        controller.dispose();
    }

    @Override
    public CustomGuidanceStylist onCreateGuidanceStylist() {
        return new CustomGuidanceStylist();
    }

    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        return new CustomGuidanceActionsStylist();
    }

    @Override
    public void onStart() {
        super.onStart();
        controller.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page view is logged on every resume, not only the first.
        eventTracker.trackEvent(PageView.page("login_code"));
    }

    @Override
    public void onStop() {
        super.onStop();
        controller.stop();
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // Check goes to the controller and the screen stays open. Cancel sets RESULT_CANCELED and
        // continue sets RESULT_OK; any other id finishes without setting a result.
        long actionID = action.getId();
        if (actionID == ACTION_CHECK) {
            controller.onCheckBindingStatus();
        } else {
            Activity activity = getActivity();
            if (actionID == ACTION_CANCEL) {
                activity.setResult(Activity.RESULT_CANCELED, new Intent());
            } else if (actionID == ACTION_CONTINUE) {
                activity.setResult(Activity.RESULT_OK, new Intent());
            }
            activity.finish();
        }
    }

    @Override
    public void showCode(String code) {
        // Relies on the guidance view having been created so that the code TextView is set.
        TextView textView = ((CustomGuidanceStylist) getGuidanceStylist()).getCodeTextView();
        textView.setText(code);
    }

    @Override
    public void showError(ErrorInfo errorInfo) {
        stateSwitcher.setErrorState(
                errorInfo.getIconResId(),
                errorInfo.getMessageText(),
                errorInfo.getActionText()
        );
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
    public void onActivationCompleted() {
        // Switches to the success state. It replaces the title, hides the description and code,
        // shows the success icon, leaves only continue, and sets RESULT_OK at once so the activity
        // reports success even if it is left by other means.
        CustomGuidanceStylist guidanceStylist = (CustomGuidanceStylist) getGuidanceStylist();
        guidanceStylist.getTitleView().setText(R.string.device_binding_atv__success);
        guidanceStylist.getDescriptionView().setText(null);
        guidanceStylist.getDescriptionView().setVisibility(View.GONE);

        guidanceStylist.getCodeTextView().setText(null);
        guidanceStylist.getCodeTextView().setVisibility(View.GONE);
        guidanceStylist.getIconView().setImageResource(R.drawable.device_binding_atv__ic_success);
        guidanceStylist.getIconView().setVisibility(View.VISIBLE);

        currentActions.clear();
        currentActions.add(continueAction);
        setActions(currentActions);

        getActivity().setResult(Activity.RESULT_OK);
    }

    @Override
    public void setCheckButtonVisible(boolean visible) {
        // Rebuilds the list. Example: visible = true gives [check, cancel without spinner];
        // visible = false gives [cancel with spinner], showing that a check is running.
        currentActions.clear();
        if (visible) {
            currentActions.add(checkAction);
        }
        cancelAction.setProgress(!visible);
        currentActions.add(cancelAction);
        setActions(currentActions);
    }

    @Override
    public void close() {
        finishGuidedStepSupportFragments();
    }

    /**
     * Back handling is left to the controller, which consumes the press only after activation.
     */
    public boolean onBackPressed() {
        return controller.onBackPressed();
    }
}
