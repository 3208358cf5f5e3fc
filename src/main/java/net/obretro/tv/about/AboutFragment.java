/*
 * Leanback guided-step screen that lists a terms entry and the app version. Injection runs in
 * onCreate, so controller, backgroundController and eventTracker can be used from onViewCreated
 * on. There the background is attached and the controller binds, which calls back setAppInfo to
 * build the actions. A page view is tracked on every resume, and only clicks on the licence action
 * reach the controller.
 */
package net.obretro.tv.about;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;

import dagger.android.support.AndroidSupportInjection;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.PageView;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.tv.R;
import net.obretro.tv.fragments.BaseGuidedStepFragment;
import net.obretro.tv.views.GuidanceOverlayStylist;
import net.obretro.vendor.AppInfo;

public class AboutFragment extends BaseGuidedStepFragment implements AboutView {

    @Inject
    AboutController controller;

    @Inject BackgroundController backgroundController;
    @Inject ObretroEventTracker eventTracker;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate; the @Inject fields stay null until this call, so nothing may
        // use them earlier.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backgroundController.attach(this);
        
        // This controller calls setAppInfo synchronously, so the action list is filled while the
        // view already exists.
        controller.bindView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        eventTracker.trackEvent(PageView.page("about_app"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The controller is unbound with each destroyed view, so a later onViewCreated can bind it
        // again.
        controller.unbindView();
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        super.onGuidedActionClicked(action);

        // The version action has no click handling; ids are compared against the constants in
        // Action.
        if (action.getId() == Action.ID_LICENCE) {
            controller.onTermsActionClicked();
        }
    }

    @Override
    public void setAppInfo(AppInfo appInfo) {

        // The version name is shown as the description of the second action. The list comes from
        // Arrays.asList and has a fixed size.
        List<GuidedAction> actions = Arrays.asList(
                new GuidedAction.Builder(getActivity())
                        .id(Action.ID_LICENCE)
                        .title(R.string.title_settings_about_licence)
                        .description(R.string.title_settings_about_licence_description)
                        .build(),
                new GuidedAction.Builder(getActivity())
                        .id(Action.ID_VERSION)
                        .title(R.string.settings_about_version_title)
                        .description(appInfo.getVersionName())
                        .build());
        setActions(actions);
    }

    @NonNull
    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new GuidanceOverlayStylist();
    }

    @NonNull
    @Override
    public GuidanceStylist.Guidance onCreateGuidance(@Nullable Bundle savedInstanceState) {
        // Only the title is set; the description, breadcrumb and icon are left null.
        return new GuidanceStylist.Guidance(getString(R.string.title_settings_about), null, null, null);
    }

    private static class Action {
        /**
         * The two ids must differ, or a click on the version entry would also open the terms.
         */
        static final int ID_LICENCE = 2131362499;
        static final int ID_VERSION = 2131362500;
    }
}
