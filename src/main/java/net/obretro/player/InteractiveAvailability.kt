package net.obretro.player

/**
 * Tri-state availability of an interactive feature: enabled, disabled or hidden.
 */
enum class InteractiveAvailability {
    ENABLED,
    DISABLED,
    HIDDEN
}
