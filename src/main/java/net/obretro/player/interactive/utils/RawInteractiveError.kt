/*
 * Error payload whose JSON key fatal fills isFatal, while message keeps its own name as key.
 */
package net.obretro.player.interactive.utils

import com.google.gson.annotations.SerializedName

internal data class RawInteractiveError(@field:SerializedName("fatal") val isFatal: Boolean,
                                        val message: String?)
