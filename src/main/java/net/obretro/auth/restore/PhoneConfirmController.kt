/*
 * Drives the phone confirmation step of password restore. The entered code is checked through
 * RestorePasswordManager, and each outcome is pushed as a ViewState into a BehaviorSubject. While
 * started, the controller renders the latest state on the main thread. A result that needs
 * password setup triggers navigation once per result object.
 */
package net.obretro.auth.restore

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import net.obretro.auth.core.AuthData
import net.obretro.commons.controllers.ControllerFactory2
import net.obretro.commons.controllers.RxController
import net.obretro.errors.ErrorInfo
import net.obretro.errors.ErrorInfoConverter
import net.obretro.model.SupportInfo
import net.obretro.model.auth.AuthResult

/**
 * The controller for phone confirmation screen.
 */
class PhoneConfirmController(private val restoreManager: RestorePasswordManager,
                             private val errorInfoConverter: ErrorInfoConverter,
                             private val inputResult: AuthResult,
                             private val inputData: AuthData) : RxController<PhoneConfirmView>() {

    private val stateSubject = BehaviorSubject.create<ViewState>()

    var navigator: PhoneConfirmNavigator? = null

    /**
     * Remembers the Result already navigated on, so a replay of that same state after a restart
     * does not open password setup twice.
     */
    private var navigatedResult: ViewState.Result? = null

    class Factory(private val restoreManager: RestorePasswordManager,
                  private val errorInfoConverter: ErrorInfoConverter) : ControllerFactory2<AuthResult, AuthData, PhoneConfirmController> {

        override fun createController(result: AuthResult, data: AuthData): PhoneConfirmController {
            return PhoneConfirmController(restoreManager, errorInfoConverter, result, data)
        }
    }

    companion object {
        @JvmField
        val NAME: String = PhoneConfirmController::class.java.simpleName
    }

    override fun bindView(view: PhoneConfirmView) {
        super.bindView(view)
        var info = SupportInfo()
        info.email = "support@service.example"
        view.setSupportInfo(info)
        // Shows the status message and phone number from the result that led to this screen.
        view.setPhoneInfo(inputResult.status.message, inputResult.phone)
    }

    override fun start() {
        super.start()

        // The subject replays only its latest value, so a later start renders just the most recent
        // state, not every one that was missed.
        val stateSub = stateSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    if (state is ViewState.Progress) {
                        view.showProgress()
                    } else if (state is ViewState.Result) {
                        if (state.result.status.isPasswordSetupNeeded) {
                            if (state !== navigatedResult) navigator!!.openPasswordSetup(state.result, state.data)
                            navigatedResult = state
                        } else if (state.result.status.isPoneVerificationNeeded) {
                            view.hideProgress()
                            view.clear()
                        }
                    } else if (state is ViewState.Error) {
                        view.hideProgress()
                        val info: ErrorInfo = errorInfoConverter.convert(state.error)
                        view.setError(info)
                    }
                }

        addStoppableSubscription(stateSub)
    }

    /**
     * Performs phone verification through [RestorePasswordManager]

     * @param verificationCode verification code
     */
    fun onVerificationCodeInputCompleted(verificationCode: String) {
        // Carries the login and the entered code on to password setup together with the result.
        val data = AuthData(inputData.login, code = verificationCode)
        // Throws at once if the login is null. Otherwise emits Progress first, then one Result. An
        // error becomes an Error state instead of terminating, so the subject only ever receives
        // onNext and stays usable for later attempts.
        val verificationSub = restoreManager.verifyPhoneNumber(inputData.login!!, verificationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map<ViewState> { result -> ViewState.Result(result, data) }
                .startWith(ViewState.Progress())
                .onErrorReturn { ViewState.Error(it) }
                .subscribe { stateSubject.onNext(it) }
        addDisposableSubscription(verificationSub)
    }

    /**
     * Class that collection of classes that describes different view states
     */
    internal abstract class ViewState {
        internal class Progress : ViewState()
        internal class Error(val error: Throwable) : ViewState()
        /**
         * Each verification creates new instances, so the identity check against navigatedResult
         * tells one attempt's result from another.
         */
        internal class Result(val result: AuthResult, val data: AuthData) : ViewState()
    }
}
