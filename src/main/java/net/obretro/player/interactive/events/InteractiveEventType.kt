/*
 * Catalogue of event types, each bound to a string name in one of two prefixed groups, app: and
 * interactive:, with a lookup from name back to type.
 */
package net.obretro.player.interactive.events

enum class InteractiveEventType(val eventName: String) {
    LOADED("app:loaded"),
    READY("app:ready"),
    STARTED("app:started"),
    STOPPED("app:stopped"),
    ENABLED("app:resumed"),
    DISABLED("app:paused"),

    SHOW_ELEMENT("app:showElement"),
    HIDE_ELEMENT("app:hideElement"),

    ERROR("app:error"),

    CREATE("interactive:create"),
    START("interactive:start"),
    STOP("interactive:stop"),
    ENABLE("interactive:resume"),
    DISABLE("interactive:pause"),

    UPDATE("interactive:update"),
    TIME("interactive:time"),
    RESIZE("interactive:resize"),

    ACTION("interactive:action");

    companion object {

        /**
         * Does a linear scan comparing names without case, so "APP:READY" yields READY. A null or
         * unknown name returns null. Matching goes by the string, so ENABLE is found through
         * "interactive:resume".
         */
        fun from(eventName: String?): InteractiveEventType? {
            for (type in InteractiveEventType.values()) {
                if (type.eventName.equals(eventName, ignoreCase = true)) {
                    return type
                }
            }
            return null
        }
    }
}
