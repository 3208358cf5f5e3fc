/*
 * Holds a fixed permission flag and a changeable user setting.
 */
package net.obretro.api

class InteractiveSettingsManager(
    val isInteractiveAllowed: Boolean,
    var isInteractiveEnabledByUser: Boolean
)
