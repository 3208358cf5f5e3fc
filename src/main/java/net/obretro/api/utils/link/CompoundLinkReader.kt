/*
 * Tries the dynamic-link reader first, then the deep-link reader. It always yields a single link,
 * falling back to DEFAULT_URL, except for a null intent, which gives an empty result.
 */
package net.obretro.api.utils.link

import android.content.Intent
import io.reactivex.Maybe

class CompoundLinkReader private constructor(
        private val deepLinkReader: LinkReader,
        private val dynamicLinkReader: LinkReader
) : LinkReader {

    override fun readLink(intent: Intent?): Maybe<String> {
        if (intent == null) {
            return Maybe.empty()
        }

        // DeepLinkReader clears action and data on the intent it receives, so it gets a copy,
        // leaving the caller's intent untouched.
        val deepLinkIntent = Intent().apply {
            data = intent.data
        }
        // The deep-link reader runs only if the dynamic reader completes without a link. If both
        // are empty, first gives DEFAULT_URL, and errors from either reader are also mapped to
        // DEFAULT_URL.
        return Maybe.concat(
                dynamicLinkReader.readLink(intent),
                deepLinkReader.readLink(deepLinkIntent)
        ).first(DEFAULT_URL).onErrorReturnItem(DEFAULT_URL).toMaybe()
    }

    companion object {
        private const val DEFAULT_URL = ""

        @JvmStatic
        fun from(internalScheme: String, internalAuthority: String): CompoundLinkReader {
            val deepLinkReader = DeepLinkReader()

            val uriTransformer = InternalUriTransformer(internalScheme, internalAuthority)
            val firebaseDynamicLinkReader = FirebaseDynamicLinkReader(uriTransformer)

            return CompoundLinkReader(deepLinkReader, firebaseDynamicLinkReader)
        }
    }
}
