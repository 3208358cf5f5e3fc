/*
 * Drives sign-in. Screens report each choice or input here, it keeps them in one AuthData, and it
 * tells the bound AuthView which step to show next. bindView at once shows the option selection,
 * so a view must be bound before any step calls in, and most callbacks use the view with no null
 * check. onSubmitClick turns the stored data into a UserManager request that runs on the io
 * scheduler and delivers on the main thread. Success closes the view and logs the auth type.
 * Failures go through setupError, which chooses between a retry step and the full error state.
 */
package net.obretro.tv.auth;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import net.obretro.api.ApiErrorException;
import net.obretro.api.ApiErrorMessage;
import net.obretro.api.UserManager;
import net.obretro.commons.controllers.RxController;
import net.obretro.model2.User;
import net.obretro.tv.loggers.auth.AuthTypeLogger;
import net.obretro.utils.LangUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuthController extends RxController<AuthView> {
    private static final String TAG = "AuthController";

    private UserManager userManager;
    private AuthTypeLogger authTypeLogger;
    private AuthView view;
    /**
     * Collects the auth type, email, password and token across screens. It lives as long as this
     * controller, not as long as the view.
     */
    private AuthData data;

    public AuthController(UserManager userManager, AuthTypeLogger authTypeLogger) {
        this.userManager = userManager;
        this.authTypeLogger = authTypeLogger;
        data = new AuthData();
    }

    @Override
    public void bindView(AuthView view) {
        this.view = view;
        view.showAuthOptionSelection();
    }

    @Override
    public void unbindView() {
        // While no view is bound, results are still logged on success, but the UI is not touched
        // (see onReceived and setupError).
        view = null;
    }


    public void onAuthTypeSelected(AuthType authType) {
        data.setAuthType(authType);
    }

    public void onTypeAvailable(String type) {
        data.setType(type);
    }

    public void onEmailAvailable(String email) {
        // Entering an email always moves on to the password step, for both login and registration.
        data.setEmail(email);
        view.showPasswordInput();
    }

    public void onPasswordAvailable(String password) {
        data.setPassword(password);
    }

    public void onTokenAvailable(String token) {
        data.setToken(token);
    }

    public void onSubmitClick() {
        // DEVICE_CODE, or any other unlisted type, falls to default and starts no request here.
        view.showProgress();

        AuthType authType = data.getAuthType();
        switch (authType) {
            case GOOGLE:
                // Each request is registered with addSubscription and reports through a new
                // subscriber from createAuthSubscriber.
                addSubscription(userManager.googleLogin(data.getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(createAuthSubscriber())
                );
                break;
            case EMAIL:
                addSubscription(
                        userManager.login(data.getEmail(), data.getPassword())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(createAuthSubscriber())
                );
                break;
            case REGISTRATION:
                addSubscription(
                        userManager.register(data.getEmail(), data.getEmail(), data.getPassword())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(createAuthSubscriber())
                );
                break;
            default:
                break;
        }
    }

    public String getEmail() {
        return data.getEmail();
    }

    public boolean isRegistration() {
        return data.getAuthType() == AuthType.REGISTRATION;
    }

    public void onGoogleAuthSelected() {
        onAuthTypeSelected(AuthType.GOOGLE);
        view.showGooglePlusLogin();
    }

    public void onCodeAuthSelected() {
        onAuthTypeSelected(AuthType.DEVICE_CODE);
        view.showCodeSignIn();
    }

    public void onRegisterSelected() {
        onAuthTypeSelected(AuthType.REGISTRATION);
        view.showEmailInput();
    }

    public void onLoginSelected() {
        onAuthTypeSelected(AuthType.EMAIL);
        view.showEmailInput();
    }

    private void onReceived(User data) {
        if (view != null) {
            view.close();
        }
        // Success is logged after the view closes, and also when no view is bound.
        authTypeLogger.log(this.data.getAuthType(), true);
    }

    private void setupError(Throwable error) {
        if (view != null) {
            view.hideProgress();
            // Google failures never get the retry step. They always take the plain error path
            // below.
            if(error instanceof ApiErrorException && data.getAuthType() != AuthType.GOOGLE) {
                ApiErrorException apiError = (ApiErrorException) error;
                List<ApiErrorMessage> messages = apiError.getMessages();
                // For example, two API messages "A" and "B" reach the retry step as "A\nB". This
                // path logs no failure.
                if (LangUtils.isNotEmpty(messages)) {
                    List<String> errorMessages = new ArrayList<>(messages.size());
                    for (ApiErrorMessage message : messages) {
                        errorMessages.add(message.getMessage());
                    }
                    view.showRetry(error, LangUtils.join("\n", errorMessages));
                } else {
                    // An API error with no messages falls back to the full error state and logs a
                    // failure.
                    view.showError(error);
                    authTypeLogger.log(this.data.getAuthType(), false);
                }
            } else {
                view.showError(error);
                authTypeLogger.log(this.data.getAuthType(), false);
            }
        }
    }

    private Subscriber<User> createAuthSubscriber() {
        return new Subscriber<User>() {
            // onCompleted does nothing, because the outcome is decided in onNext or onError.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "onError():", e);
                setupError(e);
            }

            @Override
            public void onNext(User user) {
                onReceived(user);
            }
        };
    }
}
