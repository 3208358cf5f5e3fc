package net.obretro.api.utils.link

import android.content.Intent
import io.reactivex.Maybe

/**
 * MaybeSource that returns link uri from [Intent] link that uses deep link (custom scheme).
 *
 * Processed intent link is returned by the [MaybeEmitter.onSuccess].
 * Depend on result method for handle [Consumer.accept] on [MaybeObserver] is called differently:
 *
 * * [MaybeEmitter.onSuccess] will call [Consumer.accept]
 * * [MaybeEmitter.onComplete] will call [Action.run]
 * * [MaybeEmitter.onError] will call [Consumer.accept] with throwable as argument
 *
 */
class DeepLinkReader : LinkReader {

    override fun readLink(intent: Intent?) = Maybe.create<String> { emitter ->
        try {
            val uri = intent?.data
            val link = uri?.toString()
            // remove processed intent
            intent?.apply {
                // Clearing action and data stops the same intent from being handled twice.
                action = null
                data = null
            }

            // A null data URI completes empty rather than emitting.
            if (link != null) {
                emitter.onSuccess(link)
            } else {
                emitter.onComplete()
            }

        } catch (error: Exception) {
            emitter.onError(error)
        }
    }
}
