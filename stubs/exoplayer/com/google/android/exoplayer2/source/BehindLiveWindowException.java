/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.BehindLiveWindowException): the position fell out of a live stream's window. */
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class BehindLiveWindowException extends IOException {
}
