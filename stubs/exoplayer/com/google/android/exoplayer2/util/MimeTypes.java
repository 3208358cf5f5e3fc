/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.util.MimeTypes): the MIME types the app names. */
package com.google.android.exoplayer2.util;

public final class MimeTypes {

    public static final String APPLICATION_SUBRIP = "application/x-subrip";

    private MimeTypes() {
    }
}
