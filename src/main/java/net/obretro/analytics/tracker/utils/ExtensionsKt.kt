@file:JvmName("ExtensionsKt")

package net.obretro.analytics.tracker.utils

// Extension function to transform Boolean to Int
fun Boolean.toInt(): Int = if (this) 1 else 0
