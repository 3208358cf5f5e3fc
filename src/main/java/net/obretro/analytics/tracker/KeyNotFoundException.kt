/*
 * Unchecked exception type carrying no message or cause of its own.
 */
package net.obretro.analytics.tracker

class KeyNotFoundException : RuntimeException()
