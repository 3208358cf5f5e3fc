/*
 * Immutable debug toggles plus logging settings; every flag defaults to false and the logging
 * settings to a default-constructed instance.
 */
package net.obretro.player.interactive

class InteractiveDebugSettings(
        val isWebViewDebugOverlayVisible : Boolean = false,
        val isWebViewDebugEnabled : Boolean = false,
        val isWebStorageResetEnabled : Boolean = false,
        val isLoggingEnabled: Boolean = false,
        val loggingSettings : InteractiveLoggingSettings = InteractiveLoggingSettings()
)
