/*
 * Drives a login screen. Credentials go to userManager.login, a completed result with a user also
 * saves the credential, and each outcome becomes a ViewState pushed into a BehaviorSubject. start
 * subscribes to that subject and maps Progress, Result and Error to view calls on the main thread.
 * Because the subject replays its latest value, a state emitted before start reaches the view when
 * start subscribes. Password restoration and registration go through the optional navigator, and
 * nothing happens while it is unset.
 */
package net.obretro.auth.login

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import net.obretro.analytics.firebase.FirebaseAnalyticsTracker
import net.obretro.analytics.firebase.events.auth.Login
import net.obretro.api.UserManager
import net.obretro.auth.smartlock.CredentialManager
import net.obretro.commons.controllers.ControllerFactory
import net.obretro.commons.controllers.RxController
import net.obretro.errors.ErrorInfoConverter
import net.obretro.model.auth.AuthResult

class LoginController(private val userManager: UserManager,
                      private val errorInfoConverter: ErrorInfoConverter,
                      private val analyticsTracker: FirebaseAnalyticsTracker,
                      private val credentialManager: CredentialManager) : RxController<LoginView>() {

    /**
     * Each createController call builds a new LoginController that shares the same injected
     * collaborators.
     */
    class Factory(private val userManager: UserManager,
                  private val errorInfoConverter: ErrorInfoConverter,
                  private val analyticsTracker: FirebaseAnalyticsTracker,
                  private val credentialManager: CredentialManager) : ControllerFactory<LoginController> {

        override fun createController(): LoginController {
            return LoginController(userManager, errorInfoConverter, analyticsTracker, credentialManager)
        }
    }

    /**
     * Keeps only the most recent ViewState for replay, so a later subscriber sees, for example,
     * the final Error but not the Progress before it.
     */
    private val stateSubject = BehaviorSubject.create<ViewState>()

    var navigator: LoginNavigator? = null

    override fun start() {
        super.start()

        // observeOn moves rendering to the main thread, while the request's own work is scheduled
        // on io in onLoginInputCompleted.
        addStoppableSubscription(stateSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    if (state is ViewState.Progress) {
                        view.showProgress()
                    } else if (state is ViewState.Result) {
                        val status = state.result.status
                        // A Result whose status is not completed leaves the view unchanged, and
                        // its progress indicator stays shown.
                        if (status.isCompleted) {
                            view.close()
                        }
                    } else if (state is ViewState.Error) {
                        // Only the Error branch calls hideProgress, after the throwable has been
                        // converted into ErrorInfo.
                        view.setError(errorInfoConverter.convert(state.error))
                        view.hideProgress()
                    }
                })
    }

    fun onLoginInputCompleted(login: String, password: String) {
        // The event is logged on every attempt, before the outcome is known.
        analyticsTracker.logEvent(Login())

        // Emits Progress then Result on success, and Progress then Error if login throws, because
        // onErrorReturn sits after startWith.
        val observable = userManager.login(login, password)
                .flatMap { result ->
                    val status = result.status
                    // The credential is saved only when the status is completed and a user is
                    // present, and other results pass through unchanged.
                    if (status.isCompleted && result.user != null) {
                        // A failure to save credentials doesn't fail the login
                        credentialManager.saveCredential(login, password, result.user.nickname, result.user.avatar)
                                .onErrorComplete()
                                .andThen(Observable.just(result))
                    } else {
                        Observable.just(result)
                    }
                }
                .subscribeOn(Schedulers.io())
                .map { result -> ViewState.Result(result) as ViewState }
                .startWith(ViewState.Progress())
                .onErrorReturn { ViewState.Error(it) }

        // Each call starts its own request, so states from overlapping calls interleave in
        // stateSubject.
        addDisposableSubscription(observable.subscribe { viewState -> stateSubject.onNext(viewState) })
    }

    /**
     * Returns null and does nothing while navigator is unset.
     */
    fun onRestorePasswordClicked(login: String) = navigator?.startPasswordRestoration(login)

    fun onRegistrationClicked() = navigator?.startRegistration()

    /**
     * Private states passed from the login pipeline to the subscriber set up in start.
     */
    private sealed class ViewState {
        class Progress : ViewState()
        class Result(val result: AuthResult) : ViewState()
        class Error(val error: Throwable) : ViewState()
    }

    companion object {
        @JvmField
        var NAME = LoginController::class.java.name
    }
}
