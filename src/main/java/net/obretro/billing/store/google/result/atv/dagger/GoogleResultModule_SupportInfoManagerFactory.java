/*
 * Supplies a SupportInfoManager by calling the GoogleResultModule's supportInfoManager method with
 * a user manager, configuration manager and app info taken from three providers. get does this on
 * every call, while the static create and supportInfoManager methods let callers build the factory
 * or run the provision step directly without going through a provider. A null result from the
 * module is turned into a NullPointerException instead of being handed on.
 */
package net.obretro.billing.store.google.result.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.UserManager;
import net.obretro.supportinfo.SupportInfoManager;
import net.obretro.vendor.AppInfo;

public final class GoogleResultModule_SupportInfoManagerFactory implements Factory<SupportInfoManager> {

    /**
     * Module whose supportInfoManager method does the real construction; this factory only gathers
     * its arguments.
     */
    private final GoogleResultModule module;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<ConfigurationManager> configManagerProvider;
    private final Provider<AppInfo> appInfoProvider;

    public GoogleResultModule_SupportInfoManagerFactory(GoogleResultModule module,
                                                        Provider<UserManager> userManagerProvider,
                                                        Provider<ConfigurationManager> configManagerProvider,
                                                        Provider<AppInfo> appInfoProvider) {

        this.module = module;
        this.userManagerProvider = userManagerProvider;
        this.configManagerProvider = configManagerProvider;
        this.appInfoProvider = appInfoProvider;
    }

    @Override
    public SupportInfoManager get() {
        // Nothing is cached here: each call reads all three providers again and asks the module
        // again, so any reuse of instances must come from the providers or the module.
        return supportInfoManager(module,
                userManagerProvider.get(),
                configManagerProvider.get(),
                appInfoProvider.get());
    }

    public static GoogleResultModule_SupportInfoManagerFactory create(GoogleResultModule module,
                                                                      Provider<UserManager> userManagerProvider,
                                                                      Provider<ConfigurationManager> configManagerProvider,
                                                                      Provider<AppInfo> appInfoProvider) {

        return new GoogleResultModule_SupportInfoManagerFactory(module,
                userManagerProvider,
                configManagerProvider,
                appInfoProvider);
    }

    public static SupportInfoManager supportInfoManager(GoogleResultModule instance,
                                                        UserManager userManager,
                                                        ConfigurationManager configManager,
                                                        AppInfo appInfo) {

        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // returns null, so the failure shows up at injection time rather than at a later use of
        // the manager.
        return Preconditions.checkNotNull(
                instance.supportInfoManager(userManager, configManager, appInfo),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
