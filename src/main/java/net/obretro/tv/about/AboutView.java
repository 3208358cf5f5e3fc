/*
 * Callback through which the controller hands the app info to the screen.
 */
package net.obretro.tv.about;

import net.obretro.vendor.AppInfo;

public interface AboutView {
    void setAppInfo(AppInfo appInfo);
}
