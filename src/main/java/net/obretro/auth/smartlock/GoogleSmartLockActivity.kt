/*
 * Hosts GoogleSmartLockManager's work inside an activity. It starts init on first creation and on
 * each new intent, forwards every activity result to the manager, and reports to the manager when
 * it is destroyed while finishing.
 */
package net.obretro.auth.smartlock

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class GoogleSmartLockActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        debug("Shadow activity created. Saved state=${savedInstanceState != null}")
        // A non-null saved state means the activity was recreated, for example after rotation, so
        // init is not started a second time.
        if (savedInstanceState == null) {
            GoogleSmartLockManager.performInit(this)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        debug("Shadow activity received new intent: $intent")
        GoogleSmartLockManager.performInit(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        debug("Shadow activity received result: $requestCode, $resultCode, $data")
        GoogleSmartLockManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        debug("Shadow activity destroyed")
        // Finished before its operation ended, e.g. by back: the operation fails and the next
        // one gets a new client.
        if (isFinishing) {
            GoogleSmartLockManager.onActivityFinished(this)
        }
    }

}
