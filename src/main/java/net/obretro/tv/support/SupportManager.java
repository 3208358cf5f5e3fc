/*
 * Merges the app info, the user's state and the support info from the remote configuration into
 * one SupportData stream for SupportController.
 */
package net.obretro.tv.support;

import io.reactivex.Observable;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.UserManager;
import net.obretro.vendor.AppInfo;

public class SupportManager {

    private final UserManager userManager;
    private final ConfigurationManager configManager;
    private final AppInfo appInfo;

    public SupportManager(UserManager userManager, ConfigurationManager configManager, AppInfo appInfo) {
        this.userManager = userManager;
        this.configManager = configManager;
        this.appInfo = appInfo;
    }

    public Observable<SupportData> getSupportInfoData() {
        // zip pairs the first item of each source, and just(appInfo) emits once, so at most one
        // SupportData is produced; an error from the user state or configuration source ends the
        // stream with that error.
        return Observable.zip(Observable.just(appInfo),
                              userManager.gerUserState(),
                              configManager.getConfiguration(),
                              (appInfo, userState, configuration) ->
                                      new SupportData(userState, appInfo, configuration.getSupportInfo()));
    }
}
