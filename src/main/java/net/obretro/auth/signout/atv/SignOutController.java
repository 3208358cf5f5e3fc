/*
 * Drives SignOutController.View through one attempt: showProgress first, then close on success or
 * showError with a converted error. The server call and the credential change run in sequence on
 * the io scheduler, and the result comes back on the main thread. The subscription is registered
 * through addStoppableSubscription, tying it to the stop handling inherited from RxController.
 */
package net.obretro.auth.signout.atv;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.UserManager;
import net.obretro.auth.smartlock.CredentialManager;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfo;
import net.obretro.errors.ErrorInfoConverter;

/**
 * Signs the user out on the server, then turns off automatic sign-in so the next start does not
 * sign the same account in again.
 */
public class SignOutController extends RxController<SignOutController.View> {

    public interface View {
        void showProgress();
        void showError(ErrorInfo errorInfo);
        void close();
    }

    private final UserManager userManager;
    private final ErrorInfoConverter errorInfoConverter;
    private final CredentialManager credentialManager;

    public SignOutController(UserManager userManager,
                             ErrorInfoConverter errorInfoConverter,
                             CredentialManager credentialManager) {
        this.userManager = userManager;
        this.errorInfoConverter = errorInfoConverter;
        this.credentialManager = credentialManager;
    }

    /**
     * A second call while one is running would start a second chain; SignOutFragment prevents that
     * by disabling its actions in showProgress.
     */
    public void signOut() {
        getView().showProgress();
        // andThen subscribes to disableAutoSignIn only after signOut completes, so a failed server
        // sign-out leaves auto sign-in as it was and goes straight to the error callback.
        addStoppableSubscription(userManager.signOut()
                .andThen(credentialManager.disableAutoSignIn())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> getView().close(),
                        e -> getView().showError(errorInfoConverter.convert(e))));
    }
}
