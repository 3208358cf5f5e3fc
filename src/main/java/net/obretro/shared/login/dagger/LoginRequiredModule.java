/*
 * Dagger module that binds the controller factory to a lambda, so each factory call builds a new
 * LoginRequireProfileController sharing the injected UserManager and ErrorInfoConverter.
 */
package net.obretro.shared.login.dagger;

import dagger.Provides;

import net.obretro.api.UserManager;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.shared.login.controller.LoginRequireProfileController;

@dagger.Module
public class LoginRequiredModule {

    @Provides
    public LoginRequireProfileController.Factory loginRequireProfileController(UserManager userManager,
                                                                              ErrorInfoConverter errorInfoConverter) {
        return () -> new LoginRequireProfileController(userManager, errorInfoConverter);
    }
}
