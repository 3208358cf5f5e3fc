package net.obretro.auth.smartlock

/**
 * Unchecked exception whose message and cause are optional and default to null.
 */
class SmartLockException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
