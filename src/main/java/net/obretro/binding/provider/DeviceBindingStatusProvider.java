/*
 * Reports whether the device is bound by trying to activate the user. A non-null user gives true,
 * and any error from activation becomes a single false, so subscribers never see onError from that
 * source.
 */
package net.obretro.binding.provider;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import net.obretro.api.UserManager;
import net.obretro.model.User;

public class DeviceBindingStatusProvider {

    private final UserManager userManager;

    public DeviceBindingStatusProvider(UserManager userManager) {
        this.userManager = userManager;
    }

    public Observable<Boolean> getBindingStatus() {
        return userManager.activateUser()
                .map((Function<User, Boolean>) user -> user != null)
                .onErrorResumeNext(Observable.just(Boolean.FALSE));
    }
}
