/*
 * Tracks whether a user is logged in and which one. It combines a persisted login hint, a
 * server-backed user provider and the outcome of each login, registration, restore, edit and
 * sign-out call. gerUserState resolves the state once through a replaying stream and afterwards
 * answers from memory. Every auth call passes its resulting user to onNewUserLogged, and sign-out
 * calls onUserUnlogged; these update the in-memory state, persist the login status and tokens, and
 * publish a UserState on changeSubject. Callers watch transitions through getUserStateChanges.
 */
package net.obretro.api;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import net.obretro.api.interactive.InteractiveTokenStorage;
import net.obretro.model.User;
import net.obretro.model.UserActivationState;
import net.obretro.model.auth.AuthResult;
import net.obretro.model.converters.AuthResultConverter;
import net.obretro.model.converters.UserActivationStateConverter;
import net.obretro.model.converters.UserConverter;
import net.obretro.vendor.DeviceInfo;

public class UserManager {

    /**
     * STATE_INIT means a lookup is running or has finished with its stream stored; STATE_UNKNOWN
     * means no lookup has run yet or the last one failed.
     */
    private static final int STATE_INIT = 1;
    private static final int STATE_LOGGED = 2;
    private static final int STATE_UNLOGGED = 3;
    private static final int STATE_UNKNOWN = 0;

    private int state = STATE_UNKNOWN;
    /**
     * Set by onUserLogged and onUserChanged, cleared by onUserUnlogged.
     */
    private User user;

    private final ObretroApiService apiService;
    private final UserProvider userProvider;
    private final UserLoginStatusManager loginStatusManager;
    private final AuthTokensStorage authTokensStorage;
    private final InteractiveTokenStorage interactiveTokenStorage;
    private final DeviceInfo deviceInfo;
    /**
     * Only subscribers present at the moment of a change receive it; late subscribers get nothing
     * replayed.
     */
    private final PublishSubject<UserState> changeSubject;

    private final UserConverter userConverter;
    private final AuthResultConverter authResultConverter;
    private final UserActivationStateConverter userActivationStateConverter;

    private ConnectableObservable<UserState> userStateObservable;


    public UserManager(ObretroApiService apiService,
                       UserProvider userProvider,
                       UserLoginStatusManager loginStatusManager,
                       AuthTokensStorage authTokensStorage,
                       InteractiveTokenStorage interactiveTokenStorage,
                       DeviceInfo deviceInfo) {
        this.apiService = apiService;
        this.userProvider = userProvider;
        this.loginStatusManager = loginStatusManager;
        this.authTokensStorage = authTokensStorage;
        this.interactiveTokenStorage = interactiveTokenStorage;
        this.deviceInfo = deviceInfo;

        changeSubject = PublishSubject.create();

        userConverter = new UserConverter();
        authResultConverter = new AuthResultConverter(userConverter);
        userActivationStateConverter = new UserActivationStateConverter(userConverter);
    }

