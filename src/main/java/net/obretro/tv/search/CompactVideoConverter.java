/*
 * Converts a CompactVideo to a string and back, with both directions declared non-null.
 */
package net.obretro.tv.search;

import android.support.annotation.NonNull;

import net.obretro.model2.CompactVideo;

public interface CompactVideoConverter {

    @NonNull
    String serialize(@NonNull CompactVideo video);

    @NonNull
    CompactVideo deserialize(@NonNull String data);
}
