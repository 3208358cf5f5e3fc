/*
 * Holds logging switches and a set of event types whose logging is suppressed. The switches are
 * fixed at construction, and the ignored types can be checked by enum value or by event name.
 */
package net.obretro.player.interactive

import net.obretro.player.interactive.events.InteractiveEventType
import java.util.EnumSet

class InteractiveLoggingSettings(
        isSendConfirmationLoggingEnabled: Boolean = false,
        isConsoleLoggingEnabled: Boolean = false,
        ignoredEventTypes: List<InteractiveEventType> = listOf()
) {

    val isSendConfirmationLoggingEnabled: Boolean
    val isConsoleLoggingEnabled: Boolean

    /**
     * The supplied list is copied into an EnumSet, so duplicates collapse and later changes to the
     * caller's list have no effect.
     */
    private val _ignoredEventTypes = EnumSet.noneOf(InteractiveEventType::class.java)

    init {
        this.isSendConfirmationLoggingEnabled = isSendConfirmationLoggingEnabled
        this.isConsoleLoggingEnabled = isConsoleLoggingEnabled

        _ignoredEventTypes.addAll(ignoredEventTypes)
    }

    fun ignoreEventType(eventType: InteractiveEventType): Boolean =
            _ignoredEventTypes.contains(eventType)

    /**
     * Compares the name against each ignored type's eventName, ignoring letter case, and returns
     * false when the set is empty.
     */
    fun ignoreEventType(typeName: String): Boolean {
        for (type in _ignoredEventTypes) {
            if (type.eventName.equals(typeName, true)) {
                return true
            }
        }
        return false
    }

}
