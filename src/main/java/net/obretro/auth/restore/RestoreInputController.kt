/*
 * Drives a password-restore screen. A submitted login calls the restore manager, and its emissions
 * become Progress, Result or Error states pushed into a BehaviorSubject. While started, the
 * controller renders the latest state on the main thread. A Result needing email or phone
 * verification makes it call the navigator once per state object, so the navigator must be set
 * before such a result arrives.
 */
package net.obretro.auth.restore

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import net.obretro.auth.core.AuthData
import net.obretro.commons.controllers.ControllerFactory
import net.obretro.commons.controllers.RxController
import net.obretro.errors.ErrorInfoConverter
import net.obretro.model.auth.AuthResult

class RestoreInputController(
    private val restoreManager: RestorePasswordManager,
    private val errorInfoConverter: ErrorInfoConverter
) : RxController<RestoreInputView>() {

    /**
     * Keeps only the latest state, so the subscription made in start immediately replays it; after
     * a stop and restart the last Error or Result is shown again.
     */
    private val stateSubject: BehaviorSubject<ViewState> = BehaviorSubject.create()

    var navigator: RestoreInputNavigator? = null

    /**
     * Remembers by identity which Result was already navigated from, so replaying that same state
     * on a later start does not reopen a confirmation screen.
     */
    private var navigatedResult: ViewState.Result? = null

    override fun start() {
        super.start()

        addStoppableSubscription(stateSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { state ->
                    when (state) {
                        is ViewState.Progress -> {
                            view.showProgress()
                        }
                        is ViewState.Error -> {
                            view.hideProgress()

                            val errorInfo = errorInfoConverter.convert(state.error)
                            view.setError(errorInfo)
                        }
                        is ViewState.Result -> {
                            view.hideProgress()

                            val result = state.result
                            // Identity, not equality: each new restore call creates a new Result
                            // object, which may navigate again. A status needing neither
                            // verification only hides progress.
                            if (state !== navigatedResult) when {
                                result.status.isEmailVerificationNeeded() -> {
                                    navigatedResult = state
                                    navigator!!.openEmailConfirmation(state.result)
                                }
                                result.status.isPoneVerificationNeeded() -> {
                                    navigatedResult = state
                                    navigator!!.openPhoneConfirmation(state.result, state.data)
                                }
                            }
                        }
                    }
                })
        )
    }


    /**
     * Each call starts an independent request whose states are Progress first, then one Result per
     * emitted AuthResult; a failure becomes a single Error that ends that stream.
     */
    fun onLoginInputCompleted(login: String) {
        // Carried inside each Result so that phone confirmation receives the login that was
        // submitted.
        val authData = AuthData(login)

        addDisposableSubscription(restoreManager.restorePassword(login)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map<ViewState> { result ->
                    ViewState.Result(result, authData)
                }
                .startWith(ViewState.Progress())
                .onErrorReturn { ViewState.Error(it) }
                .subscribe { stateSubject.onNext(it) }
        )
    }

    private sealed class ViewState {
        class Progress : ViewState()

        class Error(val error: Throwable) : ViewState()

        class Result(val result: AuthResult, val data: AuthData) : ViewState()
    }


    /**
     * Builds each controller with the same manager and error converter it was given.
     */
    class Factory(
        private val restoreManager: RestorePasswordManager,
        private val errorInfoConverter: ErrorInfoConverter
    ) : ControllerFactory<RestoreInputController> {
        override fun createController(): RestoreInputController =
                RestoreInputController(restoreManager, errorInfoConverter)
    }

    companion object {
        /**
         * Exposes the class's simple name to Java as a static field.
         */
        @JvmField
        val NAME: String = RestoreInputController::class.java.simpleName
    }
}
