/*
 * Dagger module that builds a new SupportInfoManager from the user, configuration and app info
 * dependencies, and a SupportInfoController around that manager.
 */
package net.obretro.supportinfo.dagger;

import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.UserManager;
import net.obretro.supportinfo.SupportInfoController;
import net.obretro.supportinfo.SupportInfoManager;
import net.obretro.vendor.AppInfo;

@dagger.Module
public class SupportInfoModule {

    @Provides
    SupportInfoManager supportInfoManager(UserManager userManager,
                                          ConfigurationManager configManager,
                                          AppInfo appInfo) {
        return new SupportInfoManager(userManager, configManager, appInfo);
    }

    @Provides
    SupportInfoController supportInfoController(SupportInfoManager manager) {
        return new SupportInfoController(manager);
    }
}
