/*
 * Leanback guided-step screen that shows the binding code and serves as the controller's view. The
 * controller is injected in onCreate, bound once the actions and guidance views exist, started and
 * stopped with the fragment, and disposed in onDestroy. Errors, progress and retry go through the
 * hosting AuthActivity's state switcher, whose retry callback restarts the flow. The visible
 * actions live in one reused list rebuilt for the waiting, manual-check and success states, and
 * clicks on cancel or continue finish the activity with a matching result code.
 */
package net.obretro.tv.binding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v17.leanback.widget.GuidanceStylist;
import android.support.v17.leanback.widget.GuidedAction;
import android.support.v17.leanback.widget.GuidedActionsStylist;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.auth.AuthActivity;
import net.obretro.tv.dagger.DataModule;
import net.obretro.tv.fragments.BaseGuidedStepFragment;
import net.obretro.tv.utils.CustomGuidedActionsStylist;
import net.obretro.tv.views.StateSwitcherLayout;

public class DeviceBindingFragment extends BaseGuidedStepFragment implements DeviceBindingView {

    @Inject
    DeviceBindingController controller;

    private static final int ACTION_CHECK = 1;
    private static final int ACTION_CANCEL = 2;
    private static final int ACTION_CONTINUE = 3;

    /**
     * Shared list passed to setActions; it is cleared and refilled rather than replaced each time
     * the state changes.
     */
    private final List<GuidedAction> currentActions = new ArrayList<>();

    private CustomGuidedAction checkAction;
    private CustomGuidedAction cancelAction;
    private CustomGuidedAction continueAction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ObretroTvApp app = (ObretroTvApp) getActivity().getApplication();
        // Injection has to happen here, before onViewCreated uses the controller.
        app.component().plus(new DataModule()).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Actions and guidance are built before bindView because the controller calls back into
        // showProgress and later setCheckButtonVisible, which uses these action objects.
        setupActions();
        setupGuidance();

        // Retry from the error state restarts the flow at the initial status check; the callback
        // is cleared again in onDestroyView.
        getStateSwitcher().setErrorStateCallback(new Runnable() {
            @Override
            public void run() {
                controller.onRetry();
            }
        });

