/*
 * Immutable bundle of user state, app info and support info that the manager assembles and the
 * overlay reads in one setData call.
 */
package net.obretro.supportinfo;

import net.obretro.api.UserState;
import net.obretro.model.SupportInfo;
import net.obretro.vendor.AppInfo;

public class SupportInfoData {

    private final UserState     userState;
    private final AppInfo       appInfo;
    private final SupportInfo   supportInfo;

    /**
     * Takes userState first, unlike the zip order of appInfo, user state and config in the
     * manager.
     */
    public SupportInfoData(UserState userState, AppInfo appInfo, SupportInfo supportInfo) {
        this.userState          = userState;
        this.appInfo            = appInfo;
        this.supportInfo        = supportInfo;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public SupportInfo getSupportInfo() {
        return supportInfo;
    }

    public UserState getUserState() {
        return userState;
    }
}
