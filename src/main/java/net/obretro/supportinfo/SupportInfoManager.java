/*
 * Combines the injected AppInfo, the current user state and the support info from the
 * configuration into one SupportInfoData stream.
 */
package net.obretro.supportinfo;

import io.reactivex.Observable;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.UserManager;
import net.obretro.vendor.AppInfo;

public class SupportInfoManager {

    private final UserManager           userManager;
    private final ConfigurationManager  configManager;
    private final AppInfo               appInfo;

    public SupportInfoManager(UserManager userManager,
                              ConfigurationManager configManager,
                              AppInfo appInfo) {
        this.userManager        = userManager;
        this.configManager      = configManager;
        this.appInfo            = appInfo;
    }

    public Observable<SupportInfoData> getSupportInfoData() {
        // zip pairs items by position, and Observable.just gives a single item, so at most one
        // SupportInfoData is emitted; an error from either of the other two sources fails the
        // whole stream.
        return Observable.zip(
                Observable.just(appInfo),
                userManager.gerUserState(),
                configManager.getConfiguration(),
                (appInfo, userState, config) ->
                        new SupportInfoData(userState, appInfo, config.getSupportInfo()));
    }

}
