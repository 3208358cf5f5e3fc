/*
 * Reports, as a stream, whether the audio feature is turned on.
 */
package net.obretro.api;

import io.reactivex.Observable;

public interface AudioFeatureManager {

    Observable<Boolean> isAudioFeatureEnabled();
}
