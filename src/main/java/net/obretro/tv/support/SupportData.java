/*
 * Immutable holder for the three things a support screen shows: the user's state, app info and
 * support contacts. SupportManager builds it and the support views read it.
 */
package net.obretro.tv.support;

import net.obretro.api.UserState;
import net.obretro.model.SupportInfo;
import net.obretro.vendor.AppInfo;

public class SupportData {

    private final UserState userState;
    private final AppInfo appInfo;
    private final SupportInfo supportInfo;

    public SupportData(UserState userState, AppInfo appInfo, SupportInfo supportInfo) {
        this.userState = userState;
        this.appInfo = appInfo;
        this.supportInfo = supportInfo;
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
