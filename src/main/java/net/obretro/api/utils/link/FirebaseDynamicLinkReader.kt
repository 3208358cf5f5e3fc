package net.obretro.api.utils.link

import android.content.Intent
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import io.reactivex.Maybe
import io.reactivex.subjects.MaybeSubject

/**
 * MaybeSource that returns link uri from [Intent] link that uses the Firebase Dynamic Links.
 *
 * Processed intent link is returned in internal format by the MaybeEmitter.onSuccess.
 * Depend on result method for handle [Consumer.accept] on [MaybeObserver] is called differently:
 *
 * * [MaybeEmitter.onSuccess] will call [Consumer.accept]
 * * [MaybeEmitter.onComplete] will call [Action.run]
 * * [MaybeEmitter.onError] will call [Consumer.accept] with throwable as argument
 *
 */
class FirebaseDynamicLinkReader(private val uriTransformer: InternalUriTransformer) : LinkReader {

    override fun readLink(intent: Intent?): Maybe<String> {
        return if (intent != null) {
            // The subject bridges the asynchronous Firebase task into a Maybe; it emits once the
            // listener fires.
            val dynamicLinkSubject = MaybeSubject.create<String>()

            FirebaseDynamicLinks
                    .getInstance()
                    .getDynamicLink(intent)
                    .addOnSuccessListener { data ->
                        data?.link?.let {
                            // Links outside the internal authority pass through unchanged; a link
                            // already in internal scheme makes toInternal throw, and that error
                            // reaches the subscriber.
                            try {
                                val uri = uriTransformer.toInternal(it)
                                dynamicLinkSubject.onSuccess(uri.toString())
                            } catch (e: Exception) {
                                dynamicLinkSubject.onError(e)
                            }
                        } ?: dynamicLinkSubject.onComplete()
                    }
                    .addOnFailureListener { ex ->
                        dynamicLinkSubject.onError(ex)
                    }

            dynamicLinkSubject
        } else {
            Maybe.empty()
        }
    }
}
