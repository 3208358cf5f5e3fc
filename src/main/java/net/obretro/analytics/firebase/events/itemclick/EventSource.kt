/*
 * Where a play click came from; LOCAL maps to a null value.
 */
package net.obretro.analytics.firebase.events.itemclick

enum class EventSource(val value: String?) {
    LOCAL(null),
    AUTO("android_auto");
}
