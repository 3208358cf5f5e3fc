/*
 * Internal unchecked exception for a corrupted key; it carries no message.
 */
package net.obretro.analytics.tracker

internal class CorruptedKeyException : RuntimeException()
