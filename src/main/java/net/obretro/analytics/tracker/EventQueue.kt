/*
 * Defines a reactive queue of tracker events: add an event, peek at the next one, remove it, clear
 * all, or check for pending events.
 */
package net.obretro.analytics.tracker

import io.reactivex.Completable
import io.reactivex.Maybe

interface EventQueue {

    fun offer(event: ObretroEvent): Completable

    fun peek(): Maybe<ObretroEvent>

    fun remove(): Completable

    fun clearEvents(): Completable

    fun hasEvents(): Boolean
}
