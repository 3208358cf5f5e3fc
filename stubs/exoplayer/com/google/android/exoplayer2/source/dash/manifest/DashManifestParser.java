/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.dash.manifest.DashManifestParser): the DASH manifest parser slot; the stand-in reads no manifests. */
package com.google.android.exoplayer2.source.dash.manifest;

import com.google.android.exoplayer2.upstream.ParsingLoadable;

/**
 * Has no parse method, unlike ExoPlayer's.
 */
public class DashManifestParser implements ParsingLoadable.Parser<Object> {
}
