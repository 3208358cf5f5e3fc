/*
 * Sends one background tracking request per URL through the external API service and reports no
 * result back.
 */
package net.obretro.promotion

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import net.obretro.api.ExternalApiService
import okhttp3.ResponseBody

class RotatorTracker(
        private val apiService: ExternalApiService
){
    fun trackUrls(urls: List<String>) {
        // flatMap merges the requests, so they can overlap and finish in any order; an empty list
        // sends none, and the empty onError drops any failure.
        Observable.fromIterable(urls)
                .flatMap { url -> apiService.trackEvent(url, emptyMap()) }
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(t: ResponseBody) {}
                    override fun onComplete() {}
                    override fun onError(e: Throwable) {}
                })
    }
}
