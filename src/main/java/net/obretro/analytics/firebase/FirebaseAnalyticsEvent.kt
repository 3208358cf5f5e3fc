/*
 * Contract for an analytics event: an event title plus its parameter bundle.
 */
package net.obretro.analytics.firebase

import android.os.Bundle

interface FirebaseAnalyticsEvent {

    val title: String
    val params: Bundle
}
