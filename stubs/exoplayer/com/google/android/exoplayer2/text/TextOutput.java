/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.text.TextOutput): receives the subtitle cues to show. */
package com.google.android.exoplayer2.text;

import java.util.List;

public interface TextOutput {

    void onCues(List<Cue> cues);
}
