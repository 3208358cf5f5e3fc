/*
 * Holds a given title and bundle as they are; open so named event types can subclass it.
 */
package net.obretro.analytics.firebase.events

import android.os.Bundle

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent

open class SimpleEvent(override val title: String, override val params: Bundle) : FirebaseAnalyticsEvent
