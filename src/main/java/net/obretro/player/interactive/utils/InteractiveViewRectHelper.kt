/*
 * Combines the latest view rect and safe rect, both pushed in through the setters, into one update
 * that is applied to an Interactive on the main thread. Each stream drops repeated equal rects.
 * Safe rects are also debounced, and the combined pair is debounced again, so a burst of changes
 * produces one update after 200 ms of quiet. No update is emitted until both rects have been set
 * at least once.
 */
package net.obretro.player.interactive.utils

import android.graphics.Rect

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import net.obretro.player.interactive.Interactive

private const val INTERACTIVE_UPDATE_VIEW_WINDOW_LENGTH_MS = 200L

class InteractiveViewRectHelper {

    /**
     * BehaviorSubjects replay the latest rect to a new subscription, so rects set before start, or
     * before a restart, still take effect.
     */
    private val viewRectChanges: BehaviorSubject<Rect> = BehaviorSubject.create()
    private val safeRectChanges: BehaviorSubject<Rect> = BehaviorSubject.create()

    private var disposable: Disposable? = null

    fun start(interactive: Interactive) {
        // Disposing first keeps at most one subscription feeding an Interactive.
        stop()

        disposable = observeRectChanges()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (viewRect, safeRect) ->
                interactive.update()
                    .viewRect(viewRect)
                    .safeRect(safeRect)
                    .apply()
            }
    }

    fun stop() {
        disposable?.dispose()
    }

    fun setViewRect(rect: Rect) {
        viewRectChanges.onNext(rect)
    }

    fun setSafeRect(rect: Rect) {
        safeRectChanges.onNext(rect)
    }

    private fun observeRectChanges(): Observable<Rects> {
        val viewRects = viewRectChanges
            .distinctUntilChanged()

        val safeRects = safeRectChanges
            .distinctUntilChanged()
            .debounce(INTERACTIVE_UPDATE_VIEW_WINDOW_LENGTH_MS, TimeUnit.MILLISECONDS)

        // combineLatest emits only after both streams have emitted, then on every later change of
        // either one.
        return Observable.combineLatest(viewRects, safeRects, BiFunction(::Rects))
            .debounce(INTERACTIVE_UPDATE_VIEW_WINDOW_LENGTH_MS, TimeUnit.MILLISECONDS)
            .map { (viewRect, safeRect) ->
                // Safe rect is expressed as margins inside the view rect.
                val modelRect = Rect(
                    safeRect.left - viewRect.left,
                    safeRect.top - viewRect.top,
                    viewRect.right - safeRect.right,
                    viewRect.bottom - safeRect.bottom
                )

                Rects(viewRect, modelRect)
            }
    }

    data class Rects(val viewRect: Rect, val safeRect: Rect)

}
