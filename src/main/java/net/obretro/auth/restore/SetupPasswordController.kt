/*
 * Drives the password step of account restore, using the login and code from an earlier
 * confirmation. bindView shows the phone and status message. onPasswordInputCompleted sends the
 * new password and, on success, saves the credentials. It then pushes Progress, Result or Error
 * states into stateSubject. start renders those states on the main thread, and both need a bound
 * view.
 */
package net.obretro.auth.restore

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import net.obretro.auth.core.AuthData
import net.obretro.auth.smartlock.CredentialManager
import net.obretro.commons.controllers.ControllerFactory2
import net.obretro.commons.controllers.RxController
import net.obretro.errors.ErrorInfoConverter
import net.obretro.model.auth.AuthResult

class SetupPasswordController(
        private val restoreManager: RestorePasswordManager,
        private val credentialManager: CredentialManager,
        private val errorInfoConverter: ErrorInfoConverter,
        private val confirmResult: AuthResult,
        private val confirmData: AuthData
) : RxController<SetupPasswordView>() {

    /**
     * A BehaviorSubject keeps the latest state, so the last Progress, Result or Error is rendered
     * again when start runs after a stop.
     */
    private val stateSubject: BehaviorSubject<ViewState> = BehaviorSubject.create()

    override fun bindView(view: SetupPasswordView) {
        super.bindView(view)
        view.setPhoneInfo(confirmResult.phone)
        view.setMessage(confirmResult.status.message)
    }

    override fun start() {
        super.start()
        addStoppableSubscription(
                stateSubject
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ state ->
                            when (state) {
                                is ViewState.Progress -> view.showProgress()
                                is ViewState.Error -> {
                                    view.hideProgress()
                                    view.setError(errorInfoConverter.convert(state.error))
                                }
                                is ViewState.Result -> {
                                    view.hideProgress()
                                    val status = state.result.status
                                    // A Result whose status is not completed only hides the
                                    // progress; the view gets no user.
                                    if (status.isCompleted()) {
                                        view.setResult(state.result.getUser())
                                    }
                                }
                            }
                        })
        )
    }

    fun onPasswordInputCompleted(password: String) {
        view.showProgress()

        // Both login and code must be set: the !! casts throw right here, before any subscription,
        // so a missing value never becomes an Error state.
        val setupPasswordObservable = restoreManager.setupPassword(confirmData.login!!, password, confirmData.code!!)
                .flatMap { result ->
                    val status = result.status
                    val user = result.user

                    // Save the new credentials for smart lock; a failure to save must not break the flow
                    if (status.isCompleted() && user != null) {
                        // onErrorComplete drops a save failure, and andThen still emits the
                        // original result, so the user sees success either way.
                        credentialManager.saveCredential(confirmData.login!!, password, user.nickname, user.avatar)
                                .onErrorComplete()
                                .andThen(Observable.just(result))
                    } else {
                        Observable.just(result)
                    }
                }

        // The stream emits Progress first, then one Result or one Error. Failures from
        // setupPassword become ViewState.Error, while save failures were already dropped above.
        addDisposableSubscription(
                setupPasswordObservable
                        .subscribeOn(Schedulers.io())
                        .map<ViewState> { result -> ViewState.Result(result) }
                        .startWith(ViewState.Progress())
                        .onErrorReturn(Function<Throwable, ViewState> { ViewState.Error(it) })
                        .subscribe(Consumer<ViewState> { stateSubject.onNext(it) })
        )
    }

    /**
     * These are the states that start renders; the subject keeps only the latest one.
     */
    private sealed class ViewState {
        class Progress: ViewState()
        class Error(val error: Throwable): ViewState()
        class Result(val result: AuthResult): ViewState()
    }

    class Factory(
            private val restoreManager: RestorePasswordManager,
            private val credentialManager: CredentialManager,
            private val errorInfoConverter: ErrorInfoConverter
    ) : ControllerFactory2<AuthResult, AuthData, SetupPasswordController> {
        /**
         * Shared services come from the factory, while the confirmation result and data are passed
         * in for each controller.
         */
        override fun createController(result: AuthResult, data: AuthData): SetupPasswordController {
            return SetupPasswordController(restoreManager, credentialManager, errorInfoConverter, result, data)
        }
    }

    companion object {
        @JvmField
        val NAME: String = SetupPasswordController::class.java.simpleName
    }
}
