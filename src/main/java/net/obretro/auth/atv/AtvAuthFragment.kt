/*
 * Builds the first leanback guided step of TV sign-in: a header and message, then actions for
 * login, registration, Google sign-in and device sign-in. Clicking an action passes its id to the
 * matching AtvAuthNavigator call. A private guidance stylist inflates a layout holding a
 * BackdropView. That view gets its backdrop from the injected provider in onViewCreated, is
 * prepared in onStart and is released in onStop. Results for request 4001 either finish the
 * activity or show an error toast built from the result extras.
 */
package net.obretro.auth.atv

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidedAction
import androidx.leanback.widget.GuidedActionsStylist
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import net.obretro.analytics.tracker.ObretroEventTracker
import net.obretro.analytics.tracker.PageView
import net.obretro.auth.atv.common.AtvAuthGuidedActionsStylist
import net.obretro.auth.backdrop.AuthBackdropProvider
import net.obretro.auth.backdrop.BackdropView
import net.obretro.views.ToastBuilder
import androidx.leanback.app.GuidedStepSupportFragment

class AtvAuthFragment : GuidedStepSupportFragment() {

    /**
     * These are filled by AndroidSupportInjection in onCreate, and reading them earlier throws.
     */
    @Inject lateinit var backdropProvider: AuthBackdropProvider
    @Inject lateinit var eventTracker: ObretroEventTracker
    @Inject lateinit var navigator: AtvAuthNavigator

    /**
     * This works only after the stylist's onCreateView has set its lateinit field. The cast holds
     * because onCreateGuidanceStylist returns that type.
     */
    private val backdropView: BackdropView
        get() = (guidanceStylist as AtvAuthGuidanceStylist).backdropView

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the fields are ready for any callback the
        // superclass triggers.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    public override fun onCreateActionsStylist(): GuidedActionsStylist {
        return AtvAuthGuidedActionsStylist()
    }

    public override fun onCreateGuidance(savedInstanceState: Bundle?): GuidanceStylist.Guidance {
        val headerText = getString(R.string.auth_header_title)
        val messageText = getString(R.string.auth_header_message)
        return GuidanceStylist.Guidance(headerText, messageText, null, null)
    }

    public override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        super.onCreateActions(actions, savedInstanceState)

        actions.add(newAction(ACTION_LOGIN, R.string.auth_atv__action_login))
        actions.add(newAction(ACTION_REGISTER, R.string.auth_atv__action_register))
        // The Google action is added only when Play services report SUCCESS. The list therefore
        // has three or four entries, and device sign-in is always last.
        val googleAvailable = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS
        if (googleAvailable) {
            actions.add(newAction(ACTION_GOOGLE, R.string.auth_atv__action_google_sign_in))
        }
        actions.add(newAction(ACTION_DEVICE, R.string.auth_atv__action_device_sign_in))
    }

    public override fun onCreateGuidanceStylist(): GuidanceStylist {
        return AtvAuthGuidanceStylist()
    }

    private fun newAction(id: Long, @StringRes titleRes: Int): GuidedAction {
        // The id given here is the value onGuidedActionClicked matches on.
        return GuidedAction.Builder(context)
                .id(id)
                .title(titleRes)
                .build()
    }

    public override fun onGuidedActionClicked(action: GuidedAction) {
        // Ids with no branch are ignored.
        when (action.id) {
            ACTION_LOGIN -> navigator.startLoginFlow()
            ACTION_REGISTER -> navigator.startRegisterFlow()
            ACTION_GOOGLE -> navigator.startGoogleSignIn()
            ACTION_DEVICE -> navigator.startDeviceBindingFlow()
        }
    }

    /**
     * A null root or a missing container leaves the layout unchanged.
     */
    private fun fixGuidedActionsContainerPadding(rootView: View?) {
        if (rootView == null) {
            return
        }
        val container = rootView.findViewById<View>(R.id.action_fragment_root)
        if (container != null) {
            // Only the left padding is set to zero; top, right and bottom keep their current
            // values.
            container.setPadding(0, container.paddingTop, container.paddingRight, container.paddingBottom)
        }
    }

    public override fun onStart() {
        super.onStart()

        // prepare here pairs with release in onStop, so the backdrop is active only while the
        // fragment is visible.
        backdropView.prepare()
    }

    public override fun onResume() {
        super.onResume()

        // This runs on every resume, so returning from a pushed step or another activity logs the
        // page again.
        eventTracker.trackEvent(PageView.page("auth"))
    }

    public override fun onStop() {
        super.onStop()

        backdropView.release()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fixGuidedActionsContainerPadding(view)

        // The stylist's view already exists at this point, so backdropView resolves.
        backdropView.backdrop = backdropProvider.getBackdrop()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // For request 4001, OK finishes the host activity, result code 2 shows an error, and
            // any other code does nothing.
            requestCode == 4001 -> when {
                resultCode == Activity.RESULT_OK -> activity!!.finish()
                resultCode == 2 -> handleSocialNetworkSignInError(data!!)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleSocialNetworkSignInError(data: Intent) {
        // An icon of -1 means the extra was absent, and the toast is then shown without an icon.
        val icon = data.getIntExtra("result_error_icon", -1)
        val message = data.getStringExtra("result_error_message")

        val toastBuilder = ToastBuilder.create(activity)
        if (icon != -1) {
            toastBuilder.setIcon(icon)
        }
        toastBuilder.setMessage(message)
        toastBuilder.show()
    }

    /**
     * Uses its own guidance layout and keeps a reference to the BackdropView inside it for the
     * fragment.
     */
    private class  AtvAuthGuidanceStylist : GuidanceStylist() {

        lateinit var backdropView: BackdropView

        override fun onProvideLayoutId(): Int {
            return R.layout.auth_atv__guidance
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, guidance: GuidanceStylist.Guidance?): View {
            val rootView = super.onCreateView(inflater, container, guidance)

            // This throws if the guidance layout has no backdrop_view.
            backdropView = rootView.findViewById(R.id.backdrop_view)!!

            return rootView
        }
    }

    private companion object {
        /**
         * These ids must stay distinct, because onGuidedActionClicked tells actions apart only by
         * id.
         */
        const val ACTION_LOGIN = 1L
        const val ACTION_REGISTER = 2L
        const val ACTION_GOOGLE = 3L
        const val ACTION_DEVICE = 4L
    }
}