        controller.bindView(this);
    }

    private void setupActions() {
        // Cancel starts with its progress indicator shown while the code is awaited; check and
        // continue keep the builder's default type with no indicator.
        cancelAction = new CustomGuidedAction.Builder(getActivity())
                .id(ACTION_CANCEL).title(R.string.cancel)
                .setProgressType()
                .build();

        continueAction = new CustomGuidedAction.Builder(getActivity())
                .id(ACTION_CONTINUE).title(R.string.device_binding_continue)
                .build();

        checkAction = new CustomGuidedAction.Builder(getActivity())
                .id(ACTION_CHECK).title(R.string.device_binding_action)
                .build();

        // At first only cancel is offered; check appears only after polling gives up.
        currentActions.add(cancelAction);
        setActions(currentActions);
    }

    private void setupGuidance() {
        CustomGuidanceStylist stylist = (CustomGuidanceStylist) getGuidanceStylist();
        stylist.getTitleView().setText(R.string.device_binding_title);

        // The profile URL is inserted into the message and then colored, so it must appear in the
        // final text for createSpan to find it.
        String profileUrl = getString(R.string.device_binding_profile_url);
        String messageText = getString(R.string.device_binding_message, profileUrl);
        int spanColor = getResources().getColor(R.color.accent);
        SpannableStringBuilder message = new SpannableStringBuilder(messageText);
        createSpan(message, messageText, profileUrl, spanColor);
        stylist.getDescriptionView().setText(message);
        stylist.getIconView().setImageDrawable(null);
    }

    /**
     * Colors the first occurrence of substring. Example: in "Visit ab.cd" with "ab.cd", start is 6
     * and end is 11. Callers must pass a substring the string contains, since indexOf otherwise
     * yields -1.
     */
    private void createSpan(SpannableStringBuilder spannable, String string, String substring, int color) {
        int start = string.indexOf(substring);
        int end = start + substring.length();
        spannable.setSpan(new ForegroundColorSpan(color), start, end, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinds the controller and drops the retry callback registered in onViewCreated, pairing
        // each with its setup.
        controller.unbindView();
        getStateSwitcher().setErrorStateCallback(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Controller subscriptions are disposed only with the fragment itself, after its view has
        // been torn down.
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
    public void onStop() {
        super.onStop();
        controller.stop();
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // Check keeps the screen open; cancel and continue set RESULT_CANCELED or RESULT_OK with
        // an empty Intent, and any other id finishes without setting a result here.
        long actionId = action.getId();
        if (actionId == ACTION_CHECK) {
            controller.onCheckBindingStatus();
        } else {
            Activity activity = getActivity();
            if (actionId == ACTION_CANCEL) {
                activity.setResult(Activity.RESULT_CANCELED, new Intent());
            } else if (actionId == ACTION_CONTINUE) {
                activity.setResult(Activity.RESULT_OK, new Intent());
            }
            activity.finish();
        }
    }

    @Override
    public void showCode(String code) {
        CustomGuidanceStylist stylist = (CustomGuidanceStylist) getGuidanceStylist();
        stylist.getCodeTextView().setText(code);
    }

    @Override
    public void showError(Throwable error) {
        getStateSwitcher().setErrorStateWithRetry(error);
    }

    @Override
    public void showProgress() {
        getStateSwitcher().setProgressState();
    }

    @Override
    public void hideProgress() {
        getStateSwitcher().setContentState();
    }

    @Override
    public void onActivationCompleted() {
        // Switches to the success state: description and code are cleared and hidden, the success
        // icon is shown, and only continue is left, which finishes with RESULT_OK.
        CustomGuidanceStylist stylist = (CustomGuidanceStylist) getGuidanceStylist();
        stylist.getTitleView().setText(R.string.device_binding_success);
        stylist.getDescriptionView().setText(null);
        stylist.getDescriptionView().setVisibility(View.GONE);
        stylist.getCodeTextView().setText(null);
        stylist.getCodeTextView().setVisibility(View.GONE);
        stylist.getIconView().setImageResource(R.drawable.ic_binding_success);
        stylist.getIconView().setVisibility(View.VISIBLE);

        currentActions.clear();
        currentActions.add(continueAction);
        setActions(currentActions);
    }

    private StateSwitcherLayout getStateSwitcher() {
        // Assumes the host is an AuthActivity; any other host fails the cast.
        return ((AuthActivity) getActivity()).getStateSwitcher();
    }

    /**
     * Gives CustomGuidedAction items their own view type, layout and holder, and shows either the
     * progress indicator or the image according to the action's type.
     */
    private static class CustomGuidanceActionsStylist extends CustomGuidedActionsStylist {

        static private final int VIEW_TYPE_CUSTOM = 2;

        @Override
        public int getItemViewType(GuidedAction action) {
            return action instanceof CustomGuidedAction ? VIEW_TYPE_CUSTOM : super.getItemViewType(action);
        }

        @Override
        public GuidedActionsStylist.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            GuidedActionsStylist.ViewHolder vh;
            // Default types use the stylist's own holder; every other type gets the custom layout
            // and a holder that looks up the image and progress views. Since CustomGuidedAction
            // maps to VIEW_TYPE_CUSTOM, the cast in onBindViewHolder meets this holder.
            if (viewType == VIEW_TYPE_DEFAULT) {
                vh = onCreateViewHolder(parent);
            } else {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View v = inflater.inflate(onProvideItemLayoutId(viewType), parent, false);
                vh = new CustomGuidanceActionsStylist.ViewHolder(v, false);
            }
            return vh;
        }

        @Override
        public void onBindViewHolder(GuidedActionsStylist.ViewHolder holder, GuidedAction action) {
            super.onBindViewHolder(holder, action);

            if (action instanceof CustomGuidedAction) {
                CustomGuidanceActionsStylist.ViewHolder vh = (CustomGuidanceActionsStylist.ViewHolder) holder;
                switch (((CustomGuidedAction) action).getType()) {
                    case CustomGuidedAction.TYPE_PROGRESS:
                        vh.indicatorView.setVisibility(View.VISIBLE);
                        vh.imageView.setVisibility(View.GONE);
                        break;
                    case CustomGuidedAction.TYPE_ICON:
                        vh.imageView.setVisibility(View.VISIBLE);
                        vh.indicatorView.setVisibility(View.GONE);
                        break;
                    case CustomGuidedAction.TYPE_NONE:
                        vh.imageView.setVisibility(View.GONE);
                        vh.indicatorView.setVisibility(View.GONE);
                        break;
                }
            }
        }

        @Override
        public int onProvideItemLayoutId(int viewType) {
            switch (viewType) {
                case VIEW_TYPE_CUSTOM:
                    return R.layout.guided_action_binding_custom;
                default:
                    return super.onProvideItemLayoutId(viewType);
            }
        }

        /**
         * Only the two-argument constructor finds the image and progress views; the one-argument
         * one leaves them null.
         */
        static class ViewHolder extends GuidedActionsStylist.ViewHolder {
            private View imageView;
            private View indicatorView;

            public ViewHolder(View v) {
                super(v);
            }

            public ViewHolder(View v, boolean isSubAction) {
                super(v, isSubAction);

                imageView = v.findViewById(R.id.guidedactions_item_image);
                indicatorView = v.findViewById(R.id.guidedactions_item_progress);
            }
        }
    }

    /**
     * GuidedAction carrying a display type that the custom stylist reads: progress, icon or none.
     */
    private static class CustomGuidedAction extends GuidedAction {

        static final int TYPE_NONE = -1;
        static final int TYPE_PROGRESS = 2;
        static final int TYPE_ICON = 3;

        private int type;

        /**
         * Switches only between progress and none; the icon type comes from the builder.
         */
        void setProgress(boolean progress) {
            type = progress ? TYPE_PROGRESS : TYPE_NONE;
        }

        public int getType() {
            return type;
        }

        static class Builder extends GuidedAction.BuilderBase<CustomGuidedAction.Builder> {

            private int type;

            public Builder(Context context) {
                super(context);
                type = TYPE_NONE;
            }

            /**
             * Base builder values are applied first, then the chosen type, which is TYPE_NONE
             * unless setProgressType or setIconType was called.
             */
            public CustomGuidedAction build() {
                CustomGuidedAction action = new CustomGuidedAction();
                applyValues(action);
                action.type = type;
                return action;
            }

            CustomGuidedAction.Builder setProgressType() {
                type = TYPE_PROGRESS;
                return this;
            }

            CustomGuidedAction.Builder setIconType() {
                type = TYPE_ICON;
                return this;
            }

        }
    }

    /**
     * Guidance stylist using the binding layout, which adds a text view for the code.
     */
    private static class CustomGuidanceStylist extends GuidanceStylist {

        private TextView codeTextView;

        @Override
        public int onProvideLayoutId() {
            return R.layout.layout_guidance_binding;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Guidance guidance) {
            View view = super.onCreateView(inflater, container, guidance);

            // Captured after the base inflation; getCodeTextView returns null until this has run.
            codeTextView = (TextView) view.findViewById(R.id.device_binding_code);

            return view;
        }

        TextView getCodeTextView() {
            return codeTextView;
        }

    }

    /**
     * Rebuilds the action list. Example: true gives check then cancel with no indicator; false
     * gives cancel alone with its progress indicator while a check or wait is under way.
     */
    @Override
    public void setCheckButtonVisible(boolean isCheckButtonVisible) {
        currentActions.clear();
        if (isCheckButtonVisible) {
            currentActions.add(checkAction);
        }
        cancelAction.setProgress(!isCheckButtonVisible);
        currentActions.add(cancelAction);
        setActions(currentActions);
    }

    @Override
    public void close() {
        // No result code is set on this path, unlike the cancel and continue actions.
        finishGuidedStepFragments();
    }

    /**
     * Returns the controller's activation flag; the controller closes the screen itself when it is
     * true.
     */
    public boolean onBackPressed() {
        return controller.onBackPressed();
    }
}
