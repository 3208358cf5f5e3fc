package net.obretro.itemlist.atv.states

import net.obretro.errors.ErrorInfo

/**
 * Views that display error details; receives null when the state carries no error info.
 */
interface ErrorStateOwner {
    fun setErrorInfo(errorInfo: ErrorInfo?)
}
