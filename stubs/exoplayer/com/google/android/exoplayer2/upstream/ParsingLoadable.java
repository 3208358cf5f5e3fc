/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.upstream.ParsingLoadable): holds the Parser type; the stand-in loads and parses nothing. */
package com.google.android.exoplayer2.upstream;

public final class ParsingLoadable<T> {

    private ParsingLoadable() {
    }

    public interface Parser<T> {
    }
}
