/*
 * Decides whether each interactive event runs now or waits. When the InteractiveImpl reports
 * ready, the action runs at once. Otherwise preparation is triggered if needed and the command is
 * queued. The queue is coalesced on entry: STOP cancels a pending START and everything after it,
 * ENABLE cancels a pending DISABLE, and a new DISABLE replaces an older one. executeQueue later
 * drains the queue in arrival order, and clearQueue drops it.
 */
package net.obretro.player.interactive

import net.obretro.player.interactive.events.InteractiveEventType

internal class CommandProcessor(private val interactive: InteractiveImpl) {


    private val pendingCommands: MutableList<InteractiveCommand> = ArrayList()


    internal fun process(eventType: InteractiveEventType, action: (InteractiveEventType) -> Unit) {

        val command = InteractiveCommand(eventType) { action.invoke(eventType) }

        if (interactive.isReady()) {
            execute(command)
        } else {
            if (interactive.needsPrepare()) {
                interactive.prepare()
            }
            postpone(command)
        }

    }


    internal fun executeQueue() {
        while (pendingCommands.isNotEmpty()) {
            // Taking the head off before invoking means commands added while it runs are still
            // picked up by this same loop.
            val command = pendingCommands.removeAt(0)
            command.invoke()
        }
    }


    internal fun clearQueue() {
        pendingCommands.clear()
    }


    internal fun containsPendingDisable(): Boolean {
        return pendingCommands.any { it.eventType == InteractiveEventType.DISABLE }
    }


    private fun execute(command: InteractiveCommand) {
        command()
    }


    private fun postpone(command: InteractiveCommand) {
        pendingCommands.format("Queue before modification:")

        // checkPendingCommand returns true when the command must not be queued, so show is true
        // only for commands that should be added.
        val show = !checkPendingCommand(command)
        if (show) {
            pendingCommands.add(command)
        }

        pendingCommands.format("Queue after modification:")
    }


    /**
     * Event types other than STOP, ENABLE and DISABLE fall to false and are always queued.
     */
    private fun checkPendingCommand(command: InteractiveCommand): Boolean {
        val eventType = command.eventType
        return when (eventType) {
            InteractiveEventType.STOP -> checkPendingStop(command)
            InteractiveEventType.ENABLE -> checkPendingEnable(command)
            InteractiveEventType.DISABLE -> checkPendingDisable(command)
            else -> false
        }
    }


    /**
     * Example: with queue [DISABLE, START, X], startIndex is 1, so START and X are cleared and
     * [DISABLE] is left. The STOP itself is dropped. If there is no START, nothing is removed.
     */
    private fun checkPendingStop(stop: InteractiveCommand): Boolean {
        val startIndex = pendingCommands.indexOfFirst { it.eventType == InteractiveEventType.START }
        if (startIndex != -1) {
            val sublist = pendingCommands.subList(startIndex, pendingCommands.size)
            sublist.clear()
        }

        return true // stop is never queued
    }


    /**
     * Only the first pending DISABLE is removed. The ENABLE itself is never queued, even when
     * there was no DISABLE to cancel.
     */
    private fun checkPendingEnable(enable: InteractiveCommand): Boolean {
        val disableIndex = pendingCommands.indexOfFirst { it.eventType == InteractiveEventType.DISABLE }
        if (disableIndex != -1) {
            pendingCommands.removeAt(disableIndex)
        }

        return true // enable is never queued
    }


    /**
     * Removing the earlier DISABLE before queueing this one keeps at most one DISABLE pending,
     * which containsPendingDisable reads.
     */
    private fun checkPendingDisable(disable: InteractiveCommand): Boolean {
        val disableIndex = pendingCommands.indexOfFirst { it.eventType == InteractiveEventType.DISABLE }
        if (disableIndex != -1) {
            pendingCommands.removeAt(disableIndex)
        }

        return false // add disable, replacing a pending one
    }


    companion object {

        const val DEBUG = false
        const val TAG = "CommandProcessor"

    }

}
