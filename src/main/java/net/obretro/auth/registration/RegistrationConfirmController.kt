/*
 * Drives the step that confirms a registration with a verification code.
 * `onVerificationCodeInputCompleted` calls `register` off the main thread and turns the outcome
 * into `Progress`, `Result` or `Error` states pushed into a `BehaviorSubject`. `start` subscribes
 * to that subject and maps each state to view calls on the main thread. Because the subject
 * replays its latest value, a view started after the request finished still gets the last state.
 */
package net.obretro.auth.registration

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import net.obretro.api.UserManager
import net.obretro.auth.core.AuthData
import net.obretro.commons.controllers.ControllerFactory2
import net.obretro.commons.controllers.RxController
import net.obretro.errors.ErrorInfoConverter
import net.obretro.model.auth.AuthResult

class RegistrationConfirmController(
    private val userManager: UserManager, private val errorInfoConverter: ErrorInfoConverter,
    private val inputResult: AuthResult, private val inputData: AuthData
) : RxController<RegistrationConfirmView>() {
    /**
     * Created without an initial value, so nothing is rendered until a code is first submitted.
     */
    private val stateSubject: BehaviorSubject<ViewState> = BehaviorSubject.create()

    override fun bindView(view: RegistrationConfirmView) {
        super.bindView(view)
        view.setData(inputData, inputResult)
    }

    public override fun start() {
        super.start()
        // `observeOn` puts every view call on the main thread whichever thread emitted the state.
        addStoppableSubscription(stateSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                if (state is ViewState.Progress) {
                    view.showProgress()
                } else if (state is ViewState.Result) {
                    val status = state.result.status
                    // A completed status sets the result without hiding progress. Phone
                    // verification hides progress and clears the view. Any other status changes
                    // nothing, so progress stays shown.
                    if (status.isCompleted) {
                        view.setResult(state.result.user)
                    } else if (status.isPoneVerificationNeeded) {
                        view.hideProgress()
                        view.clear()
                    }
                } else if (state is ViewState.Error) {
                    view.hideProgress()
                    view.setError(errorInfoConverter.convert(state.error))
                }
            })
    }

    fun onVerificationCodeInputCompleted(verificationCode: String) {
        // A success emits `Progress` then `Result`. A failure emits `Progress` then `Error`,
        // because `onErrorReturn` turns the throwable into a normal item.
        val observable: Observable<ViewState> = userManager.register(
            inputData.login, inputData.password,
            inputData.nickname, verificationCode
        )
            .subscribeOn(Schedulers.io())
            .map<ViewState> { result: AuthResult -> ViewState.Result(result) }
            .startWith(ViewState.Progress())
            .onErrorReturn { throwable: Throwable -> ViewState.Error(throwable) }
        // Only items are forwarded, never completion or errors, so the subject stays open for
        // another attempt.
        addDisposableSubscription(observable
            .subscribe(stateSubject::onNext))
    }

    private abstract class ViewState {
        class Progress : ViewState()
        class Result(val result: AuthResult) : ViewState()
        class Error(val error: Throwable) : ViewState()
    }

    /**
     * Holds the shared services; each `createController` call pairs them with that screen's result
     * and data.
     */
    open class Factory(
        private val userManager: UserManager,
        private val errorInfoConverter: ErrorInfoConverter
    ) :
        ControllerFactory2<AuthResult, AuthData, RegistrationConfirmController> {
        override fun createController(
            inputResult: AuthResult,
            inputData: AuthData
        ): RegistrationConfirmController {
            return RegistrationConfirmController(
                userManager, errorInfoConverter,
                inputResult, inputData
            )
        }
    }

    companion object {
        /**
         * `JvmField` exposes the fully qualified class name as a static field to Java callers.
         */
        @JvmField
        val NAME: String = RegistrationConfirmController::class.java.name
    }
}