    /**
     * The first call starts one lookup and returns its replaying stream. Calls made while the
     * lookup runs get that same stream. Once it resolves, answers are built from the stored state
     * without any request.
     */
    public Observable<UserState> gerUserState() {
        if (state == STATE_UNKNOWN) {
            // If the stored status says unlogged, the server is not asked and the result is an
            // immediate unlogged state.
            userStateObservable = (loginStatusManager.shouldRequestUser() ? userProvider.getUser() : Observable.just(UserState.unlogged()))
                    .subscribeOn(Schedulers.io())
                    .share()
                    .replay();
            state = STATE_INIT;
            // The internal observer applies the result to the state even if the caller never
            // subscribes.
            userStateObservable.subscribe(new Observer<UserState>() {
                @Override
                public void onSubscribe(Disposable d) {}

                @Override
                public void onNext(UserState value) {
                    if (value.isLogged()) {
                        onUserLogged(value.user());
                    } else {
                        onUserUnlogged();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Back to UNKNOWN so the next call retries the lookup.
                    state = STATE_UNKNOWN;
                }

                @Override
                public void onComplete() {}
            });
            userStateObservable.connect();
            return userStateObservable;
        }

        if (state == STATE_INIT) {
            return userStateObservable;
        }

        if (state == STATE_LOGGED) {
            return Observable.just(UserState.logged(user));
        }

        return Observable.just(UserState.unlogged());
    }

    /**
     * login, register and restore share processAuthResult, which records the user only when the
     * auth result carries one.
     */
    public Observable<AuthResult> login(String login, String password) {
        return apiService.login(login, password, deviceInfo.getDeviceId())
                .map(authResultConverter::convert)
                .compose(processAuthResult());
    }

    /**
     * loginByEmail and registerByEmail convert the response straight into a User and record it as
     * the newly logged user.
     */
    public Observable<User> loginByEmail(String email, String password) {
        return apiService.loginByEmail(email, password, deviceInfo.getDeviceId())
                .map(userConverter::convert)
                .compose(processUserAuth());
    }

    public Observable<AuthResult> register(String name, String email, String phone, String password) {
        return apiService.register(name, email, phone, password, deviceInfo.getDeviceId())
                .map(authResultConverter::convert)
                .compose(processAuthResult());
    }

    public Observable<User> registerByEmail(String email, String password, String phone) {
        return apiService.registerByEmail(email, password, phone)
                .map(userConverter::convert)
                .compose(processUserAuth());
    }

    public Observable<AuthResult> restore(String email, String phone, String password) {
        return apiService.restore(email, phone, password, deviceInfo.getDeviceId())
                .map(authResultConverter::convert)
                .compose(processAuthResult());
    }

    /**
     * A result without a user passes through and leaves the state untouched.
     */
    private ObservableTransformer<AuthResult, AuthResult> processAuthResult() {
        return observable -> observable.doOnNext(authResult -> {
            User user = authResult.getUser();
            if (user != null) {
                onNewUserLogged(user);
            }
        });
    }

    private ObservableTransformer<User, User> processUserAuth() {
        return observable -> observable.doOnNext(user -> onNewUserLogged(user));
    }

    /**
     * Ignores the stored login hint and the cached state. Only a logged result changes state; an
     * unlogged one passes through without clearing the current user.
     */
    public Observable<UserState> forceUserLogin() {
        return userProvider.getUser().doOnNext(userState -> {
            if (userState.isLogged()) {
                onNewUserLogged(userState.user());
            }
        });
    }

    public Observable<User> tokenLogin(String token, String socialName, String socialToken, String socialTokenSecret) {
        return apiService.tokenLogin(token, socialName, socialToken, socialTokenSecret, deviceInfo.getDeviceId())
                .map(userConverter::convert)
                .compose(processLoggedUser());
    }

    public Observable<User> googleLogin(String token) {
        return apiService.googleLogin(token, deviceInfo.getDeviceId(), "2")
                .map(userConverter::convert)
                .compose(processLoggedUser());
    }

    private ObservableTransformer<User, User> processLoggedUser() {
        return observable -> observable.doOnNext(user -> onNewUserLogged(user));
    }

    /**
     * The response is converted to an activation state, and only its user goes downstream and into
     * onNewUserLogged.
     */
    public Observable<User> activateUser() {
        return apiService.activateUser(deviceInfo.getDeviceId())
                .map(userActivationStateConverter::convert)
                .map(UserActivationState::getUser)
                .doOnNext(this::onNewUserLogged);
    }

    /**
     * Edits go through onUserChanged, which stores and publishes the user but changes neither
     * state nor tokens.
     */
    public Observable<User> editUser(String name, String email, String phone, String password, boolean isMale) {
        return apiService.editUser(name, email, phone, password, false)
                .map(userConverter::convert)
                .doOnNext(user -> {
                    if (user != null) onUserChanged(user);
                });
    }

    public Observable<User> editPhoneNumber(String phone, String confCode) {
        return apiService.editPhoneNumber(phone, confCode)
                .map(userConverter::convert)
                .doOnNext(user -> {
                    if (user != null) onUserChanged(user);
                });
    }

    @Deprecated
    public Observable<Void> logout() {
        // Both logout and signOut clear state and tokens only on successful completion; an error
        // leaves the local user logged in.
        return apiService.logout(deviceInfo.getDeviceId())
                .doOnComplete(() -> {
                    onUserUnlogged();
                    clearStoredTokens();
                });
    }

    public Completable signOut() {
        return apiService.signOut(deviceInfo.getDeviceId())
                .doOnComplete(() -> {
                    onUserUnlogged();
                    clearStoredTokens();
                });
    }

    /**
     * Removes both the auth tokens and the interactive token.
     */
    private void clearStoredTokens() {
        authTokensStorage.clearTokens();
        interactiveTokenStorage.clear();
    }

    /**
     * A fresh login clears any interactive token left from the previous session before recording
     * the user.
     */
    private void onNewUserLogged(User user) {
        interactiveTokenStorage.clear();
        onUserLogged(user);
    }

    private void onUserLogged(User user) {
        // Skips repeats: the same logged user, as judged by User.equals, neither re-emits nor
        // rewrites the status and tokens.
        if (state == STATE_LOGGED && this.user.equals(user)) {
            return;
        }
        state = STATE_LOGGED;
        this.user = user;
        changeSubject.onNext(UserState.logged(user));
        loginStatusManager.onUserLoggedIn();
        // Tokens are saved only when the response included them; otherwise the previously saved
        // tokens stay.
        if (user.tokens != null) {
            authTokensStorage.saveTokens(user.tokens);
        }
    }

    private void onUserUnlogged() {
        // Repeated sign-outs publish only once.
        if (state == STATE_UNLOGGED) {
            return;
        }
        state = STATE_UNLOGGED;
        this.user = null;
        changeSubject.onNext(UserState.unlogged());
        loginStatusManager.onUserLoggedOut();
    }

    /**
     * Unlike onUserLogged, there is no repeat check and the state is not changed.
     */
    private void onUserChanged(User user) {
        this.user = user;
        changeSubject.onNext(UserState.logged(user));
    }

    public Observable<UserState> getUserStateChanges() {
        return changeSubject;
    }
}
