/*
 * Exposes a stream that produces startup analytics events.
 */
package net.obretro.analytics.tracker

import io.reactivex.Observable

interface InitEventProvider {

    val initEvent: Observable<InitEvent>
}
