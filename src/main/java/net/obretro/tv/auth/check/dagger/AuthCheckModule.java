/*
 * Provides the AuthCheckController.Factory, passing it the UserManager from the graph so
 * controllers can be created later.
 */
package net.obretro.tv.auth.check.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.UserManager;
import net.obretro.tv.auth.check.AuthCheckController;

@Module
public class AuthCheckModule {

    @Provides
    AuthCheckController.Factory controllerFactory(UserManager userManager) {
        return new AuthCheckController.Factory(userManager);
    }
}
