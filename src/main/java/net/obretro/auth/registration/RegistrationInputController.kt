/*
 * Runs the registration screen through one BehaviorSubject of view states. Loading configuration
 * and registering each push Progress and then Input, Result or Error into the subject. A single
 * subscription made in start draws each state on the main thread. Because the subject replays its
 * latest value, a restarted controller redraws the last state and only loads data when nothing has
 * been emitted yet. A completed registration saves credentials before the user is shown, while a
 * phone-verification result hands off to the navigator and resets the flow to Init.
 */
package net.obretro.auth.registration

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import net.obretro.analytics.firebase.FirebaseAnalyticsTracker
import net.obretro.analytics.firebase.events.auth.Registration
import net.obretro.api.ConfigurationManager
import net.obretro.api.UserManager
import net.obretro.auth.core.AuthData
import net.obretro.auth.smartlock.CredentialManager
import net.obretro.commons.controllers.ControllerFactory
import net.obretro.commons.controllers.RxController
import net.obretro.errors.ErrorInfoConverter
import net.obretro.model.auth.AuthResult

class RegistrationInputController(private val userManager: UserManager,
                                  private val errorInfoConverter: ErrorInfoConverter,
                                  private val configurationManager: ConfigurationManager,
                                  private val analyticsTracker: FirebaseAnalyticsTracker,
                                  private val credentialManager: CredentialManager) : RxController<RegistrationInputView>() {

    var navigator: RegistrationInputNavigator? = null

    /**
     * Keeps only the latest state, and replays it to each new subscriber, so the subscription made
     * in start repaints the previous screen.
     */
    private val stateSubject = BehaviorSubject.create<ViewState>()

    override fun start() {
        super.start()

        addStoppableSubscription(stateSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    when(state) {
                        is ViewState.Init -> {
                            // Init is pushed after phone confirmation opens, so configuration
                            // reloads and the screen goes back through Progress to Input.
                            requestData()
                        }
                        
                        is ViewState.Input -> {
                            view.hideProgress()
                            view.setCurrentGeo(state.geo)
                        }

                        is ViewState.Progress -> {
                            view.showProgress()
                        }
                        
                        is ViewState.Result -> {
                            val status = state.result.status!!
                            // A status that is neither completed nor in need of phone verification
                            // changes nothing on the view.
                            if (status.isCompleted) {
                                view.hideProgress()
                                view.setResult(state.result.getUser())
                            } else if (status.isPoneVerificationNeeded) {
                                view.hideProgress()
                                navigator?.openPhoneConfirmation(state.result, state.data)

                                // Replaces the Result as the replayed state, so a later start
                                // reloads configuration instead of opening phone confirmation
                                // again.
                                stateSubject.onNext(ViewState.Init())
                            }
                        }
                        
                        is ViewState.Error -> {
                            val errorInfo = errorInfoConverter.convert(state.error)
                            view.setError(errorInfo)
                            view.hideProgress()
                        }
                    }
                })

        // Empty only before anything has been emitted. Later starts rely on the replayed state and
        // make no new request.
        if (!stateSubject.hasValue()) {
            requestData()
        }
    }

    /**
     * Emits Progress first, then Input with the configured geo. Configuration errors are
     * mapped to an Error state.
     */
    private fun requestData() {
        // onErrorReturn comes after startWith, so Progress is always emitted first. A
        // configuration failure becomes an Error state rather than an onError, which would end the
        // subject for good.
        val observable = configurationManager
                .getConfiguration()
                .subscribeOn(Schedulers.io())
                .map { configuration -> ViewState.Input(configuration.geo) as ViewState }
                .startWith(ViewState.Progress())
                .onErrorReturn { th -> ViewState.Error(th) }

        addDisposableSubscription(observable.subscribe { state -> stateSubject.onNext(state) })
    }

    fun onRegistrationInputCompleted(login: String, password: String, nickname: String) {

        // Logged before the request is made, so every attempt is counted, including ones that
        // fail.
        analyticsTracker.logEvent(Registration())

        // Kept with the result so phone confirmation can receive the entered credentials.
        val data = AuthData(login, password, nickname)

        val observable = userManager.register(login, password, nickname, null)
                .flatMap { result ->
                    if (result.getStatus().isCompleted && result.user != null) {
                        // A failed save is dropped by onErrorComplete. The result is emitted only
                        // after saving ends either way, so registration still succeeds.
                        credentialManager
                                .saveCredential(login, password, result.user.nickname, result.user.avatar)
                                .onErrorComplete()
                                .andThen(Observable.just(result))
                    } else {
                        Observable.just(result)
                    }
                }
                .subscribeOn(Schedulers.io())
                .map { result -> ViewState.Result(data, result) as ViewState }
                .startWith(ViewState.Progress())
                .onErrorReturn { th -> ViewState.Error(th) }

        addDisposableSubscription(observable.subscribe { state -> stateSubject.onNext(state) })
    }

    fun onTermsOfServiceLinkClicked() {
        navigator?.openTermsOfService()
    }

    companion object {
        /**
         * Exposed as a static field, so Java code can read the name without going through
         * Companion.
         */
        @JvmField
        val NAME: String = RegistrationInputController::class.java.simpleName
    }

    /**
     * Holds the dependencies so each createController call builds a fresh controller with its own
     * empty state subject.
     */
    class Factory(private val userManager: UserManager,
                  private val errorInfoConverter: ErrorInfoConverter,
                  private val configurationManager: ConfigurationManager,
                  private val analyticsTracker: FirebaseAnalyticsTracker,
                  private val credentialManager: CredentialManager) : ControllerFactory<RegistrationInputController> {
        override fun createController(): RegistrationInputController {
            return RegistrationInputController(userManager, errorInfoConverter, configurationManager,
                    analyticsTracker, credentialManager)
        }

    }

    /**
     * Init asks for a reload, Progress shows the spinner, and the other three states carry the
     * data to render.
     */
    private sealed class ViewState {
        class Init: ViewState()

        class Progress: ViewState()

        class Input(val geo: String): ViewState()

        class Result(val data: AuthData, val result: AuthResult): ViewState()

        class Error(val error: Throwable): ViewState()
    }
}
