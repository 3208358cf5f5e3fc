/*
 * Presents the about screen. bindView pushes the app info into the view, and a terms click is
 * passed to the navigator. It keeps no reference to the view, so unbindView and dispose have
 * nothing to release.
 */
package net.obretro.tv.about;

import net.obretro.commons.controllers.Controller;
import net.obretro.vendor.AppInfo;

public class AboutController implements Controller<AboutView> {

    private final AppInfo appInfo;
    private final AboutNavigator navigator;

    public AboutController(AppInfo appInfo, AboutNavigator navigator) {
        this.appInfo = appInfo;
        this.navigator = navigator;
    }

    @Override
    public void bindView(AboutView view) {
        view.setAppInfo(appInfo);
    }

    public void onTermsActionClicked() {
        navigator.openTermsOfService();
    }

    @Override
    public void unbindView() {
    }

    @Override
    public void dispose() {
    }
}
