/*
 * Keeps analytics events in an in-memory FIFO deque and exposes the queue operations as deferred
 * Rx sources that touch the deque only when subscribed.
 */
package net.obretro.analytics.tracker

import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.ArrayDeque

internal class RuntimeEventQueue : EventQueue {

    private val queue = ArrayDeque<ObretroEvent>()


    override fun peek(): Maybe<ObretroEvent> {
        // defer checks emptiness at subscription time, not when peek() is called.
        return Maybe.defer {
            if (queue.isEmpty()) {
                return@defer Maybe.empty<ObretroEvent>()
            }
            return@defer Maybe.just(queue.peek())
        }
    }

    override fun remove(): Completable {
        // On an empty deque, remove() throws NoSuchElementException, which reaches subscribers as
        // onError.
        return Completable.fromAction {
            queue.remove()
        }
    }

    override fun hasEvents(): Boolean {
        return queue.isNotEmpty()
    }

    override fun offer(event: ObretroEvent): Completable {
        return Completable.fromAction {
            queue.offer(event)
        }
    }

    override fun clearEvents(): Completable {
        return Completable.fromAction {
            queue.clear()
        }
    }

}
