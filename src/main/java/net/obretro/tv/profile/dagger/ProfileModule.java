/*
 * Supplies the profile screen's controller and navigator. The controller is built from user,
 * debug-config and pending-action services, and the navigator from the host activity of the
 * injected fragment.
 */
package net.obretro.tv.profile.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.UserManager;
import net.obretro.core.pending.PendingActionsManager;
import net.obretro.tv.profile.ProfileController;
import net.obretro.tv.profile.ProfileFragment;
import net.obretro.tv.profile.ProfileNavigator;
import net.obretro.tv.profile.ProfileNavigatorImpl;
import net.obretro.tv.utils.AppDebugConfig;

@Module
public class ProfileModule {

    @Provides
    public ProfileController profileController(UserManager userManager, AppDebugConfig appDebugConfig, PendingActionsManager pendingActionsManager) {
        return new ProfileController(userManager, appDebugConfig, pendingActionsManager);
    }

    @Provides
    public ProfileNavigator profileNavigator(ProfileFragment fragment) {
        // Same rule as the subscription navigator: getActivity() is null until the fragment is
        // attached.
        return new ProfileNavigatorImpl(fragment.getActivity());
    }
}
