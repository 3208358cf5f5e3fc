/*
 * Unchecked exception type with no message or extra state.
 */
package net.obretro.analytics.tracker

class SessionInitializeError : RuntimeException()
