/*
 * Declares the user-side bindings: a UserProvider backed by ObretroUserProvider, a UserManager
 * that combines the API service, that UserProvider, login status and both token storages, and a
 * UserLoginStatusManager over SharedPreferences. All three are @Singleton, so within one singleton
 * component UserManager receives the same UserProvider and UserLoginStatusManager instances that
 * other consumers get.
 */
package net.obretro.api.dagger;

import android.content.SharedPreferences;

import dagger.Provides;

import javax.inject.Singleton;

import net.obretro.api.AuthTokensStorage;
import net.obretro.api.ObretroApiService;
import net.obretro.api.ObretroUserProvider;
import net.obretro.api.UserLoginStatusManager;
import net.obretro.api.UserManager;
import net.obretro.api.UserProvider;
import net.obretro.api.interactive.InteractiveTokenStorage;
import net.obretro.vendor.DeviceInfo;

@dagger.Module
public class ObretroUserModule {

    @Provides
    @Singleton
    public UserProvider userProvider(ObretroApiService apiService) {
        return new ObretroUserProvider(apiService);
    }

    @Provides
    @Singleton
    public UserManager userManager(ObretroApiService apiService, UserProvider userProvider, UserLoginStatusManager userLoginStatusManager, AuthTokensStorage authTokensStorage, InteractiveTokenStorage interactiveTokenStorage, DeviceInfo deviceInfo) {
        return new UserManager(apiService, userProvider, userLoginStatusManager, authTokensStorage, interactiveTokenStorage, deviceInfo);
    }

    @Provides
    @Singleton
    public UserLoginStatusManager userLoginStatusManager(SharedPreferences sharedPreferences) {
        return new UserLoginStatusManager(sharedPreferences);
    }

}
