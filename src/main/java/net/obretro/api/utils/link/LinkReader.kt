package net.obretro.api.utils.link

import android.content.Intent
import io.reactivex.Maybe

interface LinkReader {
    /** Reads the url and returns it if can read, in other case nothing.  */
    fun readLink(intent: Intent?): Maybe<String>
}
